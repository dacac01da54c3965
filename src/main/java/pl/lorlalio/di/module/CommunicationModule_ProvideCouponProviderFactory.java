/*
 * Supplies a CouponProvider. It takes a LocalCommunicationService from serviceProvider and passes
 * it to CommunicationModule.provideCouponProvider, so the coupon source is whatever local service
 * the provider yields at call time.
 */
package pl.lorlalio.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationModule_ProvideCouponProviderFactory implements Factory<CouponProvider> {
  private final CommunicationModule module;

  // This is resolved inside get(), not at construction. The service therefore does not need to
  // exist when the factory is created.
  private final Provider<LocalCommunicationService> serviceProvider;

  public CommunicationModule_ProvideCouponProviderFactory(CommunicationModule module,
      Provider<LocalCommunicationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CouponProvider get() {
    // No instance is kept here. Two get() calls make two module calls, even though the binding is
    // Singleton-scoped.
    return provideCouponProvider(module, serviceProvider.get());
  }

  public static CommunicationModule_ProvideCouponProviderFactory create(
      CommunicationModule module, Provider<LocalCommunicationService> serviceProvider) {
    return new CommunicationModule_ProvideCouponProviderFactory(module, serviceProvider);
  }

  public static CouponProvider provideCouponProvider(CommunicationModule instance,
      LocalCommunicationService service) {
    // If provideCouponProvider returns null, the call fails with a NullPointerException here
    // instead of handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponProvider(service));
  }
}
