/*
 * Creates the MiscErrorInterceptor that the module's provideMiscErrorInterceptor method builds
 * from a Gson, an EventsBroadcaster and a ResourcesProvider. get() pulls each from its provider at
 * call time and hands them, with the module, to the static helper, which throws if the module
 * returns null. No qualifier is recorded for this binding. Each get() calls the module again,
 * since the factory stores no interceptor.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.network.interceptor.MiscErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideMiscErrorInterceptorFactory implements Factory<MiscErrorInterceptor> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  /**
   * Despite its name, this field is a Provider of ResourcesProvider, not the resources provider
   * itself. get() unwraps it with a call to get().
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public CommunicationModule_ProvideMiscErrorInterceptorFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MiscErrorInterceptor get() {
    // Gson is resolved first, then the broadcaster, then the resources provider, following Java's
    // left-to-right argument evaluation. An exception from any earlier provider stops the rest.
    return provideMiscErrorInterceptor(module, gsonProvider.get(), eventsBroadcasterProvider.get(), resourcesProvider.get());
  }

  public static CommunicationModule_ProvideMiscErrorInterceptorFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CommunicationModule_ProvideMiscErrorInterceptorFactory(module, gsonProvider, eventsBroadcasterProvider, resourcesProvider);
  }

  public static MiscErrorInterceptor provideMiscErrorInterceptor(CommunicationModule instance,
      Gson gson, EventsBroadcaster eventsBroadcaster, ResourcesProvider resourcesProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing back a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscErrorInterceptor(gson, eventsBroadcaster, resourcesProvider));
  }
}
