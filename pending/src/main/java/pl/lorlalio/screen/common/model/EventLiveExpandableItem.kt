package pl.lorlalio.screen.common.model

import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.screen.liveevents.model.AdditionalInfo
import pl.lorlalio.screen.liveevents.model.EventOutcome

class EventLiveExpandableItem(
    val event: Event,
    val eventOutcomes: List<EventOutcome>?,
    val additionalInfos: List<AdditionalInfo>,
    val outcomesSumWeight: Int,
    val isFavourite: Boolean,
    val oldMainResult: String?,
    val oldAdditionalInfos: List<AdditionalInfo>,
    val isSwipeable: Boolean,
) : ExpandableItem() {

    /**
     * The id is the event id alone, so a rebuilt item with new outcomes or favourite state keeps
     * it.
     */
    override val itemId get() = event.id

    override val itemViewType get() = VIEW_TYPE

    companion object {

        const val VIEW_TYPE = 230987
    }
}
