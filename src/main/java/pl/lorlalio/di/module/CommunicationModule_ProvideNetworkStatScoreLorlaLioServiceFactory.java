/*
 * Connects Dagger's Provider contract to the module method for StatScoreLorlaLioService. The
 * component builds the factory once via create or the constructor. Every later get pulls the
 * Retrofit service from its provider and hands it to the static
 * provideNetworkStatScoreLorlaLioService.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.StatScoreLorlaLioService;
import pl.lorlalio.communication.network.StatScoreLorlaLioRetrofitService;

/**
 * Produces the StatScoreLorlaLioService from its Retrofit service through
 * CommunicationModule.provideNetworkStatScoreLorlaLioService. The empty qualifier list means the
 * binding is keyed by type only. Caching for the Singleton scope is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory implements Factory<StatScoreLorlaLioService> {
  private final CommunicationModule module;

  /**
   * Resolved only inside get, so building the factory does not yet create the Retrofit service.
   */
  private final Provider<StatScoreLorlaLioRetrofitService> statScoreLorlaLioRetrofitServiceProvider;

  public CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory(
      CommunicationModule module,
      Provider<StatScoreLorlaLioRetrofitService> statScoreLorlaLioRetrofitServiceProvider) {
    this.module = module;
    this.statScoreLorlaLioRetrofitServiceProvider = statScoreLorlaLioRetrofitServiceProvider;
  }

  @Override
  public StatScoreLorlaLioService get() {
    // Nothing is cached here, so two calls on an unwrapped factory create two services. The
    // provider's value is fetched before the module method is invoked.
    return provideNetworkStatScoreLorlaLioService(module, statScoreLorlaLioRetrofitServiceProvider.get());
  }

  public static CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory create(
      CommunicationModule module,
      Provider<StatScoreLorlaLioRetrofitService> statScoreLorlaLioRetrofitServiceProvider) {
    return new CommunicationModule_ProvideNetworkStatScoreLorlaLioServiceFactory(module, statScoreLorlaLioRetrofitServiceProvider);
  }

  public static StatScoreLorlaLioService provideNetworkStatScoreLorlaLioService(
      CommunicationModule instance, StatScoreLorlaLioRetrofitService statScoreLorlaLioRetrofitService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of provision, rather than later where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatScoreLorlaLioService(statScoreLorlaLioRetrofitService));
  }
}
