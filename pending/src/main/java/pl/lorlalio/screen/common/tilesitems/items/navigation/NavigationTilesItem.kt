package pl.lorlalio.screen.common.tilesitems.items.navigation

import pl.lorlalio.screen.common.tilesitems.BaseTileItem

/**
 * The row of navigation shortcuts on the home screen, in the order of tiles.
 */
class NavigationTilesItem(val tiles: List<NavigationTile> = NavigationTile.values().toList()) : BaseTileItem {

    override val couponSectionViewType: Int get() = VIEW_TYPE

    companion object {
        /**
         * Must stay distinct from every other tile's VIEW_TYPE constant.
         */
        const val VIEW_TYPE = 71244
    }
}
