/*
 * Contract for parsing nullable JSON text into a list of virtual outcomes that may itself be null.
 */
package pl.lorlalio.communication.dataserializer.virtualoutcome

import pl.lorlalio.communication.model.virtualevents.WebVirtualOutcome

interface VirtualOutcomesSerializer {
    fun parseVirtualOutcomes(input: String?): List<WebVirtualOutcome>?
}
