/*
 * Builds the front API OkHttpClient. get() resolves a base OkHttpClient and a
 * FrontApiErrorInterceptor, in that order, and passes both to
 * CommunicationModule.provideFrontApiOkHttpClient. A null result is rejected with an exception.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lorlalio.communication.network.interceptor.FrontApiErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideFrontApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  // This is a different binding role from the returned client. The component decides which
  // OkHttpClient it supplies.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FrontApiErrorInterceptor> interceptorProvider;

  public CommunicationModule_ProvideFrontApiOkHttpClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<FrontApiErrorInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the base client is obtained first. If
    // clientProvider throws, the interceptor is never requested.
    return provideFrontApiOkHttpClient(module, clientProvider.get(), interceptorProvider.get());
  }

  public static CommunicationModule_ProvideFrontApiOkHttpClientFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<FrontApiErrorInterceptor> interceptorProvider) {
    return new CommunicationModule_ProvideFrontApiOkHttpClientFactory(module, clientProvider, interceptorProvider);
  }

  // Callers holding an already resolved client and interceptor can use this directly. The null
  // check still applies.
  public static OkHttpClient provideFrontApiOkHttpClient(CommunicationModule instance,
      OkHttpClient client, FrontApiErrorInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrontApiOkHttpClient(client, interceptor));
  }
}
