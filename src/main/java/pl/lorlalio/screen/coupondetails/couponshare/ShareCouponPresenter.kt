/*
 * Loads one coupon by its slip id and keeps the result or the error in a CouponsDetailsViewModel
 * held by the presenter, along with the pending request. onCouponIdFetched sets the id and starts
 * a request. Its outcome goes to the view, or is stored in the view model for a later attach.
 * onAttachView replays whatever the view model holds and reloads only when it holds no result or
 * error and no request is running.
 */
package pl.lorlalio.screen.coupondetails.couponshare

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponShareConfirmAnalyticsEvent
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.screen.coupondetails.CouponsDetailsViewModel

class ShareCouponPresenter(
    var communicationService: CommunicationService,
    var persistenceStore: PersistenceStore,
    var analyticsService: AnalyticsService,
    var resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<ShareCouponView>() {

    private val couponsDetailsViewModel: CouponsDetailsViewModel = CouponsDetailsViewModel(resourcesProvider)

    private fun showCouponError(throwable: Throwable) {
        // Clears the stored error so a later attach does not show the same message again and can
        // start a new load instead.
        couponsDetailsViewModel.getCouponError = null
        view?.showQuickInfo(throwable.message.toString())
        view?.hideLoading()
    }

    private fun onCouponLoaded(transaction: Transaction) {
        this.couponsDetailsViewModel.transaction = transaction
        view?.hideLoading()
        view?.displayCouponDetails(couponsDetailsViewModel.createCouponDetailsItemWithCouponNumber())
    }

    private fun onCouponLoadFailed(throwable: Throwable) {
        // The second block stores the error in the view model, from which handleViewModelState
        // later shows it through showCouponError.
        runWithViewAttached(
            {
                showCouponError(throwable)
            }, { couponsDetailsViewModel.getCouponError = throwable }
        )
    }

    private fun loadCoupon() {
        view?.showLoading()
        // The subscription is kept in the view model; this reads transactionId, so
        // onCouponIdFetched must set the id before calling here.
        couponsDetailsViewModel.getCouponRequest = communicationService.getCoupon(couponsDetailsViewModel.transactionId)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { couponLoaded ->
                    onCouponLoaded(transaction = couponLoaded)
                },
                { error ->
                    onCouponLoadFailed(throwable = error)
                }
            )
    }

    private fun handleViewModelState() {
        if (couponsDetailsViewModel.isCouponRequestInProgress()) {
            view?.showLoading()
        } else {
            view?.hideLoading()
        }
        // A loaded transaction wins over a stored error, and a new request starts only when
        // neither exists and none is running.
        if (couponsDetailsViewModel.transaction != null) {
            onCouponLoaded(couponsDetailsViewModel.transaction!!)
        } else if (couponsDetailsViewModel.getCouponError != null) {
            showCouponError(couponsDetailsViewModel.getCouponError!!)
        } else if (!couponsDetailsViewModel.isCouponRequestInProgress()) {
            loadCoupon()
        }
    }

    // ui iteractions
    fun onCouponIdFetched(slipId: Long) {
        couponsDetailsViewModel.transactionId = slipId
        loadCoupon()
    }

    override fun onAttachView(view: ShareCouponView) {
        super.onAttachView(view)
        handleViewModelState()
        couponsDetailsViewModel.currency = persistenceStore.userCurrencyCode
    }

    fun onShareContentIconClick() {
        // Only records the analytics event; capturing and sending the image are done by the
        // activity.
        analyticsService.logEvent(CouponShareConfirmAnalyticsEvent())
    }

}
