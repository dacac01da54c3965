/*
 * Supplies a LiveStreamingIMGRetrofitService. It resolves a Retrofit from retrofitProvider and
 * passes it to CommunicationModule.provideIMGLiveStreamingApiService. The Retrofit is fetched only
 * when get() runs, and the module result passes through a null check.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.LiveStreamingIMGRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory implements Factory<LiveStreamingIMGRetrofitService> {
  private final CommunicationModule module;

  // The component decides which Retrofit binding feeds this provider.
  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveStreamingIMGRetrofitService get() {
    // Nothing is cached, so each call rebuilds the service through the module.
    return provideIMGLiveStreamingApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory create(
      CommunicationModule module, Provider<Retrofit> retrofitProvider) {
    // The arguments are not checked. A null retrofitProvider fails only at get(), with a
    // NullPointerException.
    return new CommunicationModule_ProvideIMGLiveStreamingApiServiceFactory(module, retrofitProvider);
  }

  public static LiveStreamingIMGRetrofitService provideIMGLiveStreamingApiService(
      CommunicationModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIMGLiveStreamingApiService(retrofit));
  }
}
