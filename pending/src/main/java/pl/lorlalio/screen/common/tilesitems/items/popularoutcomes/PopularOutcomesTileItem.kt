package pl.lorlalio.screen.common.tilesitems.items.popularoutcomes

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class PopularOutcomesTileItem(
    val popularOutcomeEvents: List<PopularOutcomeItem>,
) : BaseTileItem {

    companion object {
        /**
         * Identifies this tile's section type, so it must differ from other tiles' view types.
         */
        const val VIEW_TYPE = 112957
    }

    override val couponSectionViewType: Int get() = VIEW_TYPE
}
