/*
 * Populates an AcceptCouponFragment with four dependencies, taken from javax.inject Providers held
 * in final fields: communication service, coupon provider, resources provider and events
 * broadcaster. injectMembers pulls one value from each provider and routes it through a public
 * static setter per field. Each setter performs a single direct field assignment. Nothing is
 * resolved until injectMembers runs.
 */
package pl.lorlalio.screen.coupondetails.acceptcoupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CommunicationService;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptCouponFragment_MembersInjector implements MembersInjector<AcceptCouponFragment> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<CouponProvider> couponProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  public AcceptCouponFragment_MembersInjector(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.couponProvider = couponProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  // Static entry point equal to calling the constructor with the same four providers in the same
  // order.
  public static MembersInjector<AcceptCouponFragment> create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<CouponProvider> couponProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new AcceptCouponFragment_MembersInjector(communicationServiceProvider, couponProvider, resourcesProvider, eventsBroadcasterProvider);
  }

  // The order here is communicationService, couponProvider, resourcesProvider, eventsBroadcaster.
  // Each get runs just before its own assignment, so a provider that fails stops injection midway
  // and leaves the remaining fields as they were.
  @Override
  public void injectMembers(AcceptCouponFragment instance) {
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  // Needs a non-null instance, otherwise the assignment throws NullPointerException. The value
  // itself may be null and is stored unchanged.
  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment.communicationService")
  public static void injectCommunicationService(AcceptCouponFragment instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment.couponProvider")
  public static void injectCouponProvider(AcceptCouponFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment.resourcesProvider")
  public static void injectResourcesProvider(AcceptCouponFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(AcceptCouponFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
