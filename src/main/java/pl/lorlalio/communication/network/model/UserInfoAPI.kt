/*
 * Maps network user account data onto the domain UserInfo. It reduces the bonus list to one amount
 * and turns a session duration into a timestamp.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.UserInfo

class UserInfoAPI(
    val language: String,
    val userId: Long,
    val login: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val balance: Double,
    val bonusBalanceList: List<BonusBalanceAPI>?,
    val currencyCode: String,
    val sessionTime: Long,
    val livesStream: Boolean,
    val accountStatus: Int,
    val giifRiskStatus: Int
) {
    fun toUserInfo(): UserInfo {
        // Only the first bonus entry's amount is used. A null or empty list gives 0.0.
        val bonus: Double = if (bonusBalanceList.isNullOrEmpty()) {
            0.0
        } else {
            bonusBalanceList.first().amount
        }
        // sessionTime is subtracted as nanoseconds from the current time. For example,
        // 5_000_000_000 yields a moment five seconds ago.
        val sessionServer = ZonedDateTime.now().minusNanos(sessionTime)
        return UserInfo(
            language,
            userId,
            login,
            firstName,
            lastName,
            email,
            balance,
            bonus,
            currencyCode,
            sessionServer,
            accountStatus,
            giifRiskStatus
        )
    }
}
