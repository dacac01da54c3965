/*
 * A tile entry holding the outcome items that LoadingPopularOutcomesViewHolder passes to the
 * nested adapter; its section view type is its companion VIEW_TYPE.
 */
package pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome

import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.items.loadingpopularoutcome.items.LoadingPopularOutcomeItem

class LoadingPopularOutcomesTileItem(
    val items: List<LoadingPopularOutcomeItem>
) : BaseTileItem {

    override val couponSectionViewType: Int
        get() = LoadingPopularOutcomesTileItem.VIEW_TYPE

    companion object {
        val VIEW_TYPE = 51298
    }
}
