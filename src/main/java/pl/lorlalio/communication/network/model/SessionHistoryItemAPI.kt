/*
 * Holds one session's login and logout times as ZonedDateTime and maps them into
 * SessionHistoryItem as loginTime and logoutTime.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.SessionHistoryItem

class SessionHistoryItemAPI(
    val loginDate: ZonedDateTime,
    val logoutDate: ZonedDateTime,
) {

    fun toSessionHistoryItem() = SessionHistoryItem(
        loginTime = loginDate,
        logoutTime = logoutDate

    )

}
