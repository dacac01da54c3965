/*
 * Holds one user info result with the token it was fetched for and its creation time.
 */
package pl.lorlalio.communication.cache.model

import java.time.ZonedDateTime

import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.communication.model.UserInfo

data class UserInfoCache(
    val token: String?,
    val creationDate: ZonedDateTime,
    val result: UserInfo?,
) {

    constructor(token: String?, result: UserInfo?) : this(
        token,
        ZonedDateTime.now(),
        result
    )

    /**
     * Hits only within the window, 2000 by default, and for an equal token; otherwise returns
     * null.
     */
    fun getResult(token: String?, cacheDurationInMillis: Long = 2000): UserInfo? {
        return if (ZonedDateTime.now().getMillis() - creationDate.getMillis() < cacheDurationInMillis && token == this.token) result else null
    }
}
