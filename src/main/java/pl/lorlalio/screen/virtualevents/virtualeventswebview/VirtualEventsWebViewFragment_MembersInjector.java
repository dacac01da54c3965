/*
 * Fills the fragment's dependency fields from five providers that are held from construction
 * onwards. injectMembers asks each provider for a value with get() and passes it to a static
 * helper that writes one field. The writes happen in a fixed order: communication service, coupon
 * provider, events broadcaster, resources provider, outcomes serializer. The static helpers can
 * also be called on their own to set or replace a single field. The providers are asked again on
 * every injectMembers call, so whether two fragments share an instance depends on how each
 * provider is scoped.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.AdditionalInfoCommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer;

/**
 * Injects the five fields of a VirtualEventsWebViewFragment. The fragment must not use them before
 * injectMembers has run.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualEventsWebViewFragment_MembersInjector implements MembersInjector<VirtualEventsWebViewFragment> {
  // A Provider rather than an instance is kept, so nothing is resolved until injectMembers runs.
  private final Provider<AdditionalInfoCommunicationService> communicationServiceProvider;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<VirtualOutcomesSerializer> virtualOutcomesSerializerProvider;

  // Only stores the providers; no get() call happens here, so building the injector never creates
  // a dependency.
  public VirtualEventsWebViewFragment_MembersInjector(
      Provider<AdditionalInfoCommunicationService> communicationServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VirtualOutcomesSerializer> virtualOutcomesSerializerProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.couponProvider = couponProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProvider = resourcesProvider;
    this.virtualOutcomesSerializerProvider = virtualOutcomesSerializerProvider;
  }

  // Static factory taking the same parameters, in the same order, as the constructor; the caller
  // receives the injector typed as the MembersInjector interface.
  public static MembersInjector<VirtualEventsWebViewFragment> create(
      Provider<AdditionalInfoCommunicationService> communicationServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VirtualOutcomesSerializer> virtualOutcomesSerializerProvider) {
    return new VirtualEventsWebViewFragment_MembersInjector(communicationServiceProvider, couponProvider, eventsBroadcasterProvider, resourcesProvider, virtualOutcomesSerializerProvider);
  }

  @Override
  public void injectMembers(VirtualEventsWebViewFragment instance) {
    // Each get() is made just before its own write; if a provider throws, the fields after it in
    // this order stay unset.
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectVirtualOutcomesSerializer(instance, virtualOutcomesSerializerProvider.get());
  }

  // The annotation names the exact field being written. The body assigns that field directly, so
  // the field on the fragment must not be private.
  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment.communicationService")
  public static void injectCommunicationService(VirtualEventsWebViewFragment instance,
      AdditionalInfoCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment.couponProvider")
  public static void injectCouponProvider(VirtualEventsWebViewFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(VirtualEventsWebViewFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment.resourcesProvider")
  public static void injectResourcesProvider(VirtualEventsWebViewFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // Same pattern as the other helpers: there is no null check, so passing null leaves the field
  // null.
  @InjectedFieldSignature("pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment.virtualOutcomesSerializer")
  public static void injectVirtualOutcomesSerializer(VirtualEventsWebViewFragment instance,
      VirtualOutcomesSerializer virtualOutcomesSerializer) {
    instance.virtualOutcomesSerializer = virtualOutcomesSerializer;
  }
}
