/*
 * Produces a Retrofit from a Gson and an OkHttpClient, each drawn from its provider, using the
 * module's provideVirtualRetrofit. get() resolves both inputs and forwards them, and the static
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
 * The Named qualifier means the Gson and client providers given to create() must be the matching
 * named bindings. Other Gson or OkHttpClient providers would still type-check.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideVirtualRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideVirtualRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is obtained before the client on each call, and the module runs each time because
    // nothing is cached.
    return provideVirtualRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static CommunicationModule_ProvideVirtualRetrofitFactory create(
      CommunicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideVirtualRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideVirtualRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualRetrofit(gson, client));
  }
}
