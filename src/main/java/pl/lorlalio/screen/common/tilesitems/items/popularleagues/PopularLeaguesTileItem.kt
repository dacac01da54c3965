/*
 * A tile entry holding the flat league list, which PopularLeaguesViewHolder regroups into columns;
 * its section view type is its companion VIEW_TYPE.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues

import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.PopularLeagueBaseItem

class PopularLeaguesTileItem(val items: List<PopularLeagueBaseItem>) : BaseTileItem {
    companion object {
        const val VIEW_TYPE = 8285
    }

    override val couponSectionViewType: Int
        get() = PopularLeaguesTileItem.VIEW_TYPE

}
