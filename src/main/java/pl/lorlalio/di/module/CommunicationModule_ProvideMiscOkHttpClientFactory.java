/*
 * Builds the named misc OkHttpClient for Dagger. It resolves a base client, an HTTP logging
 * interceptor and the misc error, misc authorization, language and long-cache interceptors, then
 * passes them all to CommunicationModule.provideMiscOkHttpClient. A component creates the factory
 * through create or the constructor, which keep the module and six providers. Each get call
 * resolves every provider afresh and hands the values to the static provideMiscOkHttpClient, which
 * rejects a null result. The Singleton scope is only recorded as metadata, so any caching of the
 * client happens in the component that wraps this factory.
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

import pl.lorlalio.communication.network.interceptor.LanguageInterceptor;
import pl.lorlalio.communication.network.interceptor.LongCacheInterceptor;
import pl.lorlalio.communication.network.interceptor.MiscAuthorizationInterceptor;
import pl.lorlalio.communication.network.interceptor.MiscErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideMiscOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  /**
   * Supplies the OkHttpClient the module starts from. It is a separate binding from the one this
   * factory produces; if it resolved to this factory's own key, Dagger would reject the dependency
   * cycle.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<MiscErrorInterceptor> miscErrorInterceptorProvider;

  private final Provider<MiscAuthorizationInterceptor> miscAuthorizationInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  private final Provider<LongCacheInterceptor> longCacheInterceptorProvider;

  public CommunicationModule_ProvideMiscOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<MiscErrorInterceptor> miscErrorInterceptorProvider,
      Provider<MiscAuthorizationInterceptor> miscAuthorizationInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<LongCacheInterceptor> longCacheInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.miscErrorInterceptorProvider = miscErrorInterceptorProvider;
    this.miscAuthorizationInterceptorProvider = miscAuthorizationInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.longCacheInterceptorProvider = longCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order. If
    // one throws, the later providers and the module method never run. Nothing is stored between
    // calls.
    return provideMiscOkHttpClient(module, clientProvider.get(), loggingInterceptorProvider.get(), miscErrorInterceptorProvider.get(), miscAuthorizationInterceptorProvider.get(), languageInterceptorProvider.get(), longCacheInterceptorProvider.get());
  }

  public static CommunicationModule_ProvideMiscOkHttpClientFactory create(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<MiscErrorInterceptor> miscErrorInterceptorProvider,
      Provider<MiscAuthorizationInterceptor> miscAuthorizationInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<LongCacheInterceptor> longCacheInterceptorProvider) {
    return new CommunicationModule_ProvideMiscOkHttpClientFactory(module, clientProvider, loggingInterceptorProvider, miscErrorInterceptorProvider, miscAuthorizationInterceptorProvider, languageInterceptorProvider, longCacheInterceptorProvider);
  }

  public static OkHttpClient provideMiscOkHttpClient(CommunicationModule instance,
      OkHttpClient client, HttpLoggingInterceptor loggingInterceptor,
      MiscErrorInterceptor miscErrorInterceptor,
      MiscAuthorizationInterceptor miscAuthorizationInterceptor,
      LanguageInterceptor languageInterceptor, LongCacheInterceptor longCacheInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscOkHttpClient(client, loggingInterceptor, miscErrorInterceptor, miscAuthorizationInterceptor, languageInterceptor, longCacheInterceptor));
  }
}
