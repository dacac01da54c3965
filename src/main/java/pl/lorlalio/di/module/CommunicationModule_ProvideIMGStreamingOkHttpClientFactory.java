/*
 * Supplies the OkHttpClient that the module's provideIMGStreamingOkHttpClient method builds from a
 * base OkHttpClient and an HttpLoggingInterceptor. get() takes both inputs from their providers at
 * call time and passes them, with the module, to the static helper, which rejects a null result.
 * The factory caches nothing, so each get() calls the module method again and returns whatever it
 * builds.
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
public final class CommunicationModule_ProvideIMGStreamingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public CommunicationModule_ProvideIMGStreamingOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the base client is resolved before the
    // interceptor. If either provider throws, the module method is never reached.
    return provideIMGStreamingOkHttpClient(module, okHttpClientProvider.get(), loggingInterceptorProvider.get());
  }

  public static CommunicationModule_ProvideIMGStreamingOkHttpClientFactory create(
      CommunicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new CommunicationModule_ProvideIMGStreamingOkHttpClientFactory(module, okHttpClientProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideIMGStreamingOkHttpClient(CommunicationModule instance,
      OkHttpClient okHttpClient, HttpLoggingInterceptor loggingInterceptor) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than hand null to whoever injects the client.
    return Preconditions.checkNotNullFromProvides(instance.provideIMGStreamingOkHttpClient(okHttpClient, loggingInterceptor));
  }
}
