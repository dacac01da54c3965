/*
 * One login session row for the history list; it has a duration only once a logout time is set.
 */
package pl.lorlalio.screen.sessionhistory.items.session

import java.time.Duration
import java.time.ZonedDateTime

import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem

class SessionItem(
    val loginTime: ZonedDateTime,
    val logoutTime: ZonedDateTime?
) : SessionListBaseItem {

    val sessionTime: Duration?
        get() {
            // Stays null while logoutTime is null; login 10:00 and logout 10:30 give 30 minutes.
            return logoutTime?.let { Duration.between(loginTime, it) }
        }

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 5125
    }
}
