package pl.lorlalio.screen.common.tilesitems.items.internalmessage

import androidx.annotation.DrawableRes
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

/**
 * icon must be a drawable resource id, because the view holder passes it to setImageResource.
 */
class InternalMessageTileItem(val id: Long, val title: String, @DrawableRes val icon: Int) :
    BaseTileItem {
    override val couponSectionViewType get() = VIEW_TYPE

    companion object {
        private val viewType = 41271
        val VIEW_TYPE get() = viewType
    }
}
