/*
 * Produces a Retrofit from an OkHttpClient alone. get() fetches the client and passes it to the
 * module's provideStatScoreLeagueRetrofit. Unlike the Misc, StatScore and Virtual Retrofit
 * factories, no Gson provider is taken here, so the module method receives no Gson from this
 * factory.
 */
package pl.lorlalio.di.module;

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
public final class CommunicationModule_ProvideStatScoreLeagueRetrofitFactory implements Factory<Retrofit> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommunicationModule_ProvideStatScoreLeagueRetrofitFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched and the module is called anew on each get(), since no instance is
    // held.
    return provideStatScoreLeagueRetrofit(module, clientProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreLeagueRetrofitFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider) {
    return new CommunicationModule_ProvideStatScoreLeagueRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideStatScoreLeagueRetrofit(CommunicationModule instance,
      OkHttpClient client) {
    // Throws a NullPointerException if the module yields null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreLeagueRetrofit(client));
  }
}
