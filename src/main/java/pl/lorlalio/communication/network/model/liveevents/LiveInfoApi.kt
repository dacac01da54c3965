/*
 * Carries one live info entry, copied unchanged into LiveInfo.
 */
package pl.lorlalio.communication.network.model.liveevents

import pl.lorlalio.communication.model.liveinfo.LiveInfo

data class LiveInfoApi(
    val info: String,
    val type: String,
    val team: Int? = null,
    val time: Long? = null
) {

    /**
     * Type goal with team 2 gives goal_2, and a null team gives just goal.
     */
    val mapKey
        get() = team?.let { "${type}_$team" } ?: type

    fun toLiveInfo() = LiveInfo(
        info, type, team, time
    )
}
