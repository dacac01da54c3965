/*
 * Maps numeric ids to won, lost or undecided outcome results.
 */
package pl.lorlalio.communication.model.virtualevents

import java.io.Serializable

enum class OutcomeResultType(val id: Int) : Serializable {
    WON(1), LOST(0), UNDECIDED(-1);

    companion object {
        /**
         * Scans entries in turn, and an id with no match, such as 2, yields null.
         */
        fun getOutcomeResultType(id: Int): OutcomeResultType? {
            for (type in entries) {
                if (type.id == id) return type
            }
            return null
        }
    }
}
