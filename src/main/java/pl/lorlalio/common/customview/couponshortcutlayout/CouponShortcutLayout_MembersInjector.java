/*
 * Sets two dependencies of a CouponShortcutLayout, a CouponProvider and an EventsBroadcaster, from
 * Dagger providers stored when the injector is made. Each injectMembers call asks both providers
 * once, the coupon provider first. It hands each value to a static method that writes one field,
 * and other code can call those methods directly.
 */
package pl.lorlalio.common.customview.couponshortcutlayout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponShortcutLayout_MembersInjector implements MembersInjector<CouponShortcutLayout> {
  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  // Keeps both providers unresolved; neither is checked for null here, so a null provider only
  // fails once injectMembers runs.
  public CouponShortcutLayout_MembersInjector(Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
  }

  public static MembersInjector<CouponShortcutLayout> create(
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider) {
    return new CouponShortcutLayout_MembersInjector(couponProviderProvider, eventsBroadcasterProvider);
  }

  // The layout already exists when this runs, so code in its constructor cannot use either field
  // yet.
  @Override
  public void injectMembers(CouponShortcutLayout instance) {
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout.couponProvider")
  public static void injectCouponProvider(CouponShortcutLayout instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.common.customview.couponshortcutlayout.CouponShortcutLayout.eventsBroadcaster")
  public static void injectEventsBroadcaster(CouponShortcutLayout instance,
      EventsBroadcaster eventsBroadcaster) {
    // Single assignment with no checks; callers that set the field by hand bypass the providers
    // entirely.
    instance.eventsBroadcaster = eventsBroadcaster;
  }
}
