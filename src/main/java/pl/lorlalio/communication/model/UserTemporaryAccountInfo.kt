/*
 * Holds a temporary account's verification status and expiry; only the exact string
 * AWAITING_ADMIN_APPROVAL counts as awaiting approval.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class UserTemporaryAccountInfo(val verificationStatus: String, val validUntil: ZonedDateTime)  {
    fun isWaitingForAdminApproval() = verificationStatus == AWAITING_ADMIN_APPROVAL

    companion object {
       private const val AWAITING_ADMIN_APPROVAL = "AWAITING_ADMIN_APPROVAL"
    }
}
