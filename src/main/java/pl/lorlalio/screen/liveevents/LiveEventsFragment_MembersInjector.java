/*
 * Fills the service fields of an existing LiveEventsFragment. Nine Providers are stored at
 * construction, and each injectMembers call resolves them in order and writes each value into the
 * fragment. Eight values go through this class's own static setters, while the ResourcesProvider
 * is written by the static setter of EventsListBaseFragment_MembersInjector. The setters stay
 * public and static so other injectors can reuse them in the same way.
 */
package pl.lorlalio.screen.liveevents;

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
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventsFragment_MembersInjector implements MembersInjector<LiveEventsFragment> {
  // This provider is held here but its value is applied through
  // EventsListBaseFragment_MembersInjector, so this class has no injectResourcesProvider of its
  // own; setting that field alone means calling the other injector's setter.
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  // Parameter order differs from the LiveEventDetailsFragment injector and starts with resources.
  // All nine types are distinct, so a misordered call fails to compile rather than silently
  // swapping fields.
  public LiveEventsFragment_MembersInjector(Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    // Only stores the providers; no get() happens until injectMembers, and nulls are not rejected.
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.fastCouponProviderProvider = fastCouponProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
  }

  // Same as the constructor, exposed as a static factory typed to the MembersInjector interface.
  public static MembersInjector<LiveEventsFragment> create(
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    return new LiveEventsFragment_MembersInjector(resourcesProviderProvider, liveCommunicationServiceProvider, communicationServiceProvider, localCommunicationServiceProvider, couponProviderProvider, eventsBroadcasterProvider, fastCouponProviderProvider, analyticsServiceProvider, miscCommunicationServiceProvider);
  }

  @Override
  public void injectMembers(LiveEventsFragment instance) {
    // Runs first, so the ResourcesProvider field is set even if a later provider fails. The call
    // compiles only because LiveEventsFragment is assignable to the parameter type of that other
    // injector's setter.
    EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, resourcesProviderProvider.get());
    // The remaining eight fields are set in declaration order; a throwing get() leaves the fields
    // below it unset while those above keep their new values.
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The misc service is resolved last; a null instance would already have failed at the first
    // setter, after resourcesProviderProvider.get() ran.
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.liveCommunicationService")
  public static void injectLiveCommunicationService(LiveEventsFragment instance,
      LiveCommunicationService liveCommunicationService) {
    // Each of these setters overwrites the field with whatever reference it receives, null
    // included, so repeated calls simply keep the latest value.
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.communicationService")
  public static void injectCommunicationService(LiveEventsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.localCommunicationService")
  public static void injectLocalCommunicationService(LiveEventsFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.couponProvider")
  public static void injectCouponProvider(LiveEventsFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(LiveEventsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.fastCouponProvider")
  public static void injectFastCouponProvider(LiveEventsFragment instance,
      FastCouponProvider fastCouponProvider) {
    // FastCouponProvider and CouponProvider feed two separate fields, so replacing one does not
    // affect the other.
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.analyticsService")
  public static void injectAnalyticsService(LiveEventsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveevents.LiveEventsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(LiveEventsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    // Writing the field directly needs it to be reachable from this package, so narrowing its
    // visibility in LiveEventsFragment breaks this class at compile time.
    instance.miscCommunicationService = miscCommunicationService;
  }
}
