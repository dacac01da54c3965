/*
 * Supplies a FastCouponProvider from CommunicationModule.provideFastCouponProvider alone. No other
 * dependency is needed, so the factory holds only the module.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.lorlalio.communication.fastcoupon.FastCouponProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideFastCouponProviderFactory implements Factory<FastCouponProvider> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideFastCouponProviderFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public FastCouponProvider get() {
    // Each call reaches the module method again. This class stores no result even though the
    // binding is Singleton-scoped.
    return provideFastCouponProvider(module);
  }

  public static CommunicationModule_ProvideFastCouponProviderFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvideFastCouponProviderFactory(module);
  }

  public static FastCouponProvider provideFastCouponProvider(CommunicationModule instance) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFastCouponProvider());
  }
}
