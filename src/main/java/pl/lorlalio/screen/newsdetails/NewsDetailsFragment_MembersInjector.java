/*
 * Injects eleven dependencies into a NewsDetailsFragment, ranging from communication, coupon and
 * persistence services to a system service and a web outcomes serializer. Construction only stores
 * the eleven providers. The work happens in injectMembers, which asks each provider for a value in
 * constructor order and writes it into the fragment through the static setter for that field.
 * Every setter is a single field assignment, so injection order matters only when a provider fails
 * or when a provider's get() has side effects of its own. The setters can also be used alone to
 * replace a single field.
 */
package pl.lorlalio.screen.newsdetails;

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
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer;
import pl.lorlalio.communication.fastcoupon.FastCouponProvider;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.network.SimpleCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.system.SystemService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  // There are eleven provider fields, each final and set once in the constructor. This object
  // holds no other state, so one instance can inject any number of fragments.
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  private final Provider<SimpleCommunicationService> simpleCommunicationServiceProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<SystemService> systemServiceProvider;

  private final Provider<WebOutcomesSerializer> webOutcomesSerializerProvider;

  public NewsDetailsFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<SimpleCommunicationService> simpleCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SystemService> systemServiceProvider,
      Provider<WebOutcomesSerializer> webOutcomesSerializerProvider) {
    // The arguments are not validated: a null provider is stored as is and fails only when
    // injectMembers dereferences it.
    this.communicationServiceProvider = communicationServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.fastCouponProviderProvider = fastCouponProviderProvider;
    this.simpleCommunicationServiceProvider = simpleCommunicationServiceProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.systemServiceProvider = systemServiceProvider;
    this.webOutcomesSerializerProvider = webOutcomesSerializerProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<SimpleCommunicationService> simpleCommunicationServiceProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<SystemService> systemServiceProvider,
      Provider<WebOutcomesSerializer> webOutcomesSerializerProvider) {
    // Equivalent to the constructor. All eleven parameters have distinct types, so passing them in
    // the wrong order fails to compile rather than wiring the wrong service.
    return new NewsDetailsFragment_MembersInjector(communicationServiceProvider, resourcesProviderProvider, couponProviderProvider, eventsBroadcasterProvider, fastCouponProviderProvider, simpleCommunicationServiceProvider, miscCommunicationServiceProvider, analyticsServiceProvider, persistenceStoreProvider, systemServiceProvider, webOutcomesSerializerProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // Values are not all fetched first. Each step calls one provider's get() and writes its field
    // before the next step starts. So if the persistence store provider (ninth) throws, eight
    // fields are set and the system service and serializer fields are left as they were.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
    // The simple and misc communication services come from separate providers and land in separate
    // fields.
    injectSimpleCommunicationService(instance, simpleCommunicationServiceProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectSystemService(instance, systemServiceProvider.get());
    // This is the last step. When injectMembers returns normally, all eleven fields have been
    // written, though any of them may hold null if its provider returned null, since nothing here
    // rejects null values.
    injectWebOutcomesSerializer(instance, webOutcomesSerializerProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.analyticsService")
  public static void injectAnalyticsService(NewsDetailsFragment instance,
      AnalyticsService analyticsService) {
    // The setters appear in alphabetical order by field, not in injection order; reordering them
    // changes nothing at runtime.
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.communicationService")
  public static void injectCommunicationService(NewsDetailsFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.couponProvider")
  public static void injectCouponProvider(NewsDetailsFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(NewsDetailsFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.fastCouponProvider")
  public static void injectFastCouponProvider(NewsDetailsFragment instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(NewsDetailsFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.persistenceStore")
  public static void injectPersistenceStore(NewsDetailsFragment instance,
      PersistenceStore persistenceStore) {
    // A plain assignment that overwrites whatever the field held; a second injectMembers call on
    // the same fragment replaces all eleven values with ones newly requested from the providers.
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.resourcesProvider")
  public static void injectResourcesProvider(NewsDetailsFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.simpleCommunicationService")
  public static void injectSimpleCommunicationService(NewsDetailsFragment instance,
      SimpleCommunicationService simpleCommunicationService) {
    instance.simpleCommunicationService = simpleCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.systemService")
  public static void injectSystemService(NewsDetailsFragment instance,
      SystemService systemService) {
    instance.systemService = systemService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.newsdetails.NewsDetailsFragment.webOutcomesSerializer")
  public static void injectWebOutcomesSerializer(NewsDetailsFragment instance,
      WebOutcomesSerializer webOutcomesSerializer) {
    // The annotation string names the field, class included, that this method writes, and it
    // matches the assignment below.
    instance.webOutcomesSerializer = webOutcomesSerializer;
  }
}
