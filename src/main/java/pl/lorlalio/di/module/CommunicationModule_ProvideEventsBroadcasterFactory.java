/*
 * Supplies an EventsBroadcaster. It takes a Context from contextProvider when get() runs and
 * passes it to CommunicationModule.provideEventsBroadcaster.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideEventsBroadcasterFactory implements Factory<EventsBroadcaster> {
  private final CommunicationModule module;

  // Keeping a Provider defers the Context lookup until a broadcaster is actually requested.
  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideEventsBroadcasterFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventsBroadcaster get() {
    // Each call fetches the Context again and invokes the module method again, because no instance
    // is cached here.
    return provideEventsBroadcaster(module, contextProvider.get());
  }

  public static CommunicationModule_ProvideEventsBroadcasterFactory create(
      CommunicationModule module, Provider<Context> contextProvider) {
    // The arguments are not validated. A null contextProvider fails only at get(), with a
    // NullPointerException.
    return new CommunicationModule_ProvideEventsBroadcasterFactory(module, contextProvider);
  }

  public static EventsBroadcaster provideEventsBroadcaster(CommunicationModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsBroadcaster(context));
  }
}
