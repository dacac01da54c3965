/*
 * Contract through which the presenter hands the screen a banner list and a URL.
 */
package pl.lorlalio.screen.banners

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.banner.Banner

interface BannersOfferView : BaseMVPView {
    fun showBannersOffer(banners: List<Banner>)
    fun openUrlRedirection(url: String)

}
