/*
 * Presenter base for event lists that turns outcome taps into coupon changes and keeps a local
 * coupon copy in step with other screens. Taps update currentCoupon and send
 * ACTION_COUPON_CHANGED; the receiver, registered while a view is attached, then refreshes
 * currentCoupon from CouponProvider and calls the subclass's reloadEventsList. On detach the copy
 * is saved back to the provider.
 */
package pl.lorlalio.base.eventsbase

import android.os.Bundle
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.Event

abstract class BaseEventPresenter<V : BaseEventView>(
    val couponProvider: CouponProvider,
    val eventsBroadcaster: EventsBroadcaster,
    val fastCouponProvider: FastCouponProvider,
    val analyticsService: AnalyticsService
) : BaseMVPPresenter<V>() {

    /**
     * Read at construction, refreshed when a coupon-changed broadcast arrives, and saved back on
     * detach.
     */
    var currentCoupon = couponProvider.currentCoupon

    private fun replaceOutcomeInCoupon(event: Event, gameId: Long, outcomeId: Long) {
        couponProvider.replaceCouponItem(event, outcomeId, gameId)
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.showCoupon()
    }

    private fun onEventReceived(action: Int, data: Bundle?) {
        when (action) {
            // Re-reads the coupon so changes made elsewhere reach this presenter before the list
            // is redrawn.
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                currentCoupon = couponProvider.currentCoupon
                reloadEventsList()
            }
            else -> { /* Do nothing */
            }
        }
    }

    fun onOutcomeClick(event: Event, gameId: Long, outcomeId: Long) {
        // Local copy so every branch works on one coupon object even if the property is reassigned
        // meanwhile.
        val currentCoupon = currentCoupon

        // A tapped outcome already on the coupon is taken off; removal goes by event id, not
        // outcome id.
        if (currentCoupon.containsItemWithOutcomeId(outcomeId)) {
            val event = currentCoupon.removeItemFromCoupon(event.id)
            if (event != null) {
                analyticsService.logEvent(RemoveEventFromCouponEvent(event))
            }
        } else if (currentCoupon.isLimitReachedForEvent(event.id)) {
            view?.displayLimitReachedError(currentCoupon.betLimit)
        } else if (currentCoupon.containsVirtualEventItem()) {
            // Replacement runs only if the user confirms in the dialog; it then broadcasts again
            // and opens the coupon.
            view?.displayEventMixedError { replaceOutcomeInCoupon(event, gameId, outcomeId) }
        } else {
            currentCoupon.handleAddItemToCoupon(event, outcomeId, gameId)?.let {
                analyticsService.logEvent(AddEventToCouponEvent(it))
            }
        }

        // Sent after every branch, including the limit and mixed-event ones where this method left
        // the coupon unchanged.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    fun onOutcomeLongClick(event: Event, gameId: Long, outcomeId: Long) {
        fastCouponProvider.replaceCouponItem(event, outcomeId, gameId)
        view?.showFastCouponLayout()
    }

    override fun onAttachView(view: V) {
        super.onAttachView(view)
        // Paired with the unregister in onDetachView using the same function reference.
        eventsBroadcaster.registerReceiver(::onEventReceived)
    }

    override fun onDetachView() {
        eventsBroadcaster.unregisterReceiver(::onEventReceived)
        // The receiver is removed first, then the in-memory coupon is persisted before the view
        // goes away.
        couponProvider.saveCoupon(currentCoupon)
        super.onDetachView()
    }

    abstract fun reloadEventsList()
}
