/*
 * Models one live match entry: text, a type tag, and an optional team and time.
 */
package pl.lorlalio.communication.model.liveinfo

data class LiveInfo(val info: String,
                    val type: String,
                    val team: Int? = null,
                    val time: Long? = null) {

    companion object {
        val TYPE_INFO = "info_PL"
        val TYPE_GOAL = "goal"
        val TYPE_CORNER = "corner"
        val TYPE_YELLOW_CARD = "yellow"
        val TYPE_RED_CARD = "red"

        private val KEY_FORMATTER = "%s_%d"

        /**
         * Joins the key and participant with an underscore, so ("goal", 2) gives "goal_2".
         */
        fun getParticipantMapKey(key: String, participant: Int) = String.format(KEY_FORMATTER, key, participant)
    }
}
