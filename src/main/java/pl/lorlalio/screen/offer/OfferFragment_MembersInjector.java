/*
 * Fills eight dependency fields of an existing OfferFragment for Dagger. The injector holds one
 * Provider per dependency and resolves none of them until injectMembers runs. It then calls each
 * provider's get() once, in a fixed order, and hands the result to a static setter that assigns
 * the field directly. The resources provider is written through the static method of
 * EventsListBaseFragment_MembersInjector. The other seven go through setters declared here, and
 * each of those can also be called alone to set a single field.
 */
package pl.lorlalio.screen.offer;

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
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  /**
   * Feeds the resources provider field through the base-fragment injector. Each of the other seven
   * suppliers feeds the OfferFragment field with the matching name.
   */
  private final Provider<ResourcesProvider> resourcesProviderSupplier;

  private final Provider<CommunicationService> communicationServiceSupplier;

  private final Provider<LocalCommunicationService> localCommunicationServiceSupplier;

  private final Provider<CouponProvider> couponProviderSupplier;

  private final Provider<EventsBroadcaster> eventsBroadcasterSupplier;

  private final Provider<FastCouponProvider> fastCouponProviderSupplier;

  private final Provider<AnalyticsService> analyticsServiceSupplier;

  private final Provider<MiscCommunicationService> miscCommunicationServiceSupplier;

  /**
   * Only stores the eight providers without calling them, so building the injector creates no
   * services. A null provider is accepted here and fails only when injectMembers calls get() on
   * it, with a NullPointerException.
   */
  public OfferFragment_MembersInjector(Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<CommunicationService> communicationServiceSupplier,
      Provider<LocalCommunicationService> localCommunicationServiceSupplier,
      Provider<CouponProvider> couponProviderSupplier,
      Provider<EventsBroadcaster> eventsBroadcasterSupplier,
      Provider<FastCouponProvider> fastCouponProviderSupplier,
      Provider<AnalyticsService> analyticsServiceSupplier,
      Provider<MiscCommunicationService> miscCommunicationServiceSupplier) {
    this.resourcesProviderSupplier = resourcesProviderSupplier;
    this.communicationServiceSupplier = communicationServiceSupplier;
    this.localCommunicationServiceSupplier = localCommunicationServiceSupplier;
    this.couponProviderSupplier = couponProviderSupplier;
    this.eventsBroadcasterSupplier = eventsBroadcasterSupplier;
    this.fastCouponProviderSupplier = fastCouponProviderSupplier;
    this.analyticsServiceSupplier = analyticsServiceSupplier;
    this.miscCommunicationServiceSupplier = miscCommunicationServiceSupplier;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<OfferFragment> create(
      Provider<ResourcesProvider> resourcesProviderSupplier,
      Provider<CommunicationService> communicationServiceSupplier,
      Provider<LocalCommunicationService> localCommunicationServiceSupplier,
      Provider<CouponProvider> couponProviderSupplier,
      Provider<EventsBroadcaster> eventsBroadcasterSupplier,
      Provider<FastCouponProvider> fastCouponProviderSupplier,
      Provider<AnalyticsService> analyticsServiceSupplier,
      Provider<MiscCommunicationService> miscCommunicationServiceSupplier) {
    return new OfferFragment_MembersInjector(resourcesProviderSupplier, communicationServiceSupplier, localCommunicationServiceSupplier, couponProviderSupplier, eventsBroadcasterSupplier, fastCouponProviderSupplier, analyticsServiceSupplier, miscCommunicationServiceSupplier);
  }

  /**
   * One call makes eight get() calls, one per field, from the resources provider down to the misc
   * communication service. If any get() throws, the fields set before it stay set and the later
   * ones keep their earlier values, so the fragment is left partly injected.
   */
  @Override
  public void injectMembers(OfferFragment instance) {
    // The resources provider is set by EventsListBaseFragment_MembersInjector's setter, which
    // takes this OfferFragment as its instance argument. This class has no setter of its own for
    // that field.
    EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, resourcesProviderSupplier.get());
    injectCommunicationService(instance, communicationServiceSupplier.get());
    injectLocalCommunicationService(instance, localCommunicationServiceSupplier.get());
    injectCouponProvider(instance, couponProviderSupplier.get());
    injectEventsBroadcaster(instance, eventsBroadcasterSupplier.get());
    injectFastCouponProvider(instance, fastCouponProviderSupplier.get());
    injectAnalyticsService(instance, analyticsServiceSupplier.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceSupplier.get());
  }

  /**
   * Each static setter assigns its field directly with no null check, so a null value is stored as
   * null and a null instance throws NullPointerException. The direct write needs the field to be
   * visible from this class, so it cannot be private.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.analyticsService")
  public static void injectAnalyticsService(OfferFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.communicationService")
  public static void injectCommunicationService(OfferFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.couponProvider")
  public static void injectCouponProvider(OfferFragment instance, CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(OfferFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.fastCouponProvider")
  public static void injectFastCouponProvider(OfferFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.localCommunicationService")
  public static void injectLocalCommunicationService(OfferFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.offer.OfferFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(OfferFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }
}
