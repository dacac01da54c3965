/*
 * Pairs a list of virtual market types with the name of the selected one.
 */
package pl.lorlalio.communication.model.virtualevents.virtualstimeline

import pl.lorlalio.communication.model.virtualevents.VirtualsMarketType

data class VirtualsMarketTypeList(var marketTypeList: List<VirtualsMarketType>) {
    lateinit var selectedMarketTypeString: String
    /**
     * Looks up the selection by name on each read and gives null when no name matches. It throws
     * if selectedMarketTypeString was never assigned.
     */
    val selectedMarketType: VirtualsMarketType? get() = marketTypeList.firstOrNull { it.name == selectedMarketTypeString }
    companion object {
        const val DEFAULT_MARKET_SORT_ORDER = 1
    }
}
