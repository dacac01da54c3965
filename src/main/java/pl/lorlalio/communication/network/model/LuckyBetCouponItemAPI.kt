/*
 * Converts one lucky-bet coupon entry from the network into a domain CouponItem. The flat outcome
 * fields outcomeId, outcomeName and odds are rebuilt as GameOutcome objects. The status of each
 * outcome comes from ApiConverterUtils.createOutcomeStatus applied to eventStatus. The integer
 * eventType is wrapped in EventType, eventStart becomes eventDate and live becomes isLive.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome

/**
 * sportId is the only nullable property, and it reaches CouponItem unchanged, including when it is
 * null.
 */
class LuckyBetCouponItemAPI(
        val eventId: Long,
        val gameId: Long,
        val sportId: Int?,
        val outcomeId: Long,
        val eventType: Int,
        val eventStatus: Long,
        val eventName: String,
        val gameName: String,
        val outcomeName: String,
        val odds: Float,
        val banker: Boolean,
        val live: Boolean,
        val eventStart: ZonedDateTime,
        val combinationType: Int
) {

    /**
     * outcome and oldOutcome get identical id, name and odds, with both statuses
     * derived from eventStatus, so the two start with the same values.
     */
    fun toCouponItem() = CouponItem(
            sportId = sportId,
            eventId = eventId,
            eventType = EventType(eventType),
            eventName = eventName,
            eventDate = eventStart,
            gameName = gameName,
            gameId = gameId,
            outcome = GameOutcome(
                    id = outcomeId,
                    name = outcomeName,
                    odds = odds,
                    status = ApiConverterUtils.createOutcomeStatus(eventStatus)
            ),
            oldOutcome = GameOutcome(
                    id = outcomeId,
                    name = outcomeName,
                    odds = odds,
                    status = ApiConverterUtils.createOutcomeStatus(eventStatus)
            ),
            isLive = live,

            banker = banker
    )

}
