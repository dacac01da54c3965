/*
 * Holds a user's profile, balances and session expiry as a value type, with helpers deriving a
 * display name and flags from raw numbers.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

data class UserInfo(
    val language: String,
    val userId: Long,
    val login: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val balance: Double,
    val freeBetBalance: Double,
    val currencyCode: String,
    val sessionExpiredZonedDateTime: ZonedDateTime,
    val accountStatus: Int,
    val giifRiskStatus: Int
) {

    /**
     * Rebuilt on each read; an empty lastName leaves a trailing space.
     */
    val profileName: String
        get() = "$firstName $lastName"

    fun isBonusBalanceAvailable() = freeBetBalance > 0.0

    fun isGiifRiskStatusToHight() = giifRiskStatus > 0

    fun isTemporaryAccount() = accountStatus == TEMPORARY_ACCOUNT_STATUS

    companion object {
        val TEMPORARY_ACCOUNT_STATUS = 0
    }

}
