/*
 * Supplies a LiveRetrofitService by passing a Retrofit, resolved at request time, to
 * CommunicationModule.provideApiServiceLive. The Named qualifier metadata records that a named
 * binding is involved, so the Retrofit here is selected by name and may differ from the one behind
 * other Retrofit-based services.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.LiveRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideApiServiceLiveFactory implements Factory<LiveRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideApiServiceLiveFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveRetrofitService get() {
    // The Retrofit is obtained only when get() runs, never at construction.
    return provideApiServiceLive(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideApiServiceLiveFactory create(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideApiServiceLiveFactory(module, retrofitProvider);
  }

  public static LiveRetrofitService provideApiServiceLive(CommunicationModule instance,
      Retrofit retrofit) {
    // The module's result is checked for null; null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceLive(retrofit));
  }
}
