/*
 * Drives the accept-or-reject screen for a coupon whose odds or amounts the server changed. On
 * attach it flags the shared current coupon as awaiting acceptance, then patches
 * couponToAcceptance with the PlaceCouponStatus values, shows the resulting items and starts a 60
 * s countdown. Accepting sends the decision through CommunicationService; on success it clears the
 * flag and reports the slip id. Rejecting, or letting the countdown finish, returns to the coupon.
 * Both decision methods and onDestroy dispose timerDisposable, so no tick or completion follows
 * them.
 */
package pl.lorlalio.screen.coupondetails.acceptcoupon

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.network.model.PlaceCouponStatus

class AcceptCouponPresenter(
    val couponStatus: PlaceCouponStatus?,
    var communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider,
    val couponProvider: CouponProvider,
    val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<AcceptCouponView>() {

    companion object

    private var timerDisposable: Disposable? = null

    /**
     * couponToAcceptance starts from copy() of the current coupon, taken once when the presenter
     * is built. fillAcceptanceCoupon then overwrites its fields.
     */
    val viewModel = AcceptCouponViewModel(
        resourcesProvider = resourcesProvider,
        couponToAcceptance = couponProvider.currentCoupon.copy(),
        couponProvider.currentCoupon
    )

    override fun onAttachView(view: AcceptCouponView) {
        super.onAttachView(view)
        // The flag is set before anything is shown and is cleared only in onAcceptanceSucceeded.
        couponProvider.updateCoupon {
            it.isCouponForAcceptance = true
        }
        // Filling must come before createCouponDetailsItemList, or the list would show the old
        // odds and amounts.
        fillAcceptanceCoupon()
        view.displayCouponDetails(viewModel.createCouponDetailsItemList())
        startCountingTime()
    }

    /**
     * Each checked item takes the newOdds of the first odds change with a matching outcome id. For
     * example, an outcome 7 at 2.1 with a change {7, 2.3} becomes 2.3, while an item with no match
     * stays at 2.1.
     */
    private fun buildAcceptedCouponItems() =
        viewModel.betCoupon.checkedItems
            .map { couponItem ->
                val updatedOdds = couponStatus?.oddsChangeList
                    ?.firstOrNull { oddsChange ->
                        oddsChange.outcomeId == couponItem.outcome.id
                    }
                    ?.newOdds
                    ?.toFloat()

                couponItem.copy(
                    outcome = couponItem.outcome.copy(
                        odds = if (couponStatus == null) {
                            couponItem.outcome.odds
                        } else {
                            updatedOdds ?: couponItem.outcome.odds // Takes from list or keeps the current odds
                        }
                    )
                )
            }.toMutableList()

    private fun fillAcceptanceCoupon() {
        viewModel.couponToAcceptance.couponItems = buildAcceptedCouponItems()
        // Each field is overwritten only when the status supplies it; otherwise the copied value
        // stays. Note that stakeRate receives newTotalOdds.
        couponStatus?.stakeForAcceptance?.let { viewModel.couponToAcceptance.totalRate = it.toFloat() }
        couponStatus?.possibleWinForAcceptance?.let { viewModel.couponToAcceptance.setPossibleWinning(it) }
        couponStatus?.newTotalOdds?.let { viewModel.couponToAcceptance.stakeRate = it.toDouble() }
        couponStatus?.salesTaxFactor?.let { viewModel.couponToAcceptance.taxFactor = it.toFloat() }
    }

    fun onTraderChangesAccepted() {
        // Disposing first keeps the countdown's completion from running a rejection while the
        // request is in flight. The showLoading here is undone by hideLoading in both the success
        // and error paths.
        timerDisposable?.dispose()
        getView()?.showLoading()
        communicationService.setTraderChangesAcceptanceStatus(true)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                {
                    onAcceptanceSucceeded()
                },
                {
                    notifyAcceptanceError(it)
                }
            )
    }

    fun onTraderChangesRejected() {
        // This also runs from the countdown's doOnComplete, where disposing the finished timer has
        // no further effect.
        timerDisposable?.dispose()
        getView()?.goBackToCoupon()
    }

    fun startCountingTime() {
        // 1200 ticks every 50 ms make a 60 s window. Tick 0 sends 1.0, tick 600 sends 0.5, the
        // last tick 1199 sends 50/60000. Completion returns to the coupon as if rejected. A view
        // attached again keeps the running countdown.
        if (timerDisposable != null) return
        timerDisposable = Observable.intervalRange(0, 1200, 0, 50, TimeUnit.MILLISECONDS)
            .compose(RxTransformers.applyObservableIoSchedulers())
            .doOnNext {
                getView()?.upZonedDateTimer(((1200 * 50) - it * 50).toFloat() / (1200 * 50))
            }
            .doOnComplete {
                onTraderChangesRejected()
            }
            .subscribe()
    }

    override fun onDestroy() {
        // Stops the ticks so nothing reaches the view after the presenter is destroyed.
        timerDisposable?.dispose()
        super.onDestroy()
    }

    private fun onAcceptanceSucceeded() {
        getView()?.hideLoading()
        couponProvider.updateCoupon {
            it.isCouponForAcceptance = false
        }
        getView()?.showPlaceBetSuccessSnackbar()
        getView()?.displayPlaceBetSuccess(
            couponId = couponStatus?.slipId ?: 0L
        )
    }

    private fun notifyAcceptanceError(throwable: Throwable) {
        sendToView {
            it.hideLoading()
            // The error dialog appears only when the throwable has a message, but the return to
            // the coupon happens either way.
            throwable.message?.let { message ->
                it.showErrorDialog(message)
            }
            it.goBackToCoupon()
        }
    }
}
