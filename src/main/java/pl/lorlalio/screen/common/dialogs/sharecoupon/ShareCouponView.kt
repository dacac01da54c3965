/*
 * Callbacks the share presenter uses to start image or URL sharing.
 */
package pl.lorlalio.screen.common.dialogs.sharecoupon

import pl.lorlalio.base.BaseMVPView

interface ShareCouponView : BaseMVPView {

    fun shareCouponByImage(couponId: Long)

    fun shareCouponByUrl(url: String)
}
