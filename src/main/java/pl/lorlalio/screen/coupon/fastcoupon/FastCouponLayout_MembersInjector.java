/*
 * Fills ten fields of a FastCouponLayout from Dagger providers: the eight services the base coupon
 * layout injector also sets, plus a FastCouponProvider and a MiscCommunicationService. Providers
 * are stored once at construction. Each injectMembers call fetches one value from every provider
 * and writes it, through the matching static inject method, directly into the layout's field.
 * Those direct assignments require every target field to stay visible from this package.
 */
package pl.lorlalio.screen.coupon.fastcoupon;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.LiveCommunicationService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastCouponLayout_MembersInjector implements MembersInjector<FastCouponLayout> {
  // First of ten provider fields, all final and set only in the constructor. The constructor and
  // create take them in this same order, so adding a dependency means extending both parameter
  // lists and the assignments together.
  private final Provider<FastCouponProvider> fastCouponProviderProvider;

  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  // Only this injector holds this provider and the FastCouponProvider one; the base coupon
  // injector stops at the events broadcaster.
  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  // Keeps the providers exactly as passed, with no null checks; a missing one fails only later,
  // when injectMembers calls get on it.
  public FastCouponLayout_MembersInjector(
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProviderProvider, Provider<Gson> gsonProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    this.fastCouponProviderProvider = fastCouponProviderProvider;
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.gsonProvider = gsonProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
  }

  // Static factory that forwards its ten arguments to the constructor in the same order. Every
  // parameter has a distinct type, so a mismatched order fails to compile.
  public static MembersInjector<FastCouponLayout> create(
      Provider<FastCouponProvider> fastCouponProviderProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProviderProvider, Provider<Gson> gsonProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider) {
    return new FastCouponLayout_MembersInjector(fastCouponProviderProvider, liveCommunicationServiceProvider, communicationServiceProvider, analyticsServiceProvider, persistenceStoreProvider, resourcesProviderProvider, gsonProvider, localCommunicationServiceProvider, eventsBroadcasterProvider, miscCommunicationServiceProvider);
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.analyticsService")
  public static void injectAnalyticsService(FastCouponLayout instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.communicationService")
  public static void injectCommunicationService(FastCouponLayout instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.eventsBroadcaster")
  public static void injectEventsBroadcaster(FastCouponLayout instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  // Each static inject method is a single assignment that can be called on its own, for example to
  // put a chosen FastCouponProvider into the layout without the stored provider; null is stored
  // without complaint.
  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.fastCouponProvider")
  public static void injectFastCouponProvider(FastCouponLayout instance,
      FastCouponProvider fastCouponProvider) {
    instance.fastCouponProvider = fastCouponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.gson")
  public static void injectGson(FastCouponLayout instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.liveCommunicationService")
  public static void injectLiveCommunicationService(FastCouponLayout instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.localCommunicationService")
  public static void injectLocalCommunicationService(FastCouponLayout instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.miscCommunicationService")
  public static void injectMiscCommunicationService(FastCouponLayout instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.persistenceStore")
  public static void injectPersistenceStore(FastCouponLayout instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.fastcoupon.FastCouponLayout.resourcesProvider")
  public static void injectResourcesProvider(FastCouponLayout instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // Values are fetched at call time, so each call takes whatever the providers return then, and
  // repeated calls overwrite all ten fields.
  @Override
  public void injectMembers(FastCouponLayout instance) {
    // Assignment follows constructor order, starting with the FastCouponProvider. If any get
    // throws, the fields assigned above it remain set and the rest keep their old values. A null
    // instance throws a NullPointerException here, after the first provider has already been asked
    // for a value.
    injectFastCouponProvider(instance, fastCouponProviderProvider.get());
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    // The MiscCommunicationService is written last, so it stays unset if any earlier provider
    // fails.
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
  }
}
