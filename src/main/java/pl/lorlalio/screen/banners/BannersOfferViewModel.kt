/*
 * Keeps loaded banners and the current request's Disposable across view reattachment. Null banners
 * means nothing has loaded yet.
 */
package pl.lorlalio.screen.banners

import io.reactivex.rxjava3.disposables.Disposable

import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.banner.Banner

class BannersOfferViewModel(
    var banners: List<Banner>? = null,
    var getBannersHomeRequest: Disposable? = null
) : BaseViewModel() {

    fun isBannersHomeRequestInProgress() = isRequestInProgress(getBannersHomeRequest)
}
