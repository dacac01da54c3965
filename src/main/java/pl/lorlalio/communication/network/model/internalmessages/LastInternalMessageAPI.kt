/*
 * Wraps the latest message; the field is nullable, so callers must handle its absence.
 */
package pl.lorlalio.communication.network.model.internalmessages

class LastInternalMessageAPI(
    val message: InternalMessageAPI?
)
