/*
 * Produces a SystemService from a Context, a PersistenceStore and an AnalyticsService, each drawn
 * from its own provider, by calling the module's provideSystemService. get() resolves all three
 * inputs and delegates to the static helper, which rejects a null result.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.system.SystemService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideSystemServiceFactory implements Factory<SystemService> {
  private final CommunicationModule module;

  // Source of the Context passed first to the module method.
  private final Provider<Context> contextProvider;

  // Source of the PersistenceStore passed as the second argument.
  private final Provider<PersistenceStore> storeProvider;

  // Source of the AnalyticsService passed as the third argument.
  private final Provider<AnalyticsService> serviceProvider;

  public CommunicationModule_ProvideSystemServiceFactory(CommunicationModule module,
      Provider<Context> contextProvider, Provider<PersistenceStore> storeProvider,
      Provider<AnalyticsService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SystemService get() {
    // The providers are queried in the order context, store, then analytics, before the module
    // runs. All three are queried again on every get().
    return provideSystemService(module, contextProvider.get(), storeProvider.get(), serviceProvider.get());
  }

  public static CommunicationModule_ProvideSystemServiceFactory create(CommunicationModule module,
      Provider<Context> contextProvider, Provider<PersistenceStore> storeProvider,
      Provider<AnalyticsService> serviceProvider) {
    return new CommunicationModule_ProvideSystemServiceFactory(module, contextProvider, storeProvider, serviceProvider);
  }

  public static SystemService provideSystemService(CommunicationModule instance, Context context,
      PersistenceStore store, AnalyticsService service) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemService(context, store, service));
  }
}
