/*
 * Data class pairing a numeric market type id with a mutable expanded flag.
 */
package pl.lorlalio.communication.model

data class ExpandedMarketType(
        var marketTypeId: Int,
        var expanded: Boolean
)
