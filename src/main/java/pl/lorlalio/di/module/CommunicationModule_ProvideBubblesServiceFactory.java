/*
 * Supplies a BubblesService by calling CommunicationModule.provideBubblesService with a Context
 * that is taken from its provider on each request. The static method can also be called directly
 * with a module and a Context, skipping the provider objects.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.bubbles.BubblesService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideBubblesServiceFactory implements Factory<BubblesService> {
  private final CommunicationModule module;

  private final Provider<Context> contextProvider;

  public CommunicationModule_ProvideBubblesServiceFactory(CommunicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BubblesService get() {
    // No service is kept between calls, so each get() obtains the Context and runs the module
    // method again.
    return provideBubblesService(module, contextProvider.get());
  }

  public static CommunicationModule_ProvideBubblesServiceFactory create(
      CommunicationModule module, Provider<Context> contextProvider) {
    return new CommunicationModule_ProvideBubblesServiceFactory(module, contextProvider);
  }

  public static BubblesService provideBubblesService(CommunicationModule instance, Context context) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBubblesService(context));
  }
}
