/*
 * Declares the operations that turn an Event's live data into header strings, a score header,
 * per-participant statistic rows and their column count for display.
 */
package pl.lorlalio.common.parser

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo

interface LiveEventInfoParser {
    fun getHeader(event: Event): String
    fun getDetailsHeader(event: Event): String
    fun getFormattedPeriodTime(event: Event): String?
    fun getScoreHeader(event: Event): String
    fun getParticipantsInfo(event: Event): List<EventStatisticsParticipantInfo>
    fun getInfoColumnsCount(event: Event): Int
    fun hasSecondHalf(event: Event): Boolean
}
