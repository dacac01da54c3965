/*
 * Populates the injectable fields of a CategoryOfferFragment from eight javax.inject Providers.
 * The constructor, or the static create factory, only stores the providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider and passes the value
 * to a static setter that assigns the fragment's field directly. The resources field is the
 * exception: it is assigned through EventsListBaseFragment_MembersInjector.injectResourcesProvider
 * instead of a setter in this class. Because every assignment is a plain field write from this
 * package, none of the fragment's target fields can be private.
 */
package pl.lorlalio.screen.categoryoffer;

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

@DaggerGenerated
@QualifierMetadata
public final class CategoryOfferFragment_MembersInjector implements MembersInjector<CategoryOfferFragment> {
  /**
   * Each Provider is asked again on every injectMembers call, so whether two fragments share one
   * instance depends on how the binding behind the provider is scoped, not on this class.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CommunicationService> communicationService;

  private final Provider<LocalCommunicationService> localCommunicationService;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<EventsBroadcaster> eventsBroadcaster;

  private final Provider<FastCouponProvider> fastCouponProvider;

  private final Provider<AnalyticsService> analyticsService;

  private final Provider<MiscCommunicationService> miscCommunicationService;

  /**
   * Stores the providers with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers later calls get() on it.
   */
  public CategoryOfferFragment_MembersInjector(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService,
      Provider<LocalCommunicationService> localCommunicationService,
      Provider<CouponProvider> couponProvider,
      Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<AnalyticsService> analyticsService,
      Provider<MiscCommunicationService> miscCommunicationService) {
    this.resourcesProvider = resourcesProvider;
    this.communicationService = communicationService;
    this.localCommunicationService = localCommunicationService;
    this.couponProvider = couponProvider;
    this.eventsBroadcaster = eventsBroadcaster;
    this.fastCouponProvider = fastCouponProvider;
    this.analyticsService = analyticsService;
    this.miscCommunicationService = miscCommunicationService;
  }

  /**
   * Static factory equivalent to the constructor that returns the injector under its
   * MembersInjector interface; its arguments are forwarded in the constructor's order, so the two
   * parameter lists must stay aligned.
   */
  public static MembersInjector<CategoryOfferFragment> create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CommunicationService> communicationService,
      Provider<LocalCommunicationService> localCommunicationService,
      Provider<CouponProvider> couponProvider, Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<FastCouponProvider> fastCouponProvider,
      Provider<AnalyticsService> analyticsService,
      Provider<MiscCommunicationService> miscCommunicationService) {
    return new CategoryOfferFragment_MembersInjector(resourcesProvider, communicationService, localCommunicationService, couponProvider, eventsBroadcaster, fastCouponProvider, analyticsService, miscCommunicationService);
  }

  /**
   * Each static setter assigns one field and is public so a caller can set that field without
   * building the whole injector; the annotation names the fully qualified field it writes.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.analyticsService")
  public static void injectAnalyticsService(CategoryOfferFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.communicationService")
  public static void injectCommunicationService(CategoryOfferFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.couponProvider")
  public static void injectCouponProvider(CategoryOfferFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(CategoryOfferFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.fastCouponProvider")
  public static void injectFastCouponProvider(CategoryOfferFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.localCommunicationService")
  public static void injectLocalCommunicationService(CategoryOfferFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.categoryoffer.CategoryOfferFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(CategoryOfferFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  /**
   * Resolves and assigns all eight dependencies in sequence; if a get() call throws, every field
   * after it stays unassigned and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(CategoryOfferFragment instance) {
    // The base-list injector's setter writes the resources field first, before any of this
    // fragment's own fields.
    EventsListBaseFragment_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    // The remaining setters run in the same order as the constructor parameters, not in the
    // alphabetical order in which the setters are declared.
    injectCommunicationService(instance, communicationService.get());
    injectLocalCommunicationService(instance, localCommunicationService.get());
    injectCouponProvider(instance, couponProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
    injectFastCouponProvider(instance, fastCouponProvider.get());
    injectAnalyticsService(instance, analyticsService.get());
    injectMiscCommunicationService(instance, miscCommunicationService.get());
  }
}
