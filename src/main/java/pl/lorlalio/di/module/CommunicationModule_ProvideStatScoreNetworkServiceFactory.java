/*
 * Supplies a StatScoreCommunicationService built by the module's provideStatScoreNetworkService
 * from a StatScoreRetrofitService. get() resolves that service first, and the static helper
 * rejects a null module result.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.StatScoreCommunicationService;
import pl.lorlalio.communication.network.StatScoreRetrofitService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideStatScoreNetworkServiceFactory implements Factory<StatScoreCommunicationService> {
  private final CommunicationModule module;

  // The Retrofit-backed service that becomes the sole input to the module method.
  private final Provider<StatScoreRetrofitService> serviceProvider;

  public CommunicationModule_ProvideStatScoreNetworkServiceFactory(CommunicationModule module,
      Provider<StatScoreRetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StatScoreCommunicationService get() {
    // The provider is called each time, so any reuse of the StatScoreRetrofitService depends on
    // the provider passed in, not on this class.
    return provideStatScoreNetworkService(module, serviceProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreNetworkServiceFactory create(
      CommunicationModule module, Provider<StatScoreRetrofitService> serviceProvider) {
    return new CommunicationModule_ProvideStatScoreNetworkServiceFactory(module, serviceProvider);
  }

  public static StatScoreCommunicationService provideStatScoreNetworkService(
      CommunicationModule instance, StatScoreRetrofitService service) {
    // Throws a NullPointerException when the module yields null, so a null never reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreNetworkService(service));
  }
}
