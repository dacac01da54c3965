/*
 * Names a market with a sort order and a mutable events count that starts at 1.
 */
package pl.lorlalio.communication.model.virtualevents

class VirtualsMarketType(
    val name: String,
    val sortOrder: Int,
    var eventsCount: Int = 1
)
