package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.MarketTypeDetails

/**
 * One entry of an event's extendedMarketTypeInfo map; the market type id is the map key.
 */
class MarketTypeDetailsAPI(
    val name: String,
    val sortOrder: Int
) {

    fun toMarketTypeDetails(id: Int) = MarketTypeDetails(
        id = id,
        name = name,
        sortOrder = sortOrder
    )
}
