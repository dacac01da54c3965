/*
 * Closed set of temporary-account states: one carries a validity timestamp, the other two are
 * singletons.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

sealed interface TemporaryAccountType {
    class TemporaryAccountInfoItem(val validityDateTime: ZonedDateTime) : TemporaryAccountType
    object AccountDuringVerificationItem : TemporaryAccountType
    object LockedTemporaryAccountItem : TemporaryAccountType
}
