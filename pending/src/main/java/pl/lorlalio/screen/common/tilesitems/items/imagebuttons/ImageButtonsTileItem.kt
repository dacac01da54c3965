package pl.lorlalio.screen.common.tilesitems.items.imagebuttons

import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class ImageButtonsTileItem(
    val images: List<MenuItem>
) : BaseTileItem {
    override val couponSectionViewType get() = VIEW_TYPE

    companion object {
        /**
         * This is the adapter view type, and it must not equal any other tile's VIEW_TYPE.
         */
        private val viewType = 12481
        val VIEW_TYPE get() = viewType
    }
}
