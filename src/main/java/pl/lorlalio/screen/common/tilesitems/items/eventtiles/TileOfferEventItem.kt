/*
 * Tile item pairing an event with the outcome id that the event tile holder marks as selected.
 */
package pl.lorlalio.screen.common.tilesitems.items.eventtiles

import pl.lorlalio.communication.model.Event
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class TileOfferEventItem(val event: Event, val selectedOutcomeId: Long) : BaseTileItem {

    override val couponSectionViewType: Int get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 123532
    }
}
