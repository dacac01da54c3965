/*
 * Turns share clicks into view calls. The image path passes the coupon id through unchanged, and
 * the URL path inserts the id into the coupon_url format string. With no attached view, both calls
 * do nothing.
 */
package pl.lorlalio.screen.common.dialogs.sharecoupon

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider

class ShareCouponPresenter(
    val couponId: Long,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<ShareCouponView>() {

    fun onShareByImageClicked() {
        view?.shareCouponByImage(couponId)
    }

    fun onShareByUrlClicked() {
        view?.shareCouponByUrl(
            String.format(resourcesProvider.getString(R.string.coupon_url), couponId) )
    }

}
