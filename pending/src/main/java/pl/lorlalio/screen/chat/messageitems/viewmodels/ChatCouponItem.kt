package pl.lorlalio.screen.chat.messageitems.viewmodels

import androidx.annotation.DrawableRes
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.chat.CouponChatMessage
import pl.lorlalio.screen.chat.messageitems.ChatMessageItemDefinition

/**
 * Chat list item for a coupon message. Its text is formatted once, at construction, from the stake
 * and the return.
 */
class ChatCouponItem(
    val id: Long,
    @DrawableRes val iconRes: Int,
    val stake: Double,
    val couponReturn: Double,
    val textMessage: String,
    val messageId: String?
) : ChatMessageBaseItem {

    override val itemId: Long
        get() = id

    override val itemTextMessage: String
        get() = textMessage

    override val fullMessageId: String?
        get() = messageId

    override val itemViewType = ChatMessageItemDefinition.COUPON

    constructor(
        id: Long,
        iconRes: Int,
        stake: Double,
        couponReturn: Double,
        resourcesProvider: ResourcesProvider,
        messageId: String?
    ) : this(
        id = id,
        iconRes = iconRes,
        stake = stake,
        couponReturn = couponReturn,
        textMessage = formatCouponText(resourcesProvider, stake, couponReturn),
        messageId = messageId
    )

    /**
     * The item id is the coupon's transactionId. resolveReturn runs twice on the same coupon, so
     * couponReturn and the formatted text always show the same value.
     */
    constructor(
        coupon: CouponChatMessage,
        resourcesProvider: ResourcesProvider,
        messageId: String?
    ) : this(
        id = coupon.transactionId,
        iconRes = coupon.status.getCouponIconRes(),
        stake = coupon.stake,
        couponReturn = resolveReturn(coupon),
        textMessage = formatCouponText(resourcesProvider, coupon.stake, resolveReturn(coupon)),
        messageId = messageId
    )

    companion object {
        private fun formatCouponText(
            resourcesProvider: ResourcesProvider,
            stake: Double,
            couponReturn: Double
        ): String {
            // The format string gets the stake first and the return second, both passed through
            // formatToPriceText.
            val textFormat = resourcesProvider.getString(R.string.chat_coupon_format)
            return String.format(
                textFormat,
                stake.formatToPriceText(),
                couponReturn.formatToPriceText()
            )
        }

        // Accepted outstanding coupons show the possible return, all others the confirmed one
        private fun resolveReturn(transaction: CouponChatMessage): Double = when (transaction.status) {
            CouponStatus.OUTSTANDING_ACCEPTED -> transaction.possibleReturn
            else -> transaction.confirmedReturn
        }
    }
}
