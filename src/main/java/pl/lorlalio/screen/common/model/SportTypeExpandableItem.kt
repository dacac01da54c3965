/*
 * Describes a sport row in an expandable list, using sportId as the item id and resolving its
 * SportType once at construction; flags decide whether counts and the sport name show.
 */
package pl.lorlalio.screen.common.model

import androidx.annotation.DrawableRes
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.SportType

class SportTypeExpandableItem(val sportId: Long,
                              val sportName: String?,
                              val eventsCount: Int,
                              val sportSortOrder: Int,
                              var gameType: GameType? = null,
                              val shouldShowEventsCounting: Boolean = true,
                              var hasMoreGameTypes: Boolean = false,
                              val shouldShowSportTypeName: Boolean = true,
                              val selectedCategory2Name: String? = null,
                              @DrawableRes val imageRes: Int? = null,
                              val isGameTypeDefault: Boolean = false) : ExpandableItem() {

    /**
     * Set once in init from sportId, so it matches the id given to the constructor.
     */
    val sportType: SportType

    init {
        this.sportType = SportType.withId(sportId)
    }

    /**
     * Category-2 selection is shown exactly when the sport name is hidden.
     */
    fun shouldShowCategory2Selection(): Boolean {
        return !shouldShowSportTypeName
    }

    override val itemViewType: Int
        get() = VIEW_TYPE

    /**
     * Returns sportId unchanged, so rows for the same sport share an id.
     */
    override val itemId: Long
        get() = sportId

    companion object {
        const val VIEW_TYPE = 129129
    }
}
