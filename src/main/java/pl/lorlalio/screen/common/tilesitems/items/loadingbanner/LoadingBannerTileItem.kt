/*
 * A data-free list entry whose section view type is always its companion VIEW_TYPE, marking the
 * loading banner.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingbanner

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class LoadingBannerTileItem : BaseTileItem {
    override val couponSectionViewType: Int
        get() = LoadingBannerTileItem.VIEW_TYPE

    companion object {
        val VIEW_TYPE = 81125
    }
}
