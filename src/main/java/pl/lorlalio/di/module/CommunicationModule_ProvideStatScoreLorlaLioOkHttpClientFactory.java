/*
 * Derives one OkHttpClient from another OkHttpClient plus an HttpLoggingInterceptor, both taken
 * from providers, through the module's provideStatScoreLorlaLioOkHttpClient. get() resolves the
 * two inputs and delegates to the static helper, which rejects a null result.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  // This must be a provider for a different OkHttpClient binding than the one this factory
  // produces. If it were this factory itself, get() would call itself without end.
  private final Provider<OkHttpClient> clientProvider;

  // Supplies the interceptor that the module method receives next to the base client.
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is fetched before the interceptor, following Java's left-to-right argument
    // order. Both are fetched on every call.
    return provideStatScoreLorlaLioOkHttpClient(module, clientProvider.get(), loggingInterceptorProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new CommunicationModule_ProvideStatScoreLorlaLioOkHttpClientFactory(module, clientProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideStatScoreLorlaLioOkHttpClient(CommunicationModule instance,
      OkHttpClient client, HttpLoggingInterceptor interceptor) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreLorlaLioOkHttpClient(client, interceptor));
  }
}
