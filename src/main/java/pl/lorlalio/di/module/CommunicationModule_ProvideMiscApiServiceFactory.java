/*
 * Yields the MiscRetrofitService that the module's provideMiscApiService method derives from a
 * Retrofit. get() takes the Retrofit from its provider at call time and hands it to the static
 * helper. The @Named qualifier in the metadata marks that a named binding takes part here, so the
 * Retrofit passed to create must be the one intended for this service.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.network.MiscRetrofitService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvideMiscApiServiceFactory implements Factory<MiscRetrofitService> {
  private final CommunicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideMiscApiServiceFactory(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiscRetrofitService get() {
    // The Retrofit is fetched again on each call. Whether the same instance comes back depends
    // solely on the supplied provider.
    return provideMiscApiService(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideMiscApiServiceFactory create(CommunicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideMiscApiServiceFactory(module, retrofitProvider);
  }

  public static MiscRetrofitService provideMiscApiService(CommunicationModule instance,
      Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscApiService(retrofit));
  }
}
