/*
 * Builds the short score columns shown beside a live event, each holding two values and a column
 * label. getAdditionalInfoForEvent maps category1Id to a SportType and hands the event to one
 * builder per sport. Each builder reads either the partial score list or the score string from
 * eventLiveInfo. When live data is missing, the builders return an entry with all-empty strings
 * instead of null. Sports without a builder get an empty list.
 */
package pl.lorlalio.screen.liveevents.model

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.model.liveinfo.LiveInfo

data class AdditionalInfo(
        val firstValue: String,
        val secondValue: String,
        val descriptionLetter: String
) {
    /**
     * Short column labels stored in the descriptionLetter of each AdditionalInfo.
     */
    enum class ColumnNames (val descriptionLetter: String) {
        POINTS("P"),
        GEMS("G"),
        FIRST_HALF("1P"),
        ;
    }

    companion object {

        /**
         * Reads the first two entries of the first partial score, filling any missing entry with
         * "". If there is no live info or no partial score, every field is empty, including the
         * label.
         */
        private fun getFirstPartialScoreInfo(event: Event, descriptionLetter: String): AdditionalInfo {
                return event.eventLiveInfo?.partialScores?.firstOrNull()?.let {
                        AdditionalInfo(firstValue = it.getOrNull(0) ?: "", secondValue = it.getOrNull(1) ?: "", descriptionLetter = descriptionLetter)
                } ?: AdditionalInfo("", "", "")
        }

        /**
         * Like the first-score helper but uses the last partial score, so partialScores
         * [["6","4"],["3","5"]] gives ("3", "5", label).
         */
        private fun getLastPartialScoreInfo(event: Event, descriptionLetter: String): AdditionalInfo {
                return event.eventLiveInfo?.partialScores?.lastOrNull()?.let {
                        AdditionalInfo(firstValue = it.getOrNull(0) ?: "", secondValue = it.getOrNull(1) ?: "", descriptionLetter = descriptionLetter)
                } ?: AdditionalInfo("", "", "")
        }

        private fun getPointsInfo(event: Event): List<AdditionalInfo> {
                val points = getLastPartialScoreInfo(event, ColumnNames.POINTS.descriptionLetter)

                return listOf(points)
        }

        private fun getFirstHalfInfo(event: Event): List<AdditionalInfo> {

                // The time defaults to 0 when there is no info of TYPE_INFO, so the column stays
                // hidden. For example, time 44 returns an empty list, while 45 returns the first
                // partial score labelled "1P".
                val time = event.eventLiveInfo?.getInfoWithType(LiveInfo.TYPE_INFO)?.time ?: 0
                if (time < 45) {
                        return emptyList()
                }

                val points = getFirstPartialScoreInfo(event, ColumnNames.FIRST_HALF.descriptionLetter)

                return listOf(points)
        }

        private fun getGemsInfo(event: Event): List<AdditionalInfo> {
                val points = getLastPartialScoreInfo(event, ColumnNames.GEMS.descriptionLetter)

                return listOf(points)
        }

        private fun getTennisInfo(event: Event): List<AdditionalInfo> {
                // Tennis shows two columns: the last partial score labelled "G", then the current
                // points labelled "P".
                val sets = getLastPartialScoreInfo(event, ColumnNames.GEMS.descriptionLetter)
                val points = event.eventLiveInfo?.score?.let { score ->
                        score.split(":").let {
                                // Only a score with exactly one ":" is shown, so "40:50" becomes
                                // ("40", "A", "P"). A score such as "15", or a null score, falls
                                // back to the all-empty entry.
                                if (it.size == 2) {
                                        AdditionalInfo(it[0].toTennisPoint(), it[1].toTennisPoint(), ColumnNames.POINTS.descriptionLetter)
                                } else {
                                        null
                                }
                        }
                } ?: AdditionalInfo("", "", "")

                return listOf(sets, points)
        }

        // "50" stands for advantage and is shown as "A"
        private fun String.toTennisPoint(): String = this.let {
                when(this) {
                        "50" -> "A"
                        else -> this
                }
        }

        fun getAdditionalInfoForEvent(event: Event): List<AdditionalInfo> {
                // Volleyball and baseball share the points builder. Any other or unknown sport
                // type yields no columns.
                val sportType = SportType.withId(event.category1Id.toLong())
                return when (sportType) {
                        SportType.TENNIS -> {
                                getTennisInfo(event)
                        }
                        SportType.TABLE_TENNIS -> {
                                getGemsInfo(event)
                        }
                        SportType.VOLLEYBALL -> {
                                getPointsInfo(event)
                        }
                        SportType.SOCCER -> {
                                getFirstHalfInfo(event)
                        }
                        SportType.BASEBALL -> {
                                getPointsInfo(event)
                        }
                        else -> emptyList()
                }
        }
    }
}
