/*
 * Holds one transaction detail entry as received from the network and turns it into the domain
 * TransactionDetails. All fields pass through unchanged except extras, which is converted, and
 * eventType, which is wrapped.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.TransactionDetails

data class TransactionDetailsAPI(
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
    val extras: TransactionDetailsExtrasAPI?,
    val eventType: Int
) {
    /**
     * Arguments are positional, so their order must match the TransactionDetails constructor. A
     * null extras stays null, and the raw eventType integer is wrapped in EventType.
     */
    fun toTransactionDetails() = TransactionDetails(
        eventStart,
        eventName,
        gameName,
        outcomeName,
        outcomeResult,
        score,
        odds,
        statusCode,
        banker,
        categoryName1,
        categoryName2,
        categoryName3,
        sportId,
        eventId,
        gameId,
        outcomeId,
        blockId,
        extras?.toTransactionDetailsExtras(),
        EventType(eventType)
    )
}
