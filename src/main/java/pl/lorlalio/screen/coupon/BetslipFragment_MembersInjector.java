/*
 * Fills ten dependency fields of a BetslipFragment: live, general, local and misc communication
 * services, analytics, a persistence store, resources, a Gson instance, an events broadcaster and
 * a coupon provider. Each field has its own Provider, stored once when create or the constructor
 * builds the injector. injectMembers then pulls one object from each Provider and routes it
 * through one static setter per field. The setters are declared alphabetically and can also be
 * called one by one with objects already in hand.
 */
package pl.lorlalio.screen.coupon;

import com.google.gson.Gson;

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
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;

@QualifierMetadata
@DaggerGenerated
public final class BetslipFragment_MembersInjector implements MembersInjector<BetslipFragment> {
  /**
   * There is one Provider per injected field. The fields are final, so the set of sources is fixed
   * for the life of the injector, and only the objects they return can differ between fragments.
   */
  private final Provider<LiveCommunicationService> liveCommunicationService;

  private final Provider<CommunicationService> communicationService;

  private final Provider<AnalyticsService> analyticsService;

  private final Provider<PersistenceStore> persistenceStore;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Gson> gson;

  private final Provider<LocalCommunicationService> localCommunicationService;

  private final Provider<EventsBroadcaster> eventsBroadcaster;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<MiscCommunicationService> miscCommunicationService;

  /**
   * The parameter order matches the order used in injectMembers. Every parameter has a different
   * Provider type, so passing them in the wrong order fails to compile rather than mixing up
   * fields.
   */
  public BetslipFragment_MembersInjector(
      Provider<LiveCommunicationService> liveCommunicationService,
      Provider<CommunicationService> communicationService,
      Provider<AnalyticsService> analyticsService,
      Provider<PersistenceStore> persistenceStore,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<Gson> gson,
      Provider<LocalCommunicationService> localCommunicationService,
      Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<CouponProvider> couponProvider,
      Provider<MiscCommunicationService> miscCommunicationService) {
    this.liveCommunicationService = liveCommunicationService;
    this.communicationService = communicationService;
    this.analyticsService = analyticsService;
    this.persistenceStore = persistenceStore;
    this.resourcesProvider = resourcesProvider;
    this.gson = gson;
    this.localCommunicationService = localCommunicationService;
    this.eventsBroadcaster = eventsBroadcaster;
    this.couponProvider = couponProvider;
    this.miscCommunicationService = miscCommunicationService;
  }

  public static MembersInjector<BetslipFragment> create(
      Provider<LiveCommunicationService> liveCommunicationService,
      Provider<CommunicationService> communicationService,
      Provider<AnalyticsService> analyticsService,
      Provider<PersistenceStore> persistenceStore,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<Gson> gson,
      Provider<LocalCommunicationService> localCommunicationService,
      Provider<EventsBroadcaster> eventsBroadcaster,
      Provider<CouponProvider> couponProvider,
      Provider<MiscCommunicationService> miscCommunicationService) {
    // This only forwards to the constructor and returns the result typed as
    // MembersInjector<BetslipFragment>.
    return new BetslipFragment_MembersInjector(liveCommunicationService, communicationService, analyticsService, persistenceStore, resourcesProvider, gson, localCommunicationService, eventsBroadcaster, couponProvider, miscCommunicationService);
  }

  @Override
  public void injectMembers(BetslipFragment instance) {
    // Fields are written top to bottom, and each get runs once per injected fragment. For example,
    // if persistenceStore.get() throws, the three fields before it are already set while it and
    // the six after it stay unset, so a caught failure leaves a half-filled fragment.
    injectLiveCommunicationService(instance, liveCommunicationService.get());
    injectCommunicationService(instance, communicationService.get());
    injectAnalyticsService(instance, analyticsService.get());
    injectPersistenceStore(instance, persistenceStore.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    // Gson comes from its Provider like the services, so the fragment uses whatever Gson
    // configuration that Provider builds.
    injectGson(instance, gson.get());
    injectLocalCommunicationService(instance, localCommunicationService.get());
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
    injectCouponProvider(instance, couponProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationService.get());
  }

  /**
   * Each setter below is a plain field write with no null check: a null argument is stored as is,
   * and a null fragment throws NullPointerException.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.analyticsService")
  public static void injectAnalyticsService(BetslipFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.communicationService")
  public static void injectCommunicationService(BetslipFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.couponProvider")
  public static void injectCouponProvider(BetslipFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(BetslipFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.gson")
  public static void injectGson(BetslipFragment instance, Gson gson) {
    // This replaces any Gson already in the field, so calling it after injectMembers overrides the
    // injected instance.
    instance.gson = gson;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.liveCommunicationService")
  public static void injectLiveCommunicationService(BetslipFragment instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.localCommunicationService")
  public static void injectLocalCommunicationService(BetslipFragment instance,
      LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.miscCommunicationService")
  public static void injectMiscCommunicationService(BetslipFragment instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.persistenceStore")
  public static void injectPersistenceStore(BetslipFragment instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.BetslipFragment.resourcesProvider")
  public static void injectResourcesProvider(BetslipFragment instance,
      ResourcesProvider resourcesProvider) {
    // This setter is last in declaration order but fifth in injectMembers; declaration order has
    // no effect on when a field is set.
    instance.resourcesProvider = resourcesProvider;
  }
}
