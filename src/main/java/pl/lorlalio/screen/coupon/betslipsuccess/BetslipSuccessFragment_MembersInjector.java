/*
 * Gives a BetslipSuccessFragment its CouponProvider and EventsBroadcaster. The two Dagger
 * providers are stored at construction, and injectMembers asks each for a value and writes it into
 * the fragment's field through the matching static inject method. The fields are assigned directly
 * from this package, so they must not become private.
 */
package pl.lorlalio.screen.coupon.betslipsuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetslipSuccessFragment_MembersInjector implements MembersInjector<BetslipSuccessFragment> {
  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  public BetslipSuccessFragment_MembersInjector(Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  public static MembersInjector<BetslipSuccessFragment> create(
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new BetslipSuccessFragment_MembersInjector(couponProviderProvider, eventsBroadcasterProvider);
  }

  // Can be called on its own to put a given CouponProvider into the fragment without going through
  // the stored provider.
  @InjectedFieldSignature("pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment.couponProvider")
  public static void injectCouponProvider(BetslipSuccessFragment instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment.eventsBroadcaster")
  public static void injectEventsBroadcaster(BetslipSuccessFragment instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  // The coupon provider is set before the broadcaster, so if fetching the broadcaster throws, the
  // fragment is left with only its coupon provider set. Each call takes new results from both
  // providers.
  @Override
  public void injectMembers(BetslipSuccessFragment instance) {
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }
}
