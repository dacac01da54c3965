/*
 * Communication error for a blocked account that records the time the block ends.
 */
package pl.lorlalio.communication.model.exceptions

import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.provider.ResourcesProvider

class BlockedAccountException(
    code: Int,
    message: String = "",
    val blockedTillDateTime: ZonedDateTime
) : ForbetCommunicationException(code, message) {
    /**
     * Fills the error_message_code_777 format with the block end time from
     * formatFullZonedDateTime; that resource must take at most one argument, or String.format
     * throws.
     */
    fun getFullErrorMessage(resourcesProvider: ResourcesProvider): String {
        return String.format(
            resourcesProvider.getString(R.string.error_message_code_777),
            blockedTillDateTime.formatFullZonedDateTime()
        )
    }
}
