/*
 * Produces the Retrofit that the module's provideIMGStreamingRetrofit method assembles from a Gson
 * and an OkHttpClient. get() resolves Gson first, then the client, and delegates to the static
 * helper. CommunicationModule_ProvideItegrationgRetrofitFactory also yields a Retrofit, so the two
 * bindings are told apart by the @Named qualifier recorded in the metadata. Which client provider
 * arrives here is decided by the caller of create.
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
public final class CommunicationModule_ProvideIMGStreamingRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideIMGStreamingRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is kept in this class, so each call asks both providers again and builds through
    // the module anew.
    return provideIMGStreamingRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static CommunicationModule_ProvideIMGStreamingRetrofitFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideIMGStreamingRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideIMGStreamingRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // Retrofit from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIMGStreamingRetrofit(gson, okHttpClient));
  }
}
