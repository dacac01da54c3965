/*
 * Fills six dependency fields of a CouponsDetailsFragment from stored javax.inject Providers:
 * communication, persistence, resources, analytics, coupons and event broadcasting. Construction,
 * directly or through create, only records the providers. injectMembers then calls get on each
 * provider and passes the result to a matching static setter that assigns one field. The static
 * setters are public, so a single field can be set without building the injector.
 */
package pl.lorlalio.screen.coupondetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsDetailsFragment_MembersInjector implements MembersInjector<CouponsDetailsFragment> {
  // Queried once per injectMembers call; whether repeated calls yield the same object depends on
  // how the provider itself is bound.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  // Stores the six providers as given. None is resolved here, so a provider that cannot yet
  // produce a value does not fail at this point, only later in injectMembers.
  public CouponsDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.couponProvider = couponProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  public static MembersInjector<CouponsDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new CouponsDetailsFragment_MembersInjector(communicationServiceProvider, persistenceStoreProvider, resourcesProvider, analyticsServiceProvider, couponProvider, eventsBroadcasterProvider);
  }

  // Sets the fields in the order communicationService, persistenceStore, resourcesProvider,
  // analyticsService, couponProvider, eventsBroadcaster. An exception from any get leaves the
  // earlier fields assigned and the later ones untouched, so a partly injected fragment is
  // possible.
  @Override
  public void injectMembers(CouponsDetailsFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.communicationService")
  public static void injectCommunicationService(CouponsDetailsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  // Plain field store with no check; passing null leaves persistenceStore null on the fragment.
  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.persistenceStore")
  public static void injectPersistenceStore(CouponsDetailsFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.resourcesProvider")
  public static void injectResourcesProvider(CouponsDetailsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.analyticsService")
  public static void injectAnalyticsService(CouponsDetailsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.couponProvider")
  public static void injectCouponProvider(CouponsDetailsFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  // This is the last step of injectMembers, so eventsBroadcaster is left unset if any earlier
  // provider throws.
  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.CouponsDetailsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(CouponsDetailsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
