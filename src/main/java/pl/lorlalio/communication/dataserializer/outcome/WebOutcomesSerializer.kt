/*
 * Contract for turning JSON text into one WebOutcome and a list of outcomes back into text.
 */
package pl.lorlalio.communication.dataserializer.outcome

import pl.lorlalio.communication.model.WebOutcome

interface WebOutcomesSerializer {
    fun serializeOutcome(input: String?): WebOutcome
    fun deserializeOutcomes(items: List<WebOutcome>): String
}
