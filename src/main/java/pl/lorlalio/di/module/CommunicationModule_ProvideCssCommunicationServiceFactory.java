/*
 * Supplies a SimpleCommunicationService. It resolves an OkHttpClient from okHttpClientProvider and
 * passes it to CommunicationModule.provideCssCommunicationService. The client is requested afresh
 * on every get(), and the module result passes through a null check.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lorlalio.communication.network.SimpleCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideCssCommunicationServiceFactory implements Factory<SimpleCommunicationService> {
  private final CommunicationModule module;

  // Which OkHttpClient binding this resolves to is fixed by whoever passes the provider to create
  // or to the constructor. This class does not choose it.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideCssCommunicationServiceFactory(CommunicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SimpleCommunicationService get() {
    // get() keeps no result, so each call reaches the module method again.
    return provideCssCommunicationService(module, okHttpClientProvider.get());
  }

  public static CommunicationModule_ProvideCssCommunicationServiceFactory create(
      CommunicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideCssCommunicationServiceFactory(module, okHttpClientProvider);
  }

  public static SimpleCommunicationService provideCssCommunicationService(
      CommunicationModule instance, OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCssCommunicationService(okHttpClient));
  }
}
