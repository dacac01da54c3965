/*
 * Builds the front API Retrofit. get() resolves an OkHttpClient and a Gson, in that order, and
 * passes them to CommunicationModule.provideFrontApiRetrofit. The result passes through a null
 * check, and the client and Gson are fetched fresh on each call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideFrontApiRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CommunicationModule_ProvideFrontApiRetrofitFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson. A failure in clientProvider stops the call before
    // gsonProvider runs.
    return provideFrontApiRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static CommunicationModule_ProvideFrontApiRetrofitFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new CommunicationModule_ProvideFrontApiRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideFrontApiRetrofit(CommunicationModule instance, OkHttpClient client,
      Gson gson) {
    // If provideFrontApiRetrofit returns null, this throws a NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontApiRetrofit(client, gson));
  }
}
