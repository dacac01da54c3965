/*
 * Pairs a virtual season and day with the time betting stops.
 */
package pl.lorlalio.communication.model.virtualevents

import java.time.ZonedDateTime

class VirtualBetDayInfo(
    val day: Int,
    val season: Int,
    val betStopAt: ZonedDateTime,
)
