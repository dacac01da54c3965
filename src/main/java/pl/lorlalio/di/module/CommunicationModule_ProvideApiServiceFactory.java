/*
 * Supplies a RetrofitService by handing CommunicationModule.provideApiService a Retrofit taken
 * from its provider when get() runs. The Named qualifier metadata records that a named binding is
 * involved, so the Retrofit used here is chosen by its name.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.RetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideApiServiceFactory implements Factory<RetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // Each call resolves the Retrofit anew and calls the module again, since the factory keeps no
    // result.
    return provideApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideApiServiceFactory create(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static RetrofitService provideApiService(CommunicationModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
