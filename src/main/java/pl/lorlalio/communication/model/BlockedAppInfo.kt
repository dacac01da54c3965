/*
 * Holds notice texts and a visibility window. The planning fields map to snake_case keys through
 * PropertyName on both getter and setter.
 */
package pl.lorlalio.communication.model

import com.google.firebase.database.PropertyName
import java.io.Serializable
import java.time.LocalDateTime

class BlockedAppInfo(
    val id: Int = 0,
    @get:PropertyName("planning_info_title") @set:PropertyName("planning_info_title") var planningInfoTitle: String = "",
    @get:PropertyName("planning_info_content") @set:PropertyName("planning_info_content") var planningInfoContent: String = "",
    val title: String = "",
    val content: String = "",
    val visible: Boolean = false,
    var startDate: LocalDateTime = LocalDateTime.now(),
    var finishDate: LocalDateTime = LocalDateTime.now().plusDays(1)
) : Serializable {
    /**
     * True only when visible and the current time lies strictly between startDate and finishDate;
     * the defaults give a window from construction time to one day later.
     */
    fun shouldShowBlockedAppInfo(): Boolean {
        return visible && startDate.isBefore(LocalDateTime.now()) && finishDate.isAfter(LocalDateTime.now())
    }
}
