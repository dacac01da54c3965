/*
 * Supplies the HttpLoggingInterceptor from the module's provideLoggingInterceptor method, which
 * needs no dependencies. CommunicationModule_ProvideIMGStreamingOkHttpClientFactory takes a
 * provider of this type as one of its inputs.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideLoggingInterceptorFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // There is no caching here; every get() calls the module method again. A null result throws
    // NullPointerException.
    return provideLoggingInterceptor(module);
  }

  public static CommunicationModule_ProvideLoggingInterceptorFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(CommunicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
