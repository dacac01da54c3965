/*
 * Supplies a LongCacheInterceptor from CommunicationModule.provideCacheInterceptor, which takes no
 * arguments, so the factory holds only the module. The Singleton scope is recorded as metadata
 * only; the class itself stores no interceptor.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.network.interceptor.LongCacheInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvideCacheInterceptorFactory implements Factory<LongCacheInterceptor> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideCacheInterceptorFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public LongCacheInterceptor get() {
    // Each call invokes the module method again, since no result is kept here.
    return provideCacheInterceptor(module);
  }

  public static CommunicationModule_ProvideCacheInterceptorFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideCacheInterceptorFactory(module);
  }

  public static LongCacheInterceptor provideCacheInterceptor(CommunicationModule instance) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheInterceptor());
  }
}
