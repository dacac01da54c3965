/*
 * Supplies a FrontApiRetrofitService. It takes a Retrofit from retrofitProvider and passes it to
 * CommunicationModule.provideFrontApiService, which derives the service from that Retrofit. The
 * service is produced only when get() runs.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.FrontApiRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideFrontApiServiceFactory implements Factory<FrontApiRetrofitService> {
  private final CommunicationModule module;

  // Which Retrofit this yields depends on the provider passed in. This class does not pick a
  // qualifier.
  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideFrontApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FrontApiRetrofitService get() {
    // No instance is kept, so each call invokes the module method again.
    return provideFrontApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideFrontApiServiceFactory create(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideFrontApiServiceFactory(module, retrofitProvider);
  }

  public static FrontApiRetrofitService provideFrontApiService(CommunicationModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontApiService(retrofit));
  }
}
