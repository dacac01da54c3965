package pl.lorlalio.screen.common.model

import java.time.LocalDate
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class CalendarDateFilterExpandableItem(val date: LocalDate?, val isClickable: Boolean) : ExpandableItem() {

    /**
     * A null date gets id -1. Distinct dates can collide by hash.
     */
    override val itemId get() = date?.hashCode()?.toLong() ?: -1

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 154241
    }
}
