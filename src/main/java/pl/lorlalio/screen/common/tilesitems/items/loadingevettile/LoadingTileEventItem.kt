/*
 * A data-free list entry whose section view type is always its companion VIEW_TYPE, for the
 * loading event tile.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingevettile

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class LoadingTileEventItem : BaseTileItem {
    override val couponSectionViewType: Int
        get() = LoadingTileEventItem.VIEW_TYPE

    companion object {
        val VIEW_TYPE = 51236
    }
}
