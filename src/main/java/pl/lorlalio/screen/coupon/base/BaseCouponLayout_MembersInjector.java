/*
 * Fills the eight service fields of a BaseCouponLayout from Dagger providers held by this
 * injector. The providers are stored once at construction. Each call to injectMembers then asks
 * every provider for a value and hands it to the matching static inject method, which writes it
 * straight into the layout's field. Those writes are plain field assignments made from this
 * package, so the target fields must stay visible to it; renaming any of them or making it private
 * breaks these methods. The layout's presenter and view type parameters play no part in the values
 * injected.
 */
package pl.lorlalio.screen.coupon.base;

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
import pl.lorlalio.communication.local.LocalCommunicationService;
import pl.lorlalio.communication.persistence.PersistenceStore;

/**
 * The type parameters mirror BaseCouponLayout's only so the injector can be typed for a given
 * layout. No field or method uses P or V beyond that, so one implementation serves every presenter
 * and view pair.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCouponLayout_MembersInjector<P extends BaseCouponPresenter<V>, V extends BaseCouponView> implements MembersInjector<BaseCouponLayout<P, V>> {
  // Each provider field is final and set only in the constructor, so the same eight sources are
  // used for every layout this injector fills.
  private final Provider<LiveCommunicationService> liveCommunicationServiceProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalCommunicationService> localCommunicationServiceProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  // Stores the providers as given, with no null checks; a null provider only shows up as a
  // NullPointerException when injectMembers calls get on it.
  public BaseCouponLayout_MembersInjector(
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProviderProvider, Provider<Gson> gsonProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.liveCommunicationServiceProvider = liveCommunicationServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.gsonProvider = gsonProvider;
    this.localCommunicationServiceProvider = localCommunicationServiceProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  // Static factory that just calls the constructor; as a generic method it lets the caller's
  // context infer P and V.
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> MembersInjector<BaseCouponLayout<P, V>> create(
      Provider<LiveCommunicationService> liveCommunicationServiceProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ResourcesProvider> resourcesProviderProvider, Provider<Gson> gsonProvider,
      Provider<LocalCommunicationService> localCommunicationServiceProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new BaseCouponLayout_MembersInjector<P, V>(liveCommunicationServiceProvider, communicationServiceProvider, analyticsServiceProvider, persistenceStoreProvider, resourcesProviderProvider, gsonProvider, localCommunicationServiceProvider, eventsBroadcasterProvider);
  }

  // Writes one field directly and returns. Being static, it can set a single field to a chosen
  // value without any provider, and a null value is stored as is.
  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.analyticsService")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectAnalyticsService(
      BaseCouponLayout<P, V> instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.communicationService")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectCommunicationService(
      BaseCouponLayout<P, V> instance, CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.eventsBroadcaster")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectEventsBroadcaster(
      BaseCouponLayout<P, V> instance, EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.gson")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectGson(
      BaseCouponLayout<P, V> instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.liveCommunicationService")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectLiveCommunicationService(
      BaseCouponLayout<P, V> instance, LiveCommunicationService liveCommunicationService) {
    instance.liveCommunicationService = liveCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.localCommunicationService")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectLocalCommunicationService(
      BaseCouponLayout<P, V> instance, LocalCommunicationService localCommunicationService) {
    instance.localCommunicationService = localCommunicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.persistenceStore")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectPersistenceStore(
      BaseCouponLayout<P, V> instance, PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.base.BaseCouponLayout.resourcesProvider")
  public static <P extends BaseCouponPresenter<V>, V extends BaseCouponView> void injectResourcesProvider(
      BaseCouponLayout<P, V> instance, ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // Values are fetched at call time, not at construction, so the layout receives whatever each
  // provider returns at that moment; whether that is a shared or a fresh instance depends on the
  // provider's binding.
  @Override
  public void injectMembers(BaseCouponLayout<P, V> instance) {
    // The order follows the constructor parameters, not the alphabetical order of the inject
    // methods. If a get call throws, fields assigned above it stay set and those below stay
    // untouched. A null instance fails with a NullPointerException on this first assignment, after
    // the first provider has already been asked for a value.
    injectLiveCommunicationService(instance, liveCommunicationServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLocalCommunicationService(instance, localCommunicationServiceProvider.get());
    // Last assignment: once it returns, all eight fields have been written, and calling
    // injectMembers again on the same layout overwrites them with new get results.
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }
}
