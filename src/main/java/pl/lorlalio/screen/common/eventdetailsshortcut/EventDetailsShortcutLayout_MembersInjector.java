/*
 * Supplies an EventDetailsShortcutLayout with its live communication service, coupon provider,
 * events broadcaster and analytics service, implementing Dagger's MembersInjector for that layout.
 * The four providers are fixed when the injector is built and are not queried until injectMembers
 * runs. Each call then resolves every provider once and writes the result through a static setter,
 * one field per setter. Those setters assign the layout's fields directly and can also be invoked
 * alone to replace a single dependency.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
public final class EventDetailsShortcutLayout_MembersInjector implements MembersInjector<EventDetailsShortcutLayout> {
  /**
   * Like the other provider fields, this is final and set once in the constructor, so the same
   * provider serves every layout injected by this instance.
   */
  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EventDetailsShortcutLayout_MembersInjector(
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory that only wraps the four providers in a new injector. Nothing is resolved here.
   */
  public static MembersInjector<EventDetailsShortcutLayout> create(
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EventDetailsShortcutLayout_MembersInjector(liveCommunicationServiceProvider, couponProviderProvider, eventsBroadcasterProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(EventDetailsShortcutLayout instance) {
    // Resolution runs in a fixed order: live communication service, coupon provider, events
    // broadcaster, analytics service. A failing get stops the sequence and leaves only the earlier
    // fields assigned. Injecting the same layout twice fetches new values and overwrites the old
    // ones.
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The annotation names the exact field this setter targets. The assignment performs no null
   * check.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout.liveCommunicationService")
  public static void injectLiveCommunicationService(EventDetailsShortcutLayout instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout.couponProvider")
  public static void injectCouponProvider(EventDetailsShortcutLayout instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout.eventsBroadcaster")
  public static void injectEventsBroadcaster(EventDetailsShortcutLayout instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  /**
   * The last setter in the sequence, so analyticsService is the final field to be filled during
   * injectMembers.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout.analyticsService")
  public static void injectAnalyticsService(EventDetailsShortcutLayout instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
