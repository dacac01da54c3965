/*
 * Ties a product string and a name to a virtual sport type.
 */
package pl.lorlalio.communication.model.virtualevents

class VirtualEventsCategory(
    val product: String,
    val name: String,
    val sportType: VirtualSportType
)
