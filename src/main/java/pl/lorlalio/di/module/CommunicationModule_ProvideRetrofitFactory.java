/*
 * Builds a named Retrofit instance from Gson and an OkHttpClient via
 * CommunicationModule.provideRetrofit. Each get resolves Gson first, then the client, and the
 * static method rejects a null Retrofit. The live factory in this package also produces Retrofit,
 * so the two bindings must differ in qualifier, which the Named metadata reflects.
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
public final class CommunicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Which named OkHttpClient arrives here is chosen by the module's declaration, not by this
   * factory.
   */
  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideRetrofitFactory(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static CommunicationModule_ProvideRetrofitFactory create(CommunicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(CommunicationModule instance, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, client));
  }
}
