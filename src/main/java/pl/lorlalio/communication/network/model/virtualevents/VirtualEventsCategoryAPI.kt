/*
 * Maps a network virtual category to VirtualEventsCategory.
 */
package pl.lorlalio.communication.network.model.virtualevents

import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory
import pl.lorlalio.communication.model.virtualevents.VirtualSportType

class VirtualEventsCategoryAPI(
    val game: String,
    val info: String,
    val enabled: Boolean,
    val url: String,
    val type: Long,
) {

    /**
     * url becomes product, info the name and type selects the sport type; game and enabled are not
     * carried over.
     */
    fun toVirtualEventCategory(): VirtualEventsCategory {
        return VirtualEventsCategory(
            product = url,
            name = info,
            sportType = VirtualSportType.withId(type)

        )
    }
}
