/*
 * Tile item that holds one category name and reports its companion constant as its view-type key.
 */
package pl.lorlalio.screen.common.tilesitems.items.categoryname

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class TileCategoryNameItem(val categoryName: String) : BaseTileItem {

    override val couponSectionViewType: Int get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 512246
    }
}
