/*
 * Fills twelve service fields of an existing LiveEventDetailsFragment from twelve Providers
 * supplied once through create or the constructor. Each injectMembers call resolves every provider
 * exactly once, in the declared order, and passes the result to one static setter per field, which
 * writes it straight into the fragment. Nothing is cached between calls, so injecting the same
 * fragment twice reassigns all twelve fields. The static setters can also be called on their own,
 * for example by another injector, to set a single field.
 */
package pl.lorlalio.screen.liveeventdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.IntegrationService;
import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.StatScoreCommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventDetailsFragment_MembersInjector implements MembersInjector<LiveEventDetailsFragment> {
  // There is one Provider per injected field, and the field list, constructor, create and
  // injectMembers all follow the same order, so adding a field means adding it in all four places.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<StatScoreCommunicationService> statScoreCommunicationServiceProvider;

  // CouponProvider and FastCouponProvider are distinct types held by distinct providers, each
  // feeding its own fragment field.
  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  // Named for a live stream service but typed as IntegrationService, so the fragment field
  // liveStreamCommunicationService must accept an IntegrationService.
  private final Provider<IntegrationService> liveStreamCommunicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  // Several of these types also appear in the LiveEventsFragment injector, but each injector holds
  // its own Provider objects; whether both fragments end up sharing instances depends on what the
  // providers return.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  // Stores the providers without calling them or checking for null; a null provider only surfaces
  // as NullPointerException when injectMembers calls get() on it, after the fields before it are
  // already set.
  public LiveEventDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<StatScoreCommunicationService> statScoreCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<IntegrationService> liveStreamCommunicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider) {
    // These are plain field copies and no provider is called yet, so building the injector
    // triggers no service creation.
    this.communicationServiceProvider = communicationServiceProvider;
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.statScoreCommunicationServiceProvider = statScoreCommunicationServiceProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.liveStreamCommunicationServiceProvider = liveStreamCommunicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.fastCouponProviderProvider = fastCouponProviderProvider;
  }

  // Static factory returning the general MembersInjector type; it does nothing beyond the
  // constructor and passes the twelve providers in the same positional order.
  public static MembersInjector<LiveEventDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<StatScoreCommunicationService> statScoreCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<IntegrationService> liveStreamCommunicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider) {
    return new LiveEventDetailsFragment_MembersInjector(communicationServiceProvider, liveCommunicationServiceProvider, statScoreCommunicationServiceProvider, couponProviderProvider, localCommunicationServiceProvider, miscCommunicationServiceProvider, resourcesProviderProvider, eventsBroadcasterProvider, liveStreamCommunicationServiceProvider, persistenceStoreProvider, analyticsServiceProvider, fastCouponProviderProvider);
  }

  // Works on a fragment built elsewhere; nothing here runs until this is called, and it may be
  // called more than once, each time reassigning all twelve fields with freshly resolved values.
  @Override
  public void injectMembers(LiveEventDetailsFragment instance) {
    // Each line evaluates provider.get() before the setter runs. If a get() throws, the fields
    // above it are already set and the ones below remain unset, so callers see a partly injected
    // fragment.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectStatScoreCommunicationService(instance, statScoreCommunicationServiceProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectLiveStreamCommunicationService(instance, liveStreamCommunicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
  }

  // Each static setter assigns the reference it receives with no null check, replacing whatever
  // the field held; the @InjectedFieldSignature value names the exact field it targets.
  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.communicationService")
  public static void injectCommunicationService(LiveEventDetailsFragment instance,
      CommunicationService communicationService) {
    // A null instance throws NullPointerException here, on the field write, after the caller has
    // already resolved the provider.
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.liveCommunicationService")
  public static void injectLiveCommunicationService(LiveEventDetailsFragment instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.statScoreCommunicationService")
  public static void injectStatScoreCommunicationService(LiveEventDetailsFragment instance,
      StatScoreCommunicationService statScoreCommunicationService) {
    instance.statScoreCommunicationService = statScoreCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.couponProvider")
  public static void injectCouponProvider(LiveEventDetailsFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.localCommunicationService")
  public static void injectLocalCommunicationService(LiveEventDetailsFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(LiveEventDetailsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.resourcesProvider")
  public static void injectResourcesProvider(LiveEventDetailsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(LiveEventDetailsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.liveStreamCommunicationService")
  public static void injectLiveStreamCommunicationService(LiveEventDetailsFragment instance,
      IntegrationService liveStreamCommunicationService) {
    // The parameter type, IntegrationService, not the field's name, decides what can be passed
    // here.
    instance.liveStreamCommunicationService = liveStreamCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.persistenceStore")
  public static void injectPersistenceStore(LiveEventDetailsFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.analyticsService")
  public static void injectAnalyticsService(LiveEventDetailsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment.fastCouponProvider")
  public static void injectFastCouponProvider(LiveEventDetailsFragment instance,
      FastCouponProvider fastCouponProvider) {
    // When injectMembers is the only path used, a set fastCouponProvider means every earlier
    // provider in that same call returned without throwing, because this setter runs last.
    instance.fastCouponProvider = fastCouponProvider;
  }
}
