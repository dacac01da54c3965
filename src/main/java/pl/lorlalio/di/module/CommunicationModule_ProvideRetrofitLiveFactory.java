/*
 * Builds a second Retrofit binding via CommunicationModule.provideRetrofitLive, from the same
 * dependency types as the plain Retrofit factory: Gson and an OkHttpClient. Each get resolves
 * Gson, then the client, and the static method rejects a null result. Qualifiers keep this
 * Retrofit apart from the other one, and the component applies the Singleton scope.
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
public final class CommunicationModule_ProvideRetrofitLiveFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideRetrofitLiveFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLive(module, gsonProvider.get(), clientProvider.get());
  }

  public static CommunicationModule_ProvideRetrofitLiveFactory create(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideRetrofitLiveFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofitLive(CommunicationModule instance, Gson gson,
      OkHttpClient client) {
    // Throws a NullPointerException when the module returns null, so a missing Retrofit is caught
    // at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLive(gson, client));
  }
}
