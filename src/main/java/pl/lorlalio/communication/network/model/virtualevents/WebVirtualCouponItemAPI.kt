package pl.lorlalio.communication.network.model.virtualevents

import java.time.ZonedDateTime

import pl.lorlalio.common.utils.ApiConverterUtils
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome

class WebVirtualCouponItemAPI(
    val eventId: Long,
    val eventName: String,
    val gameId: Long,
    val gameName: String,
    val gameStatus: Int,
    val outcomeId: Long,
    val outcomeName: String,
    val outcomeOdds: Float,
    val outcomeStatus: Long,
) {
    /**
     * The payload has no event type, so the caller must supply it. gameStatus is dropped.
     */
    fun toCouponItem(
        eventType: Int,
    ): CouponItem {
        // eventDate is the moment of conversion, not the event's real start. outcome and
        // oldOutcome are built from the same fields, so both begin with equal odds and status.
        return CouponItem(
            sportId = null,
            eventId = eventId,
            eventType = EventType(eventType),
            eventName = eventName,
            eventDate = ZonedDateTime.now(),
            gameName = gameName,
            gameId = gameId,
            outcome = GameOutcome(id = outcomeId, name = outcomeName, odds = outcomeOdds, status = ApiConverterUtils.createOutcomeStatus(outcomeStatus)),
            oldOutcome = GameOutcome(id = outcomeId, name = outcomeName, odds = outcomeOdds, status = ApiConverterUtils.createOutcomeStatus(outcomeStatus)),
        )
    }
}
