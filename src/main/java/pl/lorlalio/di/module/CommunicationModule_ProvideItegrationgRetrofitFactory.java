/*
 * Provides the Retrofit produced by the module's provideItegrationgRetrofit method from a Gson and
 * an OkHttpClient. get() pulls Gson and then the client from their providers and forwards them,
 * with the module, to the static helper. CommunicationModule_ProvideIMGStreamingRetrofitFactory
 * also yields a Retrofit, so the two are kept apart by the @Named qualifier in the metadata.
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
public final class CommunicationModule_ProvideItegrationgRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideItegrationgRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client because arguments run left to right. A failure in the
    // Gson provider means the client provider is never asked.
    return provideItegrationgRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static CommunicationModule_ProvideItegrationgRetrofitFactory create(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideItegrationgRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideItegrationgRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // The module's result is checked for null; a null makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItegrationgRetrofit(gson, okHttpClient));
  }
}
