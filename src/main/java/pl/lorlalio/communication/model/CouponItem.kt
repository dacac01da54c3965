/*
 * A serializable coupon entry that ties an event and game to two outcomes: the one offered now and
 * the one recorded when the entry was added. The change methods compare only the odds of these two
 * outcomes, and getOutcomeChange turns their difference into signed text. The icon lookup picks
 * the virtual or the regular sport table from the event type.
 */
package pl.lorlalio.communication.model

import java.io.Serializable
import java.time.ZonedDateTime

import androidx.annotation.DrawableRes
import kotlin.math.abs
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.communication.model.virtualevents.VirtualSportType

data class CouponItem(

        var sportId: Int?,

        val eventId: Long,
        val eventType: EventType,
        val eventName: String,
        val eventDate: ZonedDateTime,

        val gameName: String,
        val gameId: Long,

        // outcome - odds
        var outcome: GameOutcome,

        // old outcome - odds
        var oldOutcome: GameOutcome,

        val categoryId: Int? = null,
        val categoryName: String? = null,

        val isLive: Boolean = false,

        var isCorrect: Boolean = true,

        var isChecked: Boolean = true,
        /**
         * true - if it is a banker
         */
        var banker: Boolean = false
) : Serializable {

    fun hasOutcomeChangedSinceAddedToCoupon(): Boolean {
        return !((oldOutcome.odds == outcome.odds))
    }

    /**
     * Strictly greater: equal odds count as no raise.
     */
    fun hasOutcomeRaiseSinceAddedToCoupon(): Boolean {
        return oldOutcome.odds < outcome.odds
    }

    fun getOutcomeChange(): String {
        // Equal odds fall through to the minus sign, so callers should check
        // hasOutcomeChangedSinceAddedToCoupon first.
        val sign = if (hasOutcomeRaiseSinceAddedToCoupon())
            PLUS_CHAR
        else
            MINUS_CHAR

        // Example: old odds 2.0 and new odds 2.5 give "+" followed by 0.5 formatted as price text.
        return sign + abs(oldOutcome.odds - outcome.odds).formatToPriceText()
    }

    @DrawableRes
    fun getSportTypeRes(): Int =
            if (eventType.isVirtualEvent())
                /**
                 * A null sportId is passed on to withId as null.
                 */
                VirtualSportType.withId(sportId?.toLong()).iconRes
            else
                SportType.withId(sportId?.toLong()).iconRes

    companion object {
        private const val PLUS_CHAR = "+"
        private const val MINUS_CHAR = "-"
    }
}
