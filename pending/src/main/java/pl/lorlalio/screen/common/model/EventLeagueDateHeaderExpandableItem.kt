package pl.lorlalio.screen.common.model

import java.time.LocalDate
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

class EventLeagueDateHeaderExpandableItem(
    val date: LocalDate?,
    val outcomeHeaders: List<String>,
    val rowsOfAdditionalInfo: Int,
) : ExpandableItem() {

    /**
     * A null date maps to id 0, while the calendar filter uses -1.
     */
    override val itemId get() = date?.hashCode()?.toLong() ?: 0L

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 512346
    }
}
