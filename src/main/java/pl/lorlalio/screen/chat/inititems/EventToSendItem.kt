/*
 * Flattens an event, with an optional game and its outcomes, into a Serializable value. It is
 * built either from an Event plus Game or from a single CouponItem.
 */
package pl.lorlalio.screen.chat.inititems

import java.io.Serializable
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game

class EventToSendItem(
    val eventId: Long,
    val eventName: String,
    val parentName: String,
    val categoryName: String,
    val sportType: Int,
    val gameId: Long?,
    val gameName: String?,
    val gameType: String?,
    val outcomes: List<OutcomeToSendItem>,
) : Serializable {

    /**
     * Missing category names become empty strings. With no game, the game fields are null and
     * outcomes is empty.
     */
    constructor(event: Event, game: Game?) : this(
        event.id,
        event.name,
        event.category2Name ?: "",
        event.category3Name ?: "",
        event.category1Id,
        game?.id,
        game?.name,
        game?.gameType,
        game?.outcomes?.map { OutcomeToSendItem(it) } ?: emptyList(),
    )

    /**
     * sportId must be non-null or this throws; gameType is always empty and outcomes holds exactly
     * one entry.
     */
    constructor(couponItem: CouponItem, parentName: String) : this(
        couponItem.eventId,
        couponItem.eventName,
        parentName,
        couponItem.categoryName ?: "",
        couponItem.sportId!!,
        couponItem.gameId,
        couponItem.gameName,
        "",
        listOf(OutcomeToSendItem(couponItem.outcome)),
    )
}
