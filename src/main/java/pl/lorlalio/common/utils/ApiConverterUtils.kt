/*
 * Maps a numeric outcome status code from the API to GameOutcome.OutcomeStatus.
 */
package pl.lorlalio.common.utils

import pl.lorlalio.communication.model.GameOutcome

object ApiConverterUtils {

    fun createOutcomeStatus(statusCode: Long): GameOutcome.OutcomeStatus {
        return when (statusCode) {
            // Only 100 means ACTIVE, and every other code, including unknown ones, gives BLOCKED.
            100L -> GameOutcome.OutcomeStatus.ACTIVE
            else -> GameOutcome.OutcomeStatus.BLOCKED
        }
    }
}
