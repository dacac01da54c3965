package pl.lorlalio.screen.common.tilesitems.items.liveeventtile

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.liveevents.model.AdditionalInfo

class TileLiveEventItem(
    val event: Event,
    val selectedOutcomeId: Long,
    val additionalInfos: List<AdditionalInfo>,
    val oldAdditionalInfos: List<AdditionalInfo>,
    val gameType: GameType? = null
) : BaseTileItem {
    override val couponSectionViewType get() = TileLiveEventItem.VIEW_TYPE

    companion object {
        /**
         * This view type is returned to the adapter and must not collide with any other tile's
         * VIEW_TYPE.
         */
        const val VIEW_TYPE = 512341
    }
}
