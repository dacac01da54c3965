/*
 * Builds the chat OkHttpClient. get() resolves a base OkHttpClient and a
 * ChatAuthorizationInterceptor, in that order, and hands both to
 * CommunicationModule.provideChatOkHttpClient. The result passes through a null check, so a null
 * from the module fails at resolution time rather than at first use.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lorlalio.communication.network.interceptor.ChatAuthorizationInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideChatOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ChatAuthorizationInterceptor> interceptorProvider;

  public CommunicationModule_ProvideChatOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ChatAuthorizationInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the base client is obtained before the
    // interceptor. If clientProvider throws, interceptorProvider is never called.
    return provideChatOkHttpClient(module, clientProvider.get(), interceptorProvider.get());
  }

  public static CommunicationModule_ProvideChatOkHttpClientFactory create(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ChatAuthorizationInterceptor> interceptorProvider) {
    return new CommunicationModule_ProvideChatOkHttpClientFactory(module, clientProvider, interceptorProvider);
  }

  // This can be called directly with an already resolved client and interceptor, skipping the
  // Provider fields. It still applies the null check.
  public static OkHttpClient provideChatOkHttpClient(CommunicationModule instance,
      OkHttpClient client, ChatAuthorizationInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatOkHttpClient(client, interceptor));
  }
}
