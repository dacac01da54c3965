/*
 * Turns a Retrofit obtained from its provider into a StatScoreRetrofitService through the module's
 * provideStatScoreApiService. get() supplies the Retrofit, and the static helper enforces a
 * non-null result.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.StatScoreRetrofitService;

import retrofit2.Retrofit;

/**
 * Several Retrofit bindings exist, and the Named qualifier metadata marks that the provider given
 * to create() must be the matching named one. Any Retrofit provider type-checks, so a wrong one
 * would not be caught when compiling.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideStatScoreApiServiceFactory implements Factory<StatScoreRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideStatScoreApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatScoreRetrofitService get() {
    // The Retrofit is resolved on every call, before the module method runs.
    return provideStatScoreApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreApiServiceFactory create(
      CommunicationModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideStatScoreApiServiceFactory(module, retrofitProvider);
  }

  public static StatScoreRetrofitService provideStatScoreApiService(CommunicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreApiService(retrofit));
  }
}
