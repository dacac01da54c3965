package pl.lorlalio.screen.common.tilesitems.items.popularliveevents

import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.items.liveeventtile.TileLiveEventItem

class PopularLiveEventsTileItem(
    val items: List<TileLiveEventItem>
) : BaseTileItem {
    companion object {
        /**
         * This value is returned as the tile's view type, so it must not clash with any other
         * BaseTileItem type.
         */
        const val VIEW_TYPE = 12512
    }

    override val couponSectionViewType: Int get() = VIEW_TYPE
}
