/*
 * Injects four dependencies into a BetslipShareActivity: coupon provider, persistence store,
 * analytics service and resources provider. The injector keeps one javax.inject Provider per
 * dependency. injectMembers takes a value from each provider in turn and assigns it through a
 * static setter that writes the activity's field directly. Unlike the three fragment injectors, it
 * has no communication service or events broadcaster dependency.
 */
package pl.lorlalio.screen.coupondetails.betslipshare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipShareActivity_MembersInjector implements MembersInjector<BetslipShareActivity> {
  // This is the first provider consulted in injectMembers, so if its get throws, none of the four
  // fields is assigned.
  private final Provider<CouponProvider> couponProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BetslipShareActivity_MembersInjector(Provider<CouponProvider> couponProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.couponProvider = couponProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BetslipShareActivity> create(
      Provider<CouponProvider> couponProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new BetslipShareActivity_MembersInjector(couponProvider, persistenceStoreProvider, analyticsServiceProvider, resourcesProvider);
  }

  // Each call resolves all four providers again. Injecting the same activity twice therefore
  // replaces every field with whatever get returns at that time.
  @Override
  public void injectMembers(BetslipShareActivity instance) {
    injectCouponProvider(instance, couponProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity.couponProvider")
  public static void injectCouponProvider(BetslipShareActivity instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity.persistenceStore")
  public static void injectPersistenceStore(BetslipShareActivity instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity.analyticsService")
  public static void injectAnalyticsService(BetslipShareActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  // Final assignment; the activity's resourcesProvider is set only after the three earlier
  // providers have all returned.
  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity.resourcesProvider")
  public static void injectResourcesProvider(BetslipShareActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
