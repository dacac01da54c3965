/*
 * Supplies an AdditionalInfoRetrofitService by passing a Retrofit instance, obtained from its
 * provider at request time, to CommunicationModule.provideAdditionalInfoApiService. The class
 * metadata records that a javax.inject.Named qualifier applies to this binding or its dependency,
 * so which Retrofit arrives here depends on that name.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.AdditionalInfoRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideAdditionalInfoApiServiceFactory implements Factory<AdditionalInfoRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideAdditionalInfoApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalInfoRetrofitService get() {
    // The Retrofit is requested on every call; the factory itself never stores it or the resulting
    // service.
    return provideAdditionalInfoApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideAdditionalInfoApiServiceFactory create(
      CommunicationModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideAdditionalInfoApiServiceFactory(module, retrofitProvider);
  }

  public static AdditionalInfoRetrofitService provideAdditionalInfoApiService(
      CommunicationModule instance, Retrofit retrofit) {
    // The module's return value is null-checked, and null results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalInfoApiService(retrofit));
  }
}
