/*
 * Maps one live event from the network into the app's Event model. toEvent is the entry point. It
 * copies identity, category, game and participant fields directly and builds the live-state part
 * through getEventLiveInfo. getEventLiveInfo in turn uses parseInfoList, getEventLiveIntoExtras
 * and parsePartialScores to reshape the raw infos, extras and score string.
 */
package pl.lorlalio.communication.network.model.liveevents

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.liveinfo.EventLiveInfo
import pl.lorlalio.communication.model.liveinfo.EventLiveInfoExtras
import pl.lorlalio.communication.model.liveinfo.LiveInfo

class LiveEventApi(
    val eventId: Long,
    val remoteId: Long?,
    val eventName: String?,
    val eventStart: ZonedDateTime?,
    val categoryId: Int,
    val categoryName: String,
    val eventCodeId: Int?,
    val gamesCount: Int,
    val games: List<LiveGameApi>?,
    val score: String?,
    val result: String?,
    val remoteStatus: Long?,
    val periodTimeLeft: String?,
    val sportId: Long,
    val parentId: Long?,
    val sportName: String? = "",
    val sportSortOrder: Int,
    val categorySortOrder: Int,
    val parentSortOrder: Int,
    val parentName: String?,
    val time: Long?,
    val participants: List<LiveEventParticipantApi>?,
    val infos: List<LiveInfoApi>?,
    val extras: LiveEventExtrasApi?,
    val servingTeam: Int?,
    val partialScores: String?,
    val liveMatchStatusType: Int,
    val parentCategoryCountryCode: String?,
    val eventRemoteId: String?
) {

    companion object {
        /**
         * Value of BetgeniusStreamingPhase that marks a Betgenius stream as in play; any other
         * phase, null included, gives hasBetgeniusStream false.
         */
        val BETGENIUS_STREM_IN_PLAY_KEY = "IN_PLAY"
    }

    /**
     * Builds a new EventLiveInfo on each call; the sort orders and status fields pass through
     * unchanged.
     */
    private fun getEventLiveInfo(): EventLiveInfo {
        // time is integer-divided by 60, so 150 becomes 2 and 59 becomes 0; 0 stays 0 and null
        // stays null.
        return EventLiveInfo(
            score = score,
            result = result,
            remoteStatus = remoteStatus,
            sportId = sportId,
            parentId = parentId,
            sportName = sportName,
            sportSortOrder = sportSortOrder,
            categorySortOrder = categorySortOrder,
            parentSortOrder = parentSortOrder,
            parentName = parentName,
            time = if (time == 0L) time else time?.div(60),
            periodTimeLeft = periodTimeLeft,
            infos = parseInfoList(infos),
            eventLiveInfoExtras = getEventLiveIntoExtras(),
            servingTeam = servingTeam,
            partialScores = parsePartialScores(partialScores),
            liveMatchStatusType = liveMatchStatusType,
            parentCategoryCountryCode = parentCategoryCountryCode,
            eventRemoteId = eventRemoteId
        )
    }

    private fun getEventLiveIntoExtras(): EventLiveInfoExtras? {
        // Null extras give null. twitchTvStreamUrl falls back to RTSMunityLiveStream when it is
        // null.
        return extras?.let { extras ->
            EventLiveInfoExtras(
                periodLength = extras.PeriodLength,
                overtimeLength = extras.OvertimeLength,
                advantageRule = extras.AdvantageRule,
                matchTieBreakSet = extras.MatchTieBreakSet,
                numberOfSets = extras.NumberOfSets,
                imgGamingStreamId = extras.imgGamingStreamId,
                hasLiveChannelMobile = extras.hasLiveChannelMobile,
                liveScoreProEventId = extras.liveScoreProEventId,
                webViewStreamUrl = extras.twitchTvStreamUrl ?: extras.RTSMunityLiveStream,
                betradarLivestreamLCO = extras.betradarLivestreamLCO,
                hasBetgeniusStream = extras.BetgeniusStreamingPhase == BETGENIUS_STREM_IN_PLAY_KEY
            )
        }
    }

    /**
     * Groups the infos by mapKey, keeping input order within each key's list; a null or empty
     * input gives an empty map.
     */
    private fun parseInfoList(info: List<LiveInfoApi>?): Map<String, List<LiveInfo>> {
        val infoMap = hashMapOf<String, ArrayList<LiveInfo>>()

        info?.forEach { infoApi ->
            val list = infoMap[infoApi.mapKey] ?: ArrayList()
            // The list is stored back under its key so that a first-seen key keeps its new list;
            // for a known key this reassigns the same list.
            list.add(infoApi.toLiveInfo())
            infoMap[infoApi.mapKey] = list
        }
        return infoMap
    }

    /**
     * Splits on " - " into sets, then each set on ":", so "6:4 - 3:6" gives [[6, 4], [3, 6]]. Null
     * gives an empty list, but an empty string gives [[""]].
     */
    private fun parsePartialScores(scores: String?): List<List<String>> {
        val rasultScores = ArrayList<List<String>>()
        scores?.split(" - ")?.forEach { score ->
            rasultScores.add(score.split(":"))
        }
        return rasultScores
    }

    /**
     * A missing name or sport name becomes an empty string and a missing start date becomes the
     * current time. A missing parent id becomes category 0. sportId and parentId are narrowed from
     * Long with toInt, keeping only the low 32 bits. eventType is always EventType(2), and
     * treatAsSport, marketTypesInfo, category3AggregatedId and betBuilderModel are left null.
     */
    fun toEvent(): Event {
        return Event(
            id = eventId,
            remoteId = remoteId,
            name = eventName.orEmpty(),
            startDate = eventStart ?: ZonedDateTime.now(),
            eventType = EventType(2),
            category1Id = sportId.toInt(),
            category2Id = parentId?.toInt() ?: 0,
            category3Id = categoryId,
            category1Name = sportName.orEmpty(),
            category2Name = parentName,
            category3Name = categoryName,
            codeId = eventCodeId,
            gamesCount = gamesCount,
            games = games?.map { it.toGame() },
            treatAsSport = null,
            eventLiveInfo = getEventLiveInfo(),
            marketTypesInfo = null,
            category3AggregatedId = null,
            betBuilderModel = null,
            participants = participants?.map { it.toEventParticipant() }

        )
    }

}
