/*
 * Supplies an ApolloClient by passing an OkHttpClient, obtained from its provider when get() runs,
 * to CommunicationModule.provideApolloClient. The Named qualifier metadata records a named
 * binding, so the OkHttpClient used here is picked by name.
 */
package pl.lorlalio.di.module;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final CommunicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideApolloClientFactory(CommunicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // The factory stores nothing, so each call asks for the OkHttpClient and invokes the module
    // again.
    return provideApolloClient(module, okHttpClientProvider.get());
  }

  public static CommunicationModule_ProvideApolloClientFactory create(CommunicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideApolloClientFactory(module, okHttpClientProvider);
  }

  public static ApolloClient provideApolloClient(CommunicationModule instance,
      OkHttpClient okHttpClient) {
    // A null ApolloClient from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(okHttpClient));
  }
}
