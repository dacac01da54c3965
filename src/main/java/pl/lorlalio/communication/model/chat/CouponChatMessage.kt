/*
 * Represents a betting coupon posted in chat as chat content, built either from raw values or from
 * a coupon query fragment. The coupon's transaction id doubles as its message id, so two coupons
 * with the same transaction share an id.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.SlipType
import pl.lorlalio.fragment.MessageCouponFragment

class CouponChatMessage : ChatBaseContent {

    val transactionId: Long
    val status: CouponStatus
    val stake: Double
    val possibleReturn: Double
    val confirmedReturn: Double

    constructor(
        transactionId: Long,
        status: CouponStatus,
        stake: Double,
        possibleReturn: Double,
        confirmedReturn: Double
    ) : super() {
        this.transactionId = transactionId
        this.status = status
        this.stake = stake
        this.possibleReturn = possibleReturn
        this.confirmedReturn = confirmedReturn
    }

    constructor(coupon: MessageCouponFragment) : super() {
        // Converted to Long so it can be returned directly as messageId.

        this.transactionId = coupon.transactionId.toLong()
        // Status is computed from the status code together with confirmed return, stake and slip
        // type rather than copied directly.
        this.status = CouponStatus.createCouponStatus(
            coupon.statusCode,
            coupon.confirmedReturn,
            coupon.stake,
            SlipType.fromId(coupon.slipType)
        )
        this.stake = coupon.stake
        this.possibleReturn = coupon.possibleReturn
        this.confirmedReturn = coupon.confirmedReturn
    }

    override val messageId: Long
        get() = transactionId
}
