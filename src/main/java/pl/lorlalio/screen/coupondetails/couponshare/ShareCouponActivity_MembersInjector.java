/*
 * Fills four dependency fields of a ShareCouponActivity from Dagger Providers. The constructor and
 * create only store the providers, so no dependency is fetched at that point. Fetching happens in
 * injectMembers, which calls each provider's get once and passes the result to the matching static
 * inject method. That method writes the value straight into the activity's field, so those fields
 * cannot be private.
 */
package pl.lorlalio.screen.coupondetails.couponshare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
public final class ShareCouponActivity_MembersInjector implements MembersInjector<ShareCouponActivity> {
  /**
   * Kept unresolved until injectMembers, which calls get on it once per call, so injecting the
   * same activity twice replaces the field with whatever the provider returns the second time.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * Keeps the four providers and calls none of them, so building the injector creates no service.
   */
  public ShareCouponActivity_MembersInjector(Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  /**
   * Only forwards to the constructor. Each parameter has a distinct Provider type argument and
   * generic types are invariant, so passing two of them in the wrong order fails to compile.
   */
  public static MembersInjector<ShareCouponActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new ShareCouponActivity_MembersInjector(communicationServiceProvider, persistenceStoreProvider, analyticsServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(ShareCouponActivity instance) {
    // The fields are set in this fixed order; if a provider's get throws, the fields above are
    // already set and the ones below are not touched.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  /**
   * Stores the argument as given, with no null check, so a caller holding a ready value can set
   * this one field without any provider. The annotation names the exact field written.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity.communicationService")
  public static void injectCommunicationService(ShareCouponActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity.persistenceStore")
  public static void injectPersistenceStore(ShareCouponActivity instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity.analyticsService")
  public static void injectAnalyticsService(ShareCouponActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity.resourcesProvider")
  public static void injectResourcesProvider(ShareCouponActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
