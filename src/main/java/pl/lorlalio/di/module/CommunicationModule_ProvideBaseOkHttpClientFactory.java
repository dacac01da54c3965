/*
 * Builds the OkHttpClient recorded under a Named qualifier from a Context and an okhttp3 Cache
 * through CommunicationModule.provideBaseOkHttpClient. Both dependencies are resolved inside get()
 * and not at construction, and the module's client is null-checked before it is returned.
 */
package pl.lorlalio.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public CommunicationModule_ProvideBaseOkHttpClientFactory(CommunicationModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the Context is obtained before the Cache; if
    // either provider throws, the module method is not reached.
    return provideBaseOkHttpClient(module, contextProvider.get(), cacheProvider.get());
  }

  public static CommunicationModule_ProvideBaseOkHttpClientFactory create(
      CommunicationModule module, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider) {
    return new CommunicationModule_ProvideBaseOkHttpClientFactory(module, contextProvider, cacheProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(CommunicationModule instance, Context context,
      Cache cache) {
    // A null client from the module results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClient(context, cache));
  }
}
