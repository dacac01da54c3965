/*
 * Populates the seven dependency fields of a SearchFragment, covering resources, communication,
 * live communication, analytics, coupons, fast coupons and event broadcasting. Each dependency
 * arrives as a javax.inject.Provider, kept in a final field set by the constructor or the create
 * factory. injectMembers calls get() on every provider in turn and passes each value to its own
 * static setter. The setters write straight to package-visible fields on the fragment and can be
 * called individually, for example to set one field without building the whole injector.
 */
package pl.lorlalio.screen.search;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CommunicationService> communicationService;

  // The provider field is named liveCommunicationService, while the fragment field it fills is
  // liveCommunicationsService with an extra s; injectMembers and injectLiveCommunicationsService
  // bridge the two names.
  private final Provider<LiveCommunicationService> liveCommunicationService;

  private final Provider<AnalyticsService> analyticsService;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<FastCouponProvider> fastCouponProvider;

  private final Provider<EventsBroadcaster> eventsBroadcaster;

  // Parameters come in the same order as the fields and as the setter calls in injectMembers. All
  // seven are stored without null checks, so a null provider only fails later, with a
  // NullPointerException when injectMembers calls get() on it.
  public SearchFragment_MembersInjector(Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService,
      Provider<LiveCommunicationService> liveCommunicationService,
      Provider<AnalyticsService> analyticsService, Provider<CouponProvider> couponProvider,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<EventsBroadcaster> eventsBroadcaster) {
    this.resourcesProvider = resourcesProvider;
    this.communicationService = communicationService;
    this.liveCommunicationService = liveCommunicationService;
    this.analyticsService = analyticsService;
    this.couponProvider = couponProvider;
    this.fastCouponProvider = fastCouponProvider;
    this.eventsBroadcaster = eventsBroadcaster;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService,
      Provider<LiveCommunicationService> liveCommunicationService,
      Provider<AnalyticsService> analyticsService, Provider<CouponProvider> couponProvider,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<EventsBroadcaster> eventsBroadcaster) {
    // Arguments are forwarded by position. All seven parameter types differ, so passing providers
    // in the wrong order is caught at compile time rather than producing a mis-wired fragment.
    return new SearchFragment_MembersInjector(resourcesProvider, communicationService, liveCommunicationService, analyticsService, couponProvider, fastCouponProvider, eventsBroadcaster);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Assignment runs in the listed order, and if any get() throws, the fields before it are
    // already set while those after it keep their previous values. For example, a failing
    // analyticsService.get() leaves resources and both communication services set, but not
    // coupons, fast coupons or the broadcaster.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectCommunicationService(instance, communicationService.get());
    injectLiveCommunicationsService(instance, liveCommunicationService.get());
    injectAnalyticsService(instance, analyticsService.get());
    injectCouponProvider(instance, couponProvider.get());
    injectFastCouponProvider(instance, fastCouponProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.resourcesProvider")
  public static void injectResourcesProvider(SearchFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.communicationService")
  public static void injectCommunicationService(SearchFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.liveCommunicationsService")
  public static void injectLiveCommunicationsService(SearchFragment instance,
      LiveCommunicationService liveCommunicationsService) {
    // The parameter and the target field both use the liveCommunicationsService spelling, matching
    // the field name recorded in the annotation above.
    instance.liveCommunicationsService = liveCommunicationsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.analyticsService")
  public static void injectAnalyticsService(SearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.couponProvider")
  public static void injectCouponProvider(SearchFragment instance, CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.fastCouponProvider")
  public static void injectFastCouponProvider(SearchFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.search.SearchFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(SearchFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
