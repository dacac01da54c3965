/*
 * Wires thirteen dependencies into a DashboardActivity, each supplied by its own Dagger Provider.
 * The constructor only stores the providers. injectMembers later asks every provider for one value
 * and routes it through the matching static inject method, which assigns it to the activity's
 * field. The static methods hold no logic beyond that assignment, so they can also set a single
 * field with a ready value. The direct assignments require every target field to be reachable from
 * this package.
 */
package pl.lorlalio.screen.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.file.FileSystem;
import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.LiveCommunicationService;
import pl.lorlalio.communication.RealTimeCommunicationService;
import pl.lorlalio.communication.analytics.AnalyticsService;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.network.MiscCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;
import pl.lorlalio.communication.remoteconfig.RemoteConfigService;
import pl.lorlalio.communication.security.SecurityService;
import pl.lorlalio.communication.updateservice.UpdateCommunicationService;

@QualifierMetadata
@DaggerGenerated
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Each of the thirteen provider fields is final, set once in the constructor, and read only by
   * injectMembers.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<MiscCommunicationService> miscCommunicationServiceProvider;

  private final Provider<UpdateCommunicationService> updateCommunicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * Stores the providers in parameter order and calls none of them, so building the injector
   * creates none of the thirteen services; that cost comes later, once per injectMembers call.
   */
  public DashboardActivity_MembersInjector(Provider<CommunicationService> communicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FileSystem> fileSystemProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.couponProviderProvider = couponProviderProvider;
    this.miscCommunicationServiceProvider = miscCommunicationServiceProvider;
    this.updateCommunicationServiceProvider = updateCommunicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.realTimeCommunicationServiceProvider = realTimeCommunicationServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  /**
   * Only forwards to the constructor. All thirteen Provider parameters have distinct type
   * arguments and generic types are invariant, so swapping two of them is a compile error rather
   * than a wrong field at run time.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CouponProvider> couponProviderProvider,
      Provider<MiscCommunicationService> miscCommunicationServiceProvider,
      Provider<UpdateCommunicationService> updateCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<FileSystem> fileSystemProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RealTimeCommunicationService> realTimeCommunicationServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new DashboardActivity_MembersInjector(communicationServiceProvider, liveCommunicationServiceProvider, couponProviderProvider, miscCommunicationServiceProvider, updateCommunicationServiceProvider, eventsBroadcasterProvider, fileSystemProvider, analyticsServiceProvider, persistenceStoreProvider, remoteConfigServiceProvider, realTimeCommunicationServiceProvider, securityServiceProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Makes exactly thirteen get calls per injection, one per field, in the order listed. Calling
    // it again on the same activity replaces all thirteen fields with the values the providers
    // return at that time.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectCouponProvider(instance, couponProviderProvider.get());
    injectMiscCommunicationService(instance, miscCommunicationServiceProvider.get());
    injectUpdateCommunicationService(instance, updateCommunicationServiceProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectFileSystem(instance, fileSystemProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    // If any get throws, the fields set above it stay assigned and those below are not touched, so
    // a failed injection can leave the activity partly wired.
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectRealTimeCommunicationService(instance, realTimeCommunicationServiceProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
    // This is the last write; once it returns, all thirteen fields hold values fetched in this
    // call.
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  /**
   * Plain assignment with no null check or conversion. The annotation string names the exact field
   * written, and renaming that field in DashboardActivity breaks this assignment at compile time.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.communicationService")
  public static void injectCommunicationService(DashboardActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * LiveCommunicationService and CommunicationService are separate types here, each with its own
   * provider and field; neither field is filled from the other's provider.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.liveCommunicationService")
  public static void injectLiveCommunicationService(DashboardActivity instance,
      LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  /**
   * Stores the coupon provider reference only; nothing is loaded or queried here.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.couponProvider")
  public static void injectCouponProvider(DashboardActivity instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.miscCommunicationService")
  public static void injectMiscCommunicationService(DashboardActivity instance,
      MiscCommunicationService miscCommunicationService) {
    instance.miscCommunicationService = miscCommunicationService;
  }

  /**
   * Each inject method overwrites only its own field. It can therefore be called alone, for
   * example to swap in a different UpdateCommunicationService after injectMembers has run.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.updateCommunicationService")
  public static void injectUpdateCommunicationService(DashboardActivity instance,
      UpdateCommunicationService updateCommunicationService) {
    instance.updateCommunicationService = updateCommunicationService;
  }

  /**
   * The broadcaster is only stored in its field; this method does not register or start it.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.eventsBroadcaster")
  public static void injectEventsBroadcaster(DashboardActivity instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  /**
   * Takes the FileSystem as given; like every inject method here, it returns nothing and touches
   * only its one field.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.fileSystem")
  public static void injectFileSystem(DashboardActivity instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.analyticsService")
  public static void injectAnalyticsService(DashboardActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.persistenceStore")
  public static void injectPersistenceStore(DashboardActivity instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  /**
   * injectMembers sets this after the persistence store, but the method itself has no ordering
   * requirement.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.remoteConfigService")
  public static void injectRemoteConfigService(DashboardActivity instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.realTimeCommunicationService")
  public static void injectRealTimeCommunicationService(DashboardActivity instance,
      RealTimeCommunicationService realTimeCommunicationService) {
    // Kept in a field separate from the live and plain communication services set earlier in
    // injectMembers.
    instance.realTimeCommunicationService = realTimeCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.securityService")
  public static void injectSecurityService(DashboardActivity instance,
      SecurityService securityService) {
    // Assigns as passed; a null argument leaves securityService null.
    instance.securityService = securityService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.dashboard.DashboardActivity.resourcesProvider")
  public static void injectResourcesProvider(DashboardActivity instance,
      ResourcesProvider resourcesProvider) {
    // Last of the thirteen setters, and the one injectMembers calls last.
    instance.resourcesProvider = resourcesProvider;
  }
}
