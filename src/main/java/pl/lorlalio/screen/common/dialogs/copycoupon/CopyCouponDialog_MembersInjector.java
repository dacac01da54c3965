/*
 * Sets the coupon provider, events broadcaster and resources provider fields of a
 * CopyCouponDialog, implementing Dagger's MembersInjector for it. The three providers are held
 * from construction onward. injectMembers pulls one value from each provider and routes it through
 * a static setter that assigns the field directly. The public setters let a caller set any single
 * field by hand, for example with a test double, without building providers.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.lorlalio.common.provider.ResourcesProvider;
import pl.lorlalio.communication.CouponProvider;
import pl.lorlalio.communication.broadcast.EventsBroadcaster;

@QualifierMetadata
@DaggerGenerated
public final class CopyCouponDialog_MembersInjector implements MembersInjector<CopyCouponDialog> {
  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public CopyCouponDialog_MembersInjector(Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  /**
   * Static factory matching the constructor. It stores the providers without calling get, so
   * creating the injector triggers no resolution.
   */
  public static MembersInjector<CopyCouponDialog> create(
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new CopyCouponDialog_MembersInjector(couponProviderProvider, eventsBroadcasterProvider, resourcesProviderProvider);
  }

  @Override
  public void injectMembers(CopyCouponDialog instance) {
    // Fields are set strictly in this order, with one get per provider per call. An exception from
    // a later provider leaves the earlier fields already assigned. Repeated calls on the same
    // dialog fetch fresh values and overwrite the previous ones.
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned, null included, ends up
   * in the field.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog.couponProvider")
  public static void injectCouponProvider(CopyCouponDialog instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog.eventsBroadcaster")
  public static void injectEventsBroadcaster(CopyCouponDialog instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog.resourcesProvider")
  public static void injectResourcesProvider(CopyCouponDialog instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
