/*
 * Serializable holder of a coupon's id, status, stake and return, passed as one value.
 */
package pl.lorlalio.screen.chat.inititems

import java.io.Serializable
import pl.lorlalio.communication.model.CouponStatus

class CouponToSendItem(
    val couponId: Long,
    val couponStatus: CouponStatus,
    val stake: Double,
    val couponReturn: Double,
) : Serializable
