/*
 * Loads the page when the view attaches and turns script messages into coupon items fetched from
 * the service. When the view detaches, it strips virtual items from the shared coupon.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.AdditionalInfoCommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer
import pl.lorlalio.communication.model.CouponItem

class VirtualEventsWebViewPresenter(
    val webViewUrl: String?,
    val sportType: Int,
    val communicationService: AdditionalInfoCommunicationService,
    val couponProvider: CouponProvider,
    val resourcesProvider: ResourcesProvider,
    val eventsBroadcaster: EventsBroadcaster,
    val virtualOutcomesSerializer: VirtualOutcomesSerializer
) : BaseMVPPresenter<VirtualEventsWebView>() {
    override fun onAttachView(view: VirtualEventsWebView) {
        super.onAttachView(view)
        // With a null URL, nothing is loaded and no loading indicator is shown; the fragment hides
        // the indicator once the page finishes.
        webViewUrl?.let {
            view.showLoading()

            view.openUrlInWebView(it)
        }
    }

    fun webviewMessagePosted(message: String?) {
        // Messages the serializer cannot parse yield null and are ignored; otherwise items are
        // fetched on the IO scheduler transformer.
        virtualOutcomesSerializer.parseVirtualOutcomes(message)?.let {
            communicationService.getVirtualCouponItems(it)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                    // If the view detached before the response arrived, view is null and the
                    // result is dropped.
                    view?.showCopyingLayout(it)
                }, {
                    showError(it)
                })
        }
    }

    private fun showError(throwable: Throwable) {
        // Errors without a message show nothing.
        throwable.message?.let { view?.showQuickInfo(it) }
    }

    private fun updateCoupon(items: List<CouponItem>) {
        couponProvider.updateCoupon(CouponItemsUpdater(items))

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }


    override fun onDetachView() {
        // The coupon loses its virtual items and listeners are notified before the base detach
        // runs.
        couponProvider.updateCoupon(ClearCouponAction)

        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)

        super.onDetachView()
    }
}
