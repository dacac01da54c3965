/*
 * Injects nine dependencies into a PopularOfferFragment: resources, analytics, coupon and
 * fast-coupon providers, an events broadcaster, and several communication services. One provider
 * per dependency is stored when the injector is built through create or the constructor.
 * injectMembers then walks the nine providers in a fixed order, taking one value from each and
 * handing it to a public static setter that assigns the matching fragment field. The setters need
 * nothing from the injector's state, so a caller can use any of them alone to set or replace one
 * field.
 */
package pl.lorlalio.screen.popularoffer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class PopularOfferFragment_MembersInjector implements MembersInjector<PopularOfferFragment> {
  /**
   * The nine provider fields hold suppliers rather than values, so each injectMembers call asks
   * every provider again for what it currently returns.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<FastCouponProvider> fastCouponProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  /**
   * Stores the nine providers unchanged without null checks. A null provider only fails later,
   * with NullPointerException, when injectMembers calls get on it.
   */
  public PopularOfferFragment_MembersInjector(Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.couponProvider = couponProvider;
    this.fastCouponProvider = fastCouponProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. Each parameter has a
   * distinct Provider type, so swapping two arguments fails to compile rather than mixing up
   * fields.
   */
  public static MembersInjector<PopularOfferFragment> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<CouponProvider> couponProvider,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider) {
    return new PopularOfferFragment_MembersInjector(resourcesProvider, communicationServiceProvider, analyticsServiceProvider, couponProvider, fastCouponProvider, eventsBroadcasterProvider, localCommunicationServiceProvider, miscCommunicationServiceProvider, liveCommunicationServiceProvider);
  }

  /**
   * Nine get calls in the order listed, each followed at once by its assignment. For example, if
   * fastCouponProvider.get throws, the four fields before it (resources, communication, analytics,
   * coupon) are already set. The four after it (broadcaster, local, misc, live) keep their
   * previous values.
   */
  @Override
  public void injectMembers(PopularOfferFragment instance) {
    // Resources come first; nothing in this method makes one dependency wait on another, so the
    // order only matters when a get call fails.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectFastCouponProvider(instance, fastCouponProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in PopularOfferFragment; a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.resourcesProvider")
  public static void injectResourcesProvider(PopularOfferFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.communicationService")
  public static void injectCommunicationService(PopularOfferFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.analyticsService")
  public static void injectAnalyticsService(PopularOfferFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Coupon and fast-coupon values come from separate providers and land in separate fields;
   * setting one leaves the other untouched.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.couponProvider")
  public static void injectCouponProvider(PopularOfferFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.fastCouponProvider")
  public static void injectFastCouponProvider(PopularOfferFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(PopularOfferFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  /**
   * The local, misc and live communication services are three distinct types stored in three
   * fields. The plain CommunicationService is set separately by injectCommunicationService.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.localCommunicationService")
  public static void injectLocalCommunicationService(PopularOfferFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(PopularOfferFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  /**
   * Last in the injectMembers order: once this returns without an exception, all nine fields hold
   * values taken from the providers during that call.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.popularoffer.PopularOfferFragment.liveCommunicationService")
  public static void injectLiveCommunicationService(PopularOfferFragment instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }
}
