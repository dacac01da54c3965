package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class CategoryDetailsExpandableItem(
    val categoryId: Int,
    val sportId: Int,
    val categoryName: String,
    val hasLeagueTable: Boolean,
    val shouldShowLeagueName: Boolean,
) : ExpandableItem() {

    /**
     * Keyed by categoryId alone. sportId and the flags leave the id unchanged.
     */
    override val itemId get() = categoryId.toLong()

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 512341
    }
}
