/*
 * Wraps a Retrofit from its provider into a StatScoreLorlaLioRetrofitService using the module's
 * provideStatScoreLorlaLioApiService. The static helper checks the result for null before it is
 * handed out.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.StatScoreLorlaLioRetrofitService;

import retrofit2.Retrofit;

/**
 * The Named qualifier metadata ties the Retrofit dependency to a specific named binding. Passing
 * the provider of a different Retrofit would still compile.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory implements Factory<StatScoreLorlaLioRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatScoreLorlaLioRetrofitService get() {
    // The Retrofit provider is consulted before the module call, each time get() runs.
    return provideStatScoreLorlaLioApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory create(
      CommunicationModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideStatScoreLorlaLioApiServiceFactory(module, retrofitProvider);
  }

  public static StatScoreLorlaLioRetrofitService provideStatScoreLorlaLioApiService(
      CommunicationModule instance, Retrofit retrofit) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatScoreLorlaLioApiService(retrofit));
  }
}
