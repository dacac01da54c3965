/*
 * Builds a Retrofit instance for injection from a Gson and an OkHttpClient through
 * CommunicationModule.provideAdditionalInfoRetrofit. The Named qualifier metadata marks this
 * binding or its dependencies as named, which keeps this Retrofit apart from other Retrofit
 * bindings in the graph.
 */
package pl.lorlalio.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideAdditionalInfoRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideAdditionalInfoRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson provider is asked first, then the OkHttpClient provider, because Java evaluates
    // arguments left to right; neither is touched before get() is called.
    return provideAdditionalInfoRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static CommunicationModule_ProvideAdditionalInfoRetrofitFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideAdditionalInfoRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideAdditionalInfoRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // If the module returns null, a NullPointerException is thrown instead of passing on a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalInfoRetrofit(gson, okHttpClient));
  }
}
