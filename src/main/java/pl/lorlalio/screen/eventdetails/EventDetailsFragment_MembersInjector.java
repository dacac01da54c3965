/*
 * Fills the injectable fields of an EventDetailsFragment that already exists, rather than building
 * one. Eleven providers are handed in once, through create or the constructor, and kept for the
 * injector's lifetime. Each injectMembers call then asks every provider for a value and writes it
 * through one static setter per field. The setters assign the fragment's fields directly from this
 * package, so those fields cannot be private. Nothing is cached between calls, so injecting the
 * same fragment twice asks every provider again.
 */
package pl.lorlalio.screen.eventdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.StatScoreCommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer;
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;

/**
 * Its only state is the final provider references, so one injector can be reused for any number of
 * fragments. The empty qualifier metadata means no injected field carries a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  // There is one provider per injected field, in the same order as the setters below. Providers
  // are read only inside injectMembers, so none is asked for a value while the injector is being
  // built.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<WebOutcomesSerializer> webOutcomesSerializerProvider;

  // The providers are stored without a null check. A null provider only shows up as a
  // NullPointerException when injectMembers calls get on it.
  public EventDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<WebOutcomesSerializer> webOutcomesSerializerProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.statscoreCommunicationServiceProvider = statscoreCommunicationServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.fastCouponProviderProvider = fastCouponProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.webOutcomesSerializerProvider = webOutcomesSerializerProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type. Every
  // parameter has a different Provider type, so passing them in the wrong order fails to compile
  // instead of wiring a value into the wrong field.
  public static MembersInjector<EventDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<StatScoreCommunicationService> statscoreCommunicationServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<WebOutcomesSerializer> webOutcomesSerializerProvider) {
    return new EventDetailsFragment_MembersInjector(communicationServiceProvider, localCommunicationServiceProvider, resourcesProviderProvider, eventsBroadcasterProvider, statscoreCommunicationServiceProvider, persistenceStoreProvider, couponProviderProvider, fastCouponProviderProvider, analyticsServiceProvider, miscCommunicationServiceProvider, webOutcomesSerializerProvider);
  }

  // Whether repeated calls hand out the same object or a fresh one depends on each provider's
  // binding, not on this class.
  @Override
  public void injectMembers(EventDetailsFragment instance) {
    // Each provider is asked for its value just before its own assignment, top to bottom. If a get
    // call throws, the fields above are already set and the ones below keep their previous values.
    // A null instance fails only after this first provider has been called, because the argument
    // is evaluated before the setter dereferences the fragment.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectStatscoreCommunicationService(instance, statscoreCommunicationServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectWebOutcomesSerializer(instance, webOutcomesSerializerProvider.get());
  }

  // Writes only the field named in the annotation string, and passes null through unchanged. A
  // renamed fragment field needs this string and the assignment changed together. The setter can
  // also be called on its own to put a chosen value into one field.
  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.communicationService")
  public static void injectCommunicationService(EventDetailsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.localCommunicationService")
  public static void injectLocalCommunicationService(EventDetailsFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.resourcesProvider")
  public static void injectResourcesProvider(EventDetailsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(EventDetailsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.statscoreCommunicationService")
  public static void injectStatscoreCommunicationService(EventDetailsFragment instance,
      StatScoreCommunicationService statscoreCommunicationService) {
    instance.statscoreCommunicationService = statscoreCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.persistenceStore")
  public static void injectPersistenceStore(EventDetailsFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.couponProvider")
  public static void injectCouponProvider(EventDetailsFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.fastCouponProvider")
  public static void injectFastCouponProvider(EventDetailsFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.analyticsService")
  public static void injectAnalyticsService(EventDetailsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(EventDetailsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.eventdetails.EventDetailsFragment.webOutcomesSerializer")
  public static void injectWebOutcomesSerializer(EventDetailsFragment instance,
      WebOutcomesSerializer webOutcomesSerializer) {
    // This is the last of the eleven setters injectMembers calls, so this field is left as it was
    // if any earlier provider throws.
    instance.webOutcomesSerializer = webOutcomesSerializer;
  }
}
