/*
 * Tile item that wraps a list of banners and reports the companion constant as its view-type key.
 */
package pl.lorlalio.screen.common.tilesitems.items.banner

import pl.lorlalio.communication.model.banner.Banner
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

class BannerItem(val banners: List<Banner>) : BaseTileItem {

    override val couponSectionViewType: Int get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 512321
    }

}
