package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Game

class GameHeaderExpandableItem(val game: Game, var isFavourite: Boolean = false, var isAddToFavouriteStarVisible: Boolean) : ExpandableItem() {

    /**
     * Keyed by game id. Changing either mutable favourite flag leaves the id unchanged.
     */
    override val itemId get() = game.id

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 689724
    }
}
