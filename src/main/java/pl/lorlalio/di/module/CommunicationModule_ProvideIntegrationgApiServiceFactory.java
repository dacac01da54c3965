/*
 * Exposes the IntegrationRetrofitService that the module's provideIntegrationgApiService method
 * derives from a Retrofit. get() fetches the Retrofit from its provider on every call and
 * delegates to the static helper, which throws if the module returns null. The @Named metadata
 * shows a qualifier is involved in this binding, so the Retrofit supplied through create decides
 * which endpoint setup the service gets.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.IntegrationRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideIntegrationgApiServiceFactory implements Factory<IntegrationRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideIntegrationgApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrationRetrofitService get() {
    // The Retrofit is requested anew on every call. Whether it is shared depends on the provider
    // handed to the constructor, not on this class.
    return provideIntegrationgApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideIntegrationgApiServiceFactory create(
      CommunicationModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideIntegrationgApiServiceFactory(module, retrofitProvider);
  }

  public static IntegrationRetrofitService provideIntegrationgApiService(CommunicationModule instance,
      Retrofit retrofit) {
    // A null from the module causes NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationgApiService(retrofit));
  }
}
