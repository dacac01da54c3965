/*
 * Supplies an AdditionalInfoCommunicationService through the module's
 * provideLiveRefreshNetworkService method, which wraps an AdditionalInfoRetrofitService. get()
 * obtains the retrofit service from its provider each time and passes it, with the module, to the
 * static helper, which rejects a null result. No qualifier is recorded, so this is the plain
 * binding for AdditionalInfoCommunicationService.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.AdditionalInfoCommunicationService;
import pl.lorlalio.communication.network.AdditionalInfoRetrofitService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideLiveRefreshNetworkServiceFactory implements Factory<AdditionalInfoCommunicationService> {
  private final CommunicationModule module;

  /**
   * This provider is read only inside get(). Constructing the factory does not create the retrofit
   * service.
   */
  private final Provider<AdditionalInfoRetrofitService> additionalInfoRetrofitServiceProvider;

  public CommunicationModule_ProvideLiveRefreshNetworkServiceFactory(CommunicationModule module,
      Provider<AdditionalInfoRetrofitService> additionalInfoRetrofitServiceProvider) {
    this.module = module;
    this.additionalInfoRetrofitServiceProvider = additionalInfoRetrofitServiceProvider;
  }

  @Override
  public AdditionalInfoCommunicationService get() {
    // A fresh call into the module happens on every get(). Sharing one instance depends on how
    // this factory is wrapped, not on anything kept here.
    return provideLiveRefreshNetworkService(module, additionalInfoRetrofitServiceProvider.get());
  }

  public static CommunicationModule_ProvideLiveRefreshNetworkServiceFactory create(
      CommunicationModule module,
      Provider<AdditionalInfoRetrofitService> additionalInfoRetrofitServiceProvider) {
    return new CommunicationModule_ProvideLiveRefreshNetworkServiceFactory(module, additionalInfoRetrofitServiceProvider);
  }

  public static AdditionalInfoCommunicationService provideLiveRefreshNetworkService(
      CommunicationModule instance, AdditionalInfoRetrofitService additionalInfoRetrofitService) {
    // Callers holding the module and a retrofit service can call this directly. A null result
    // still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveRefreshNetworkService(additionalInfoRetrofitService));
  }
}
