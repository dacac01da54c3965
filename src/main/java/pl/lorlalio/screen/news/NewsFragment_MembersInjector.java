/*
 * Injects seven dependencies into a NewsFragment: communication, resources, coupon and fast coupon
 * providers, an events broadcaster, a misc communication service and an analytics service. The
 * instance keeps one provider per dependency. injectMembers draws a value from each provider in
 * the order the constructor takes them and passes it to the static setter for that field, which
 * writes the field directly. The static setters are listed alphabetically, so their order in the
 * class says nothing about the order of injection.
 */
package pl.lorlalio.screen.news;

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
import pl.lorlalio.communication.network.MiscCommunicationService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  // Each injected field has one provider, stored as given. The constructor and create take them in
  // the same seven-slot order, and since every slot has a distinct type, swapping two arguments
  // fails to compile.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public NewsFragment_MembersInjector(Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.fastCouponProviderProvider = fastCouponProviderProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Only forwards to the constructor, keeping the parameter order unchanged.
    return new NewsFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider, couponProviderProvider, eventsBroadcasterProvider, fastCouponProviderProvider, miscCommunicationServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Seven get() calls, one per field, run in sequence, from the communication service first to
    // the analytics service last. If the fifth (fast coupon) provider throws, the first four
    // fields are set and the last three keep whatever they held before.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.analyticsService")
  public static void injectAnalyticsService(NewsFragment instance,
      AnalyticsService analyticsService) {
    // Each setter overwrites its field unconditionally, so calling injectMembers twice replaces
    // every earlier value, and passing null here clears the field.
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.communicationService")
  public static void injectCommunicationService(NewsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.couponProvider")
  public static void injectCouponProvider(NewsFragment instance, CouponProvider couponProvider) {
    // The @InjectedFieldSignature value names the field this method writes, qualified with its
    // class.
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(NewsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.fastCouponProvider")
  public static void injectFastCouponProvider(NewsFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(NewsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    // Runs as the sixth step of injectMembers, but it can also be called directly to set only this
    // field, bypassing the stored provider.
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.news.NewsFragment.resourcesProvider")
  public static void injectResourcesProvider(NewsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
