/*
 * Turns an Event's live data into display strings and per-participant score rows, reading text
 * from Android string resources through the held Context. The two header methods pick a format by
 * testing conditions in a fixed order: whether the info text marks a match start, whether elapsed
 * time is null or zero, and whether period time left is present. getParticipantsInfo pairs each
 * participant, or ones split from the event name, with score, result, serving flag and
 * sport-specific statistics. getInfoColumnsCount and hasSecondHalf share the soccer layout and its
 * minute-45 rule with getSoccerStatistics.
 */
package pl.lorlalio.common.parser

import android.content.Context

import java.time.ZonedDateTime

import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownTime
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.model.liveinfo.EventLiveInfo
import pl.lorlalio.communication.model.liveinfo.EventParticipant
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo
import pl.lorlalio.communication.model.liveinfo.LiveInfo

class AndroidLiveEventInfoParser(val context: Context) : LiveEventInfoParser {
    /**
     * Example: info "1st half", time 23 and periodTimeLeft set gives the info text plus the
     * formatted time left. Info "1st half", time 23 and no periodTimeLeft gives
     * events_live_details_time_info filled with "23" and the info text.
     */
    override fun getDetailsHeader(event: Event): String = event.eventLiveInfo?.getInfoWithType(
        LiveInfo.TYPE_INFO
    )?.info.let {
        // Checked first, so a match-start text wins even though time is 0.
        if (it.isMatchStartInfo(event.eventLiveInfo)) {
            it!!
        } else if (it != null && (event.eventLiveInfo!!.time == null || event.eventLiveInfo!!.time == 0L)) {
            it
        } else if (event.eventLiveInfo?.time != null && (event.eventLiveInfo!!.time != 0L)) {
            if (it != null && event.eventLiveInfo!!.periodTimeLeft != null) {
                "${it}${getFormattedPeriodTime(event) ?: ""}"
            } else if (it != null) {
                context.getString(R.string.events_live_details_time_info, "${event.eventLiveInfo!!.time}", it)
            } else {
                context.getString(R.string.events_live_time_info_missing, "${event.eventLiveInfo!!.time}")
            }
        } else {
            // Reached only when there is no info text and time is null or 0.
            context.getString(R.string.events_live_before_start_info)
        }
    }

    /**
     * Null when there is no periodTimeLeft, and the header methods then append an empty string.
     */
    override fun getFormattedPeriodTime(event: Event): String? = event.eventLiveInfo?.periodTimeLeft?.let {
        context.getString(
            R.string.time_left_formatter,
            it
        )
    }

    /**
     * Differs from getDetailsHeader in two ways. A non-live event shows its start hour and minute,
     * and a future start with no elapsed time shows a countdown before the raw info text is tried.
     * It also uses events_live_time_info instead of the details variant.
     */
    override fun getHeader(event: Event): String = event.eventLiveInfo?.getInfoWithType(
        LiveInfo.TYPE_INFO
    )?.info.let {
        if (!event.isLiveEvent()) {
            event.startDate.formatHourMinute()
        } else if (it.isMatchStartInfo(event.eventLiveInfo)) {
            it!!
        } else if ((event.eventLiveInfo?.time == null || event.eventLiveInfo?.time == 0L) && event.startDate > ZonedDateTime.now()) {
            event.startDate.countdownTime()
        } else if (it != null && (event.eventLiveInfo!!.time == null || event.eventLiveInfo!!.time == 0L)) {
            it
        } else if (event.eventLiveInfo?.time != null && (event.eventLiveInfo!!.time != 0L)) {
            if (it != null && event.eventLiveInfo!!.periodTimeLeft != null) {
                "${it}${getFormattedPeriodTime(event) ?: ""}"
            } else if (it != null) {
                context.getString(R.string.events_live_time_info, "${event.eventLiveInfo!!.time}", it)
            } else {
                context.getString(R.string.events_live_time_info_missing, "${event.eventLiveInfo!!.time}")
            }
        } else {
            context.getString(R.string.events_live_before_start_info)
        }
    }

    /**
     * Soccer has three columns (yellow cards, red cards, corners), plus one for the first-half
     * score from minute 45. At minute 50 that gives 4. Other sports get one column per partial
     * score set, and events without live info get 0.
     */
    override fun getInfoColumnsCount(event: Event): Int = event.eventLiveInfo?.let {
        when (it.sportId) {
            SportType.SOCCER.id -> 3 + if (hasSecondHalf(event)) 1 else 0
            else -> it.partialScores.size
        }
    } ?: 0


    /**
     * Returns an empty list when there is no live info. Each participant's list index selects its
     * part of the split score and result strings.
     */
    override fun getParticipantsInfo(event: Event): List<EventStatisticsParticipantInfo> {
        val participantInfo = mutableListOf<EventStatisticsParticipantInfo>()
        // If participants is null, rows are built from the event name instead.
        event.eventLiveInfo?.let { eventInfo ->

            event.participants?.let {
                it.forEachIndexed { index, participant ->
                    val statistics = when (eventInfo.sportId) {
                        SportType.SOCCER.id -> getSoccerStatistics(eventInfo, participant, index)
                        else -> getPartialScoresForParticipant(eventInfo.partialScores, index)
                    }

                    participantInfo.add(
                        EventStatisticsParticipantInfo(
                            participant.participantName,
                            participant.number == eventInfo.servingTeam,
                            getScoreForParticipant(eventInfo, index),
                            getResultForParticipant(eventInfo, index),
                            statistics
                        )
                    )
                }
            } ?: addFallbackParticipantsInfo(participantInfo, event)
        }
        return participantInfo
    }

    /**
     * Same row building as getParticipantsInfo, but over participants parsed from the event name.
     */
    private fun addFallbackParticipantsInfo(
        participantInfo: MutableList<EventStatisticsParticipantInfo>,
        event: Event
    ) {
        buildParticipants(event).forEachIndexed { index, participant ->
            event.eventLiveInfo!!.let { eventInfo ->
                when (eventInfo.sportId) {
                    SportType.SOCCER.id -> getSoccerStatistics(eventInfo, participant, index)
                    else -> getPartialScoresForParticipant(eventInfo.partialScores, index)
                }.let { statistics ->
                    participantInfo.add(
                        EventStatisticsParticipantInfo(
                            participant.participantName,
                            participant.number == event.eventLiveInfo!!.servingTeam,
                            getScoreForParticipant(event.eventLiveInfo!!, index),
                            getResultForParticipant(event.eventLiveInfo!!, index),
                            statistics
                        )
                    )
                }
            }
        }
    }

    /**
     * "Home - Away" becomes participant 1 "Home " (trailing space kept) and participant 2 "Away".
     * A name without "- " becomes one participant holding the whole name.
     */
    private fun buildParticipants(event: Event) = mutableListOf<EventParticipant>().apply {
        if (event.name.contains("- ")) {
            add(EventParticipant(1, event.name.split("- ")[0]))
            add(EventParticipant(2, event.name.split("- ")[1]))
        } else {
            add(EventParticipant(1, event.name))
        }
    }

    /**
     * Adds one entry per partial score set and fills "0" where the set has no value for this
     * index. Example: [["6","4"],["3"]] at index 1 gives ["4","0"].
     */
    private fun getPartialScoresForParticipant(partialScores: List<List<String>>, participant: Int) = mutableListOf<String>().apply {
        partialScores.forEach { partialScore ->
            if (partialScore.size > participant) {
                add(partialScore[participant])
            } else {
                add("0")
            }
        }
    }

    /**
     * Result "2:1" at index 1 gives "1". A null or too-short result gives "0".
     */
    private fun getResultForParticipant(eventInfo: EventLiveInfo, participant: Int) = eventInfo.result?.split(":").let {
        if (it?.size ?: 0 > participant) it!![participant] else "0"
    }

    /**
     * Picks the score part the same way as the result, then applies tennis formatting.
     */
    private fun getScoreForParticipant(eventInfo: EventLiveInfo, participant: Int) = eventInfo.score?.split(":").let {
        if (it?.size ?: 0 > participant) it!!.formatTennisScore(participant, eventInfo) else "0"
    }

    private fun List<String>.formatTennisScore(
        participant: Int,
        eventInfo: EventLiveInfo
    ) = if (eventInfo.sportId == SportType.TENNIS.id) {
        // In tennis, the raw value "50" is shown as "A".
        if (this[participant] == TENNIS_ADVANCE_VALUE) TENNIS_ADVANCE_SIGN else this[participant]
    } else {
        this[participant]
    }

    /**
     * Output order is yellow cards, red cards, corners, then the optional first-half score. Each
     * count is the size of the info list stored under the participant's key.
     */
    private fun getSoccerStatistics(liveInfo: EventLiveInfo, participant: EventParticipant, participantIndex: Int) =
        mutableListOf<String>().apply {
            val corners = (liveInfo.infos[LiveInfo.getParticipantMapKey(LiveInfo.TYPE_CORNER, participant.number)]?.size ?: 0).toString()
            val yellowCards = (liveInfo.infos[LiveInfo.getParticipantMapKey(LiveInfo.TYPE_YELLOW_CARD, participant.number)]?.size ?: 0).toString()
            val redCards = (liveInfo.infos[LiveInfo.getParticipantMapKey(LiveInfo.TYPE_RED_CARD, participant.number)]?.size ?: 0).toString()
            add(yellowCards)
            add(redCards)
            add(corners)

            val matchTime = liveInfo.getInfoWithType(LiveInfo.TYPE_INFO)?.time ?: 0
            if (matchTime >= 45) {
                // The first partial score set is read as the first-half score. A missing value
                // adds an empty string, so the row length stays equal to getInfoColumnsCount.
                liveInfo.partialScores.firstOrNull()?.getOrNull(participantIndex).let {
                    add(it ?: "")
                }
            }
        }.toList()

    /**
     * True only when the text is non-null, more than one TYPE_INFO entry exists, and time is
     * exactly 0.
     */
    private fun String?.isMatchStartInfo(eventLiveInfo: EventLiveInfo?) =
        (this != null) && (eventLiveInfo!!.infos[LiveInfo.TYPE_INFO]!!.size > 1) && (eventLiveInfo.time != null && eventLiveInfo.time == 0L)

    /**
     * Uses the result string unchanged, or "0:0" when it is absent.
     */
    override fun getScoreHeader(event: Event): String = event.eventLiveInfo?.result ?: "0:0"

    override fun hasSecondHalf(event: Event): Boolean {
        // The minute comes from the TYPE_INFO entry's time, not from eventLiveInfo.time.
        val matchTime = event.eventLiveInfo?.getInfoWithType(LiveInfo.TYPE_INFO)?.time ?: 0
        return matchTime >= 45
    }

    companion object {
        const val TENNIS_ADVANCE_SIGN = "A"
        const val TENNIS_ADVANCE_VALUE = "50"
    }
}
