/*
 * Holds one selection of a bet slip, with helpers that pick its sport icon, decide whether its
 * event is over and copy it into a coupon item; groupId is written by Transaction during
 * construction.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.virtualevents.VirtualSportType

class TransactionDetails(
    val eventStart: ZonedDateTime,
    val eventName: String,
    val gameName: String,
    val outcomeName: String,
    val outcomeResult: String,
    val score: String,
    val odds: Double,
    val statusCode: Int,
    val banker: Boolean,
    val categoryName1: String,
    val categoryName2: String,
    val categoryName3: String,
    val sportId: Int,
    val eventId: Int,
    val gameId: Int,
    val outcomeId: Int,
    val blockId: Int,
    val extras: TransactionDetailsExtras?,
    val eventType: EventType,
) {
    /**
     * Stays -1 unless Transaction's grouping assigns it, which happens only for bankers and for
     * items with block id 0 or below.
     */
    var groupId = -1

    companion object {
        const val MAX_HOURS_TO_FINISH_EVENT = 4L
        val GROUP_ID_BANKER = 99
    }

    val sportTypeRes: Int
        get() {
            return if (eventType.isVirtualEvent()) {
                VirtualSportType.withId(sportId.toLong()).iconRes
            } else {
                SportType.withId(sportId.toLong()).iconRes
            }
        }

    /**
     * Counts as finished once four hours have passed since the start (a start at 18:00 counts as
     * finished after 22:00) or once the status is anything but UNDECIDED.
     */
    fun isEventFinished() =
        (eventStart.plusHours(MAX_HOURS_TO_FINISH_EVENT).isBefore(ZonedDateTime.now())) || (TransactionStatusType.statusTypeFromStatus(
            statusCode
        ) != TransactionStatusType.UNDECIDED)

    fun isSystemTransaction() = !banker && (blockId <= 0)

    /**
     * The old and the new outcome are built from the same id, name and odds.
     */
    fun toCouponItem(): CouponItem {
        return CouponItem(
            sportId = sportId,
            eventId = eventId.toLong(),
            eventType = eventType,
            eventName = eventName,
            eventDate = eventStart,
            gameName = gameName,
            gameId = gameId.toLong(),
            oldOutcome = GameOutcome(outcomeId.toLong(), outcomeName, odds.toFloat()),
            outcome = GameOutcome(outcomeId.toLong(), outcomeName, odds.toFloat())

        )
    }
}
