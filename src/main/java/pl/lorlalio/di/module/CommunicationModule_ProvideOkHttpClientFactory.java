/*
 * Provides the main OkHttpClient for Dagger. It resolves a base client, an HTTP logging
 * interceptor and the error, authorization, language and long-cache interceptors, and hands them
 * to CommunicationModule.provideOkHttpClient. It mirrors the misc client factory in this package
 * but takes ErrorInterceptor and AuthorizationInterceptor instead of their misc versions; both
 * take the same language and long-cache interceptor types. Each get call re-resolves all six
 * providers, and any reuse of one client is done by the component, not here.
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

import pl.lorlalio.communication.network.interceptor.AuthorizationInterceptor;
import pl.lorlalio.communication.network.interceptor.ErrorInterceptor;
import pl.lorlalio.communication.network.interceptor.LanguageInterceptor;
import pl.lorlalio.communication.network.interceptor.LongCacheInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  /**
   * The base client taken as input. It is a separate binding, so a qualifier mix-up that made it
   * resolve to this factory's own key would be a dependency cycle, which Dagger rejects.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  private final Provider<LongCacheInterceptor> longCacheInterceptorProvider;

  public CommunicationModule_ProvideOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<LongCacheInterceptor> longCacheInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.longCacheInterceptorProvider = longCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right in parameter order. For example, a failure in the
    // authorization interceptor's provider skips the language and long-cache providers and the
    // module call.
    return provideOkHttpClient(module, clientProvider.get(), loggingInterceptorProvider.get(), errorInterceptorProvider.get(), authorizationInterceptorProvider.get(), languageInterceptorProvider.get(), longCacheInterceptorProvider.get());
  }

  public static CommunicationModule_ProvideOkHttpClientFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<LongCacheInterceptor> longCacheInterceptorProvider) {
    return new CommunicationModule_ProvideOkHttpClientFactory(module, clientProvider, loggingInterceptorProvider, errorInterceptorProvider, authorizationInterceptorProvider, languageInterceptorProvider, longCacheInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CommunicationModule instance, OkHttpClient client,
      HttpLoggingInterceptor loggingInterceptor, ErrorInterceptor errorInterceptor,
      AuthorizationInterceptor authorizationInterceptor,
      LanguageInterceptor languageInterceptor, LongCacheInterceptor longCacheInterceptor) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(client, loggingInterceptor, errorInterceptor, authorizationInterceptor, languageInterceptor, longCacheInterceptor));
  }
}
