/*
 * Builds the IntegrationService returned by the module's provideIntegrationNetworkService, which
 * combines three collaborators: an IntegrationRetrofitService, a LiveStreamingIMGRetrofitService
 * and a SimpleCommunicationService. get() resolves all three from their providers and passes them,
 * with the module, to the static helper, which throws if the module returns null. The empty
 * qualifier metadata means none of these bindings is selected by a qualifier. The factory keeps no
 * instance of its own, so every get() reaches the module again.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.IntegrationService;
import pl.lorlalio.communication.network.IntegrationRetrofitService;
import pl.lorlalio.communication.network.LiveStreamingIMGRetrofitService;
import pl.lorlalio.communication.network.SimpleCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideIntegrationNetworkServiceFactory implements Factory<IntegrationService> {
  private final CommunicationModule module;

  /**
   * Each of the three providers is consulted only inside get(), never in the constructor. This
   * means building the factory does not yet create any of the services.
   */
  private final Provider<IntegrationRetrofitService> integrationRetrofitServiceProvider;

  private final Provider<LiveStreamingIMGRetrofitService> liveStreamingIMGRetrofitServiceProvider;

  private final Provider<SimpleCommunicationService> simpleCommunicationServiceProvider;

  public CommunicationModule_ProvideIntegrationNetworkServiceFactory(
      CommunicationModule module,
      Provider<IntegrationRetrofitService> integrationRetrofitServiceProvider,
      Provider<LiveStreamingIMGRetrofitService> liveStreamingIMGRetrofitServiceProvider,
      Provider<SimpleCommunicationService> simpleCommunicationServiceProvider) {
    this.module = module;
    this.integrationRetrofitServiceProvider = integrationRetrofitServiceProvider;
    this.liveStreamingIMGRetrofitServiceProvider = liveStreamingIMGRetrofitServiceProvider;
    this.simpleCommunicationServiceProvider = simpleCommunicationServiceProvider;
  }

  @Override
  public IntegrationService get() {
    // Arguments are resolved in declaration order: integration service, then live-streaming
    // service, then simple service. An exception from an earlier provider stops the later ones
    // from being asked and leaves the module method uncalled.
    return provideIntegrationNetworkService(module, integrationRetrofitServiceProvider.get(), liveStreamingIMGRetrofitServiceProvider.get(), simpleCommunicationServiceProvider.get());
  }

  public static CommunicationModule_ProvideIntegrationNetworkServiceFactory create(
      CommunicationModule module,
      Provider<IntegrationRetrofitService> integrationRetrofitServiceProvider,
      Provider<LiveStreamingIMGRetrofitService> liveStreamingIMGRetrofitServiceProvider,
      Provider<SimpleCommunicationService> simpleCommunicationServiceProvider) {
    return new CommunicationModule_ProvideIntegrationNetworkServiceFactory(module, integrationRetrofitServiceProvider, liveStreamingIMGRetrofitServiceProvider, simpleCommunicationServiceProvider);
  }

  public static IntegrationService provideIntegrationNetworkService(CommunicationModule instance,
      IntegrationRetrofitService integrationRetrofitService,
      LiveStreamingIMGRetrofitService liveStreamingIMGRetrofitService,
      SimpleCommunicationService simpleCommunicationService) {
    // Callers that already hold the three services can use this static method directly, skipping
    // the providers. A null result still ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationNetworkService(integrationRetrofitService, liveStreamingIMGRetrofitService, simpleCommunicationService));
  }
}
