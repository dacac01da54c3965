/*
 * Wraps a temporary account's verification status and expiry time from the network and passes both
 * unchanged to UserTemporaryAccountInfo.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.UserTemporaryAccountInfo

class UserTemporaryAccountInfoAPI(
    val verificationStatus: String,
    val temporaryAccountValidUntil: ZonedDateTime
) {
    fun toUserTemporaryAccountInfo() = UserTemporaryAccountInfo(
        verificationStatus, temporaryAccountValidUntil
    )
}
