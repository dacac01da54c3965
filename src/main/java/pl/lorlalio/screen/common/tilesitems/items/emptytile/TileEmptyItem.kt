/*
 * Tile item with no data whose instances all report the same view-type key.
 */
package pl.lorlalio.screen.common.tilesitems.items.emptytile

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class TileEmptyItem : BaseTileItem {

    override val couponSectionViewType: Int get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 42131
    }
}
