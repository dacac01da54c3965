/*
 * Wraps CommunicationModule.provideNetworkServiceLive as a Dagger factory. Each get resolves the
 * LiveRetrofitService provider and passes the service to the module, which must return a non-null
 * LiveCommunicationService. The empty qualifier list keys the binding by type alone, and the
 * component is left to apply the Singleton scope.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.network.LiveRetrofitService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideNetworkServiceLiveFactory implements Factory<LiveCommunicationService> {
  private final CommunicationModule module;

  private final Provider<LiveRetrofitService> liveRetrofitServiceProvider;

  public CommunicationModule_ProvideNetworkServiceLiveFactory(CommunicationModule module,
      Provider<LiveRetrofitService> liveRetrofitServiceProvider) {
    this.module = module;
    this.liveRetrofitServiceProvider = liveRetrofitServiceProvider;
  }

  @Override
  public LiveCommunicationService get() {
    // A LiveRetrofitService is requested on every call; whether it is the same instance each time
    // depends on how that provider is scoped.
    return provideNetworkServiceLive(module, liveRetrofitServiceProvider.get());
  }

  public static CommunicationModule_ProvideNetworkServiceLiveFactory create(
      CommunicationModule module,
      Provider<LiveRetrofitService> liveRetrofitServiceProvider) {
    return new CommunicationModule_ProvideNetworkServiceLiveFactory(module, liveRetrofitServiceProvider);
  }

  public static LiveCommunicationService provideNetworkServiceLive(CommunicationModule instance,
      LiveRetrofitService liveRetrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkServiceLive(liveRetrofitService));
  }
}
