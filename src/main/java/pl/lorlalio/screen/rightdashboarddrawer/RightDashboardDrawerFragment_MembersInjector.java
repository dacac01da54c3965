/*
 * Wires a RightDashboardDrawerFragment to an EventsBroadcaster and a CouponProvider. The two
 * providers are stored by the constructor or by create. injectMembers draws a value from each and
 * writes it into the fragment by way of the static setters, which assign package-visible fields
 * directly.
 */
package pl.lorlalio.screen.rightdashboarddrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RightDashboardDrawerFragment_MembersInjector implements MembersInjector<RightDashboardDrawerFragment> {
  private final Provider<EventsBroadcaster> eventsBroadcaster;

  private final Provider<CouponProvider> couponProvider;

  public RightDashboardDrawerFragment_MembersInjector(
      Provider<EventsBroadcaster> eventsBroadcaster, Provider<CouponProvider> couponProvider) {
    this.eventsBroadcaster = eventsBroadcaster;
    this.couponProvider = couponProvider;
  }

  public static MembersInjector<RightDashboardDrawerFragment> create(
      Provider<EventsBroadcaster> eventsBroadcaster, Provider<CouponProvider> couponProvider) {
    return new RightDashboardDrawerFragment_MembersInjector(eventsBroadcaster, couponProvider);
  }

  @Override
  public void injectMembers(RightDashboardDrawerFragment instance) {
    // The broadcaster is set first, so an exception from eventsBroadcaster.get() leaves both
    // fields untouched, while one from couponProvider.get() leaves only eventsBroadcaster
    // assigned.
    injectEventsBroadcaster(instance, eventsBroadcaster.get());
    injectCouponProvider(instance, couponProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(RightDashboardDrawerFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment.couponProvider")
  public static void injectCouponProvider(RightDashboardDrawerFragment instance,
      CouponProvider couponProvider) {
    // There is no null check: the value is assigned exactly as passed, and a later call overwrites
    // it.
    instance.couponProvider = couponProvider;
  }
}
