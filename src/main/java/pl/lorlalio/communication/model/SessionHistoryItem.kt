/*
 * One session entry: loginTime is always set, while logoutTime may be null.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class SessionHistoryItem(
    val loginTime: ZonedDateTime,
    val logoutTime: ZonedDateTime?
)
