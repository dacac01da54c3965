/*
 * Fills the coupon provider, events broadcaster and resources provider fields of a
 * ShareCouponDialog, acting as Dagger's MembersInjector for it. Providers are captured at
 * construction. injectMembers resolves one value from each provider per call and passes it to a
 * static setter that writes the matching field. The setters are public, so a single field can also
 * be set directly without a provider.
 */
package pl.lorlalio.screen.common.dialogs.sharecoupon;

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
public final class ShareCouponDialog_MembersInjector implements MembersInjector<ShareCouponDialog> {
  private final Provider<CouponProvider> couponProviderProvider;

  private final Provider<EventsBroadcaster> eventsBroadcasterProvider;

  /**
   * Despite its name, this holds a Provider of ResourcesProvider rather than the ResourcesProvider
   * itself. resourcesProvider.get() yields the object stored in the dialog's resourcesProvider
   * field.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public ShareCouponDialog_MembersInjector(Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.couponProviderProvider = couponProviderProvider;
    this.eventsBroadcasterProvider = eventsBroadcasterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ShareCouponDialog> create(
      Provider<CouponProvider> couponProviderProvider,
      Provider<EventsBroadcaster> eventsBroadcasterProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ShareCouponDialog_MembersInjector(couponProviderProvider, eventsBroadcasterProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ShareCouponDialog instance) {
    // The order is coupon provider, then events broadcaster, then resources. If a get throws
    // midway, the fields already assigned keep their new values.
    injectCouponProvider(instance, couponProviderProvider.get());
    injectEventsBroadcaster(instance, eventsBroadcasterProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog.couponProvider")
  public static void injectCouponProvider(ShareCouponDialog instance,
      CouponProvider couponProvider) {
    instance.couponProvider = couponProvider;
  }

  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog.eventsBroadcaster")
  public static void injectEventsBroadcaster(ShareCouponDialog instance,
      EventsBroadcaster eventsBroadcaster) {
    instance.eventsBroadcaster = eventsBroadcaster;
  }

  /**
   * Writes the field directly, so the dialog's resourcesProvider must be accessible from this
   * package.
   */
  @InjectedFieldSignature("pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog.resourcesProvider")
  public static void injectResourcesProvider(ShareCouponDialog instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
