/*
 * Derives betting schedule values for virtual events from a server timeline snapshot, reading only
 * the first channel for match data. Server timestamps become local times by adding their gap from
 * serverZonedDateTime to the device clock. Bet day and season follow a 30-day season that rolls
 * over once the current day can no longer be bet.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import java.time.ZonedDateTime

import pl.lorlalio.common.extension.getMillis

class VirtualsTimeline(
        val product: String,
        val videoReload: String,
        val serverZonedDateTime: ZonedDateTime,
        val competition: VirtualsTimelineCompetition,
        val channels: List<VirtualsTimelineChannel>
) {
    // End of the first channel's active phase, shifted from server time to the local clock
    val activePhaseEndDate: ZonedDateTime = ZonedDateTime.now().plusNanos(((channels[0].activePhaseEndZonedDateTime.getMillis() - serverZonedDateTime.getMillis()) * 1_000_000))

    /**
     * True while the first listed match's bet stop is still after server time. Both channels and
     * its matches must be non-empty, or indexing throws.
     */
    private fun existMatchToBet(): Boolean {
        return channels[0].matches[0].betstopZonedDateTime > serverZonedDateTime
    }

    fun getBetStopTimeForDay(day: Int): ZonedDateTime {
        var returnDate: ZonedDateTime? = null
        // Shifts the bet stop onto the local clock, so 90 s after server time gives now plus 90 s.
        // With no match for that day, it returns now.
        channels[0].matches.firstOrNull { it.matchSetChunkNumber == day }?.let {
            returnDate = ZonedDateTime.now().plusNanos((it.betstopZonedDateTime.getMillis() - serverZonedDateTime.getMillis()) * 1_000_000)
        }
        return returnDate ?: ZonedDateTime.now()
    }

    fun getCurrentDay(): Int {
        return channels[0].match.matchSetChunkNumber
    }

    fun getCurrentSeason(): Int {
        return competition.continuousCounter
    }

    fun getFirstAvailableBetDay(): Int {
        // Day 30 with betting closed gives 31, which wraps to day 1.
        val day = getCurrentDay() + (if (existMatchToBet()) 0 else 1)
        return if (day <= DAYS_IN_SEASON) day else 1
    }

    fun getFirstAvailableSeason(): Int {
        // The season rises only when day 30 has closed and the bet day wrapped to 1.
        val incrementSeason = if (getFirstAvailableBetDay() == getCurrentDay() || getCurrentDay() != DAYS_IN_SEASON) 0 else 1
        return getCurrentSeason() + incrementSeason
    }

    companion object {
        const val DAYS_IN_SEASON = 30
    }
}
