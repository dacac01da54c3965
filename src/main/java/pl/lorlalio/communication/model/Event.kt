/*
 * Represents one sport event with its categories, markets and live data, and answers display and
 * lookup questions about it. Game and outcome lookups scan the nullable games list and return null
 * when it is absent or has no match. The icon depends on whether eventType is virtual, choosing
 * VirtualSportType or SportType by category1Id, while live details fall back to defaults when
 * eventLiveInfo is null.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.liveinfo.EventLiveInfo
import pl.lorlalio.communication.model.liveinfo.EventParticipant
import pl.lorlalio.communication.model.liveinfo.LiveInfo
import pl.lorlalio.communication.model.virtualevents.VirtualSportType

open class Event(
    val id: Long,
    val remoteId: Long?,
    val name: String,
    val startDate: ZonedDateTime,
    var eventType: EventType,
    var category1Id: Int,
    val category2Id: Int?,
    val category3Id: Int?,
    val category1Name: String,
    var category2Name: String?,
    var category3Name: String?,
    val codeId: Int?,
    val gamesCount: Int,
    val games: List<Game>?,
    val treatAsSport: Int?,
    val eventLiveInfo: EventLiveInfo?,
    val marketTypesInfo: Map<Int, MarketTypeDetails>?,
    val category3AggregatedId: Int?,
    val betBuilderModel: BetBuilder?,
    val participants: List<EventParticipant>?,
) {
    /**
     * Rebuilds the event with every other field shared as it is at call time; only games can be
     * replaced, and it defaults to the current list.
     */
    fun copy(games: List<Game>? = this.games): Event {
        return Event(
            id = id,
            remoteId = remoteId,
            name = name,
            startDate = startDate,
            eventType = eventType,
            category1Id = category1Id,
            category2Id = category2Id,
            category3Id = category3Id,
            category1Name = category1Name,
            category2Name = category2Name,
            category3Name = category3Name,
            codeId = codeId,
            gamesCount = gamesCount,
            games = games,
            treatAsSport = treatAsSport,
            eventLiveInfo = eventLiveInfo,
            marketTypesInfo = marketTypesInfo,
            category3AggregatedId = category3AggregatedId,
            betBuilderModel = betBuilderModel,
            participants = participants,
        )
    }

    /**
     * Removes every occurrence of " (live)", so "A - B (live)" becomes "A - B".
     */
    fun getClearName() = name.replace(LIVE_NAME_SUFFIX, "")

    /**
     * Returns the icon resource of the event's sport.
     */
    fun getSportTypeRes(): Int = when {
        eventType.isVirtualEvent() -> VirtualSportType.withId(category1Id.toLong()).iconRes
        else -> SportType.withId(category1Id.toLong()).iconRes
    }

    fun getLiveEventCategoryName(): String {
        // Null category names show up as the text null, giving for example "X / null".
        return category2Name + " / " + category3Name
    }

    fun getParticipantsName(): String {
        // Exactly two participants go on separate lines; otherwise the name is split at " - ", so
        // "A - B" becomes two lines.
        return if (participants?.size == 2) {
            participants.joinToString(separator = "\n") { it.participantName }
        } else {
            name.replace(" - ", "\n")
        }
    }

    companion object {
        private const val LIVE_NAME_SUFFIX = " (live)"
    }

    fun getGameForOutcome(outcomeId: Long): Game? {
        // Takes the first game whose outcomes contain the id; games with null outcomes never
        // match.
        return games?.find {
            it.outcomes?.any { it.id == outcomeId } ?: false
        }
    }

    fun getGameIdForOutcome(outcomeId: Long): Long? {
        return getGameForOutcome(outcomeId)?.id
    }

    fun getGameWithId(gameId: Long): Game? {
        return games?.find { it.id == gameId }
    }

    fun hasExtendedLiveInfo(): Boolean {
        val infos = eventLiveInfo?.infos
        // An empty infos map means no extended info, a null map or missing TYPE_INFO entry counts
        // as extended, and otherwise TYPE_INFO needs more than one item.
        if (infos?.isEmpty() == true) {
            return false
        }
        return infos?.get(LiveInfo.TYPE_INFO)?.size?.let {
            it > 1
        } ?: true
    }

    fun isLiveEvent() = eventType.isLiveEvent()

    /**
     * A missing eventLiveInfo or sportId is checked as -1.
     */
    fun isOnStatisticsWhiteList() = SportType.Companion
        .isSportOnStatisticsWhitelist(eventLiveInfo?.sportId ?: -1)

    fun isLiveEventBeforeStart(): Boolean {
        return eventLiveInfo?.isEventBeforeStart ?: false
    }
}
