/*
 * Holds one event as received from the network and turns it into the Event domain model,
 * converting its nested games, market type details, bet builder data and participants through
 * their own mapping methods on the way.
 */
package pl.lorlalio.communication.network.model.events

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.network.model.MarketTypeDetailsAPI

data class EventApi(
    val eventId: Long,
    val remoteId: Long,
    val eventName: String,
    val eventStart: ZonedDateTime,
    val eventType: Int,
    val category1Id: Int,
    val category2Id: Int,
    val category3Id: Int,
    val category1Name: String,
    val category2Name: String,
    val category3Name: String,
    val eventCodeId: Int,
    val gamesCount: Int,
    val eventGames: List<GameApi>,
    val treatAsSport: Int,
    val extendedMarketTypeInfo: Map<Int, MarketTypeDetailsAPI>?,
    val category3AggregatedId: Int?,
    val betBuilderModel: BetBuilderAPI?,
    val participants: List<ParticipantAPI>,
) {
    /**
     * Each game is told whether the event type counts as special, so game mapping depends on the
     * event type.
     */
    private fun getGames(eventTypeModel: EventType) =
        eventGames.map { it.toGame(eventTypeModel.isSpecialEvent()) }

    /**
     * The raw eventType number is wrapped in an EventType once and shared by the eventType field
     * and game mapping; null market type info and bet builder data stay null, and each market type
     * map key is handed to its value's conversion.
     */
    fun toEvent(): Event =
        EventType(eventType).let { eventTypeModel ->
            Event(
                id = eventId,
                remoteId = remoteId,
                name = eventName,
                startDate = eventStart,
                eventType = eventTypeModel,
                category1Id = category1Id,
                category2Id = category2Id,
                category3Id = category3Id,
                category1Name = category1Name,
                category2Name = category2Name,
                category3Name = category3Name,
                codeId = eventCodeId,
                gamesCount = gamesCount,
                games = getGames(eventTypeModel),
                treatAsSport = treatAsSport,
                null,
                marketTypesInfo = extendedMarketTypeInfo?.mapValues
 { (key, value) ->
                    value.toMarketTypeDetails(key)
                },
                category3AggregatedId = category3AggregatedId,
                betBuilderModel = betBuilderModel?.toBetBuilder(),
                participants = participants.map { it.toParticipant() }
            )
        }
}
