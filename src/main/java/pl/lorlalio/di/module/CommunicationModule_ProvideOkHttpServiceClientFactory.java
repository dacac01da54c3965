/*
 * Produces a named OkHttpClient from a base client plus the authorization interceptor alone, by
 * passing both to CommunicationModule.provideOkHttpServiceClient. Unlike the main and misc client
 * factories, it takes no logging, error, language or cache interceptors. Each get resolves both
 * providers in order and the static method rejects a null client; Singleton caching is up to the
 * component.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lorlalio.communication.network.interceptor.AuthorizationInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideOkHttpServiceClientFactory implements Factory<OkHttpClient> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public CommunicationModule_ProvideOkHttpServiceClientFactory(CommunicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor, and an exception from either stops the
    // module call.
    return provideOkHttpServiceClient(module, clientProvider.get(), authorizationInterceptorProvider.get());
  }

  public static CommunicationModule_ProvideOkHttpServiceClientFactory create(
      CommunicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new CommunicationModule_ProvideOkHttpServiceClientFactory(module, clientProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpServiceClient(CommunicationModule instance,
      OkHttpClient client, AuthorizationInterceptor authorizationInterceptor) {
    // Also usable directly when both values are already resolved, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpServiceClient(client, authorizationInterceptor));
  }
}
