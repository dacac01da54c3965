/*
 * Builds a Retrofit from a Gson and an OkHttpClient, both drawn from providers, through the
 * module's provideStatScoreRetrofit. get() resolves the inputs and forwards them, and the static
 * helper rejects a null result.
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

/**
 * The Named qualifier marks that the Gson and client providers passed to create() must be the
 * matching named bindings. Any Gson or OkHttpClient provider would type-check.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideStatScoreRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideStatScoreRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before the client on every call. Nothing is cached, so the module method
    // runs each time.
    return provideStatScoreRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreRetrofitFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideStatScoreRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideStatScoreRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreRetrofit(gson, client));
  }
}
