package pl.lorlalio.screen.common.tilesitems.items.herobanner

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.banner.BannerHero
import pl.lorlalio.screen.common.tilesitems.BaseTileItem

/**
 * oldEvent is the previous state of the same event; its odds are compared against event's to pick
 * each outcome's rise or fall arrow.
 */
class HeroBannerItem(
    val bannerHero: BannerHero,
    val event: Event,
    val oldEvent: Event,
    val selectedOutcomeId: Long,
    val countryFlagCode: String?
) : BaseTileItem {

    override val couponSectionViewType: Int get() {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 15121
    }
}
