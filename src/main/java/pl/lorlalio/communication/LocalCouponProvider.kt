/*
 * Keeps one coupon cached in memory in front of LocalCommunicationService. Reads go through
 * currentCoupon, which loads or creates the coupon on first use. updateCoupon and
 * replaceCouponItem end in saveCoupon, which updates the cache and persists the coupon.
 */
package pl.lorlalio.communication

import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome

class LocalCouponProvider(var localCommunicationService: LocalCommunicationService): CouponProvider {

    var coupon: Coupon? = null

    /**
     * Falls back in order: the cached coupon, then the stored one, then a new empty Coupon.
     * Whichever is chosen is cached.
     */
    override val currentCoupon: Coupon
        get() = coupon ?: localCommunicationService
                .getCoupon()
                .also { coupon = it } ?: Coupon().also { coupon = it }

    override fun clearCoupon() {
        coupon?.clear()
    }

    override fun removeAllFinishedItems() {
        coupon?.removeAllFinishedEvents()
    }

    override fun replaceCouponItem(event: Event?, outcomeId: Long, gameId: Long) {
        // Read before clearCoupon so the cache is filled and the clear empties this same instance.
        // If the event, game or outcome cannot be resolved, the coupon is left untouched and not
        // saved.
        val coupon = currentCoupon
        val game = event?.getGameWithId(gameId)
        val outcome = game?.getOutcomeWithId(outcomeId)
        if (event == null || game == null || outcome == null) {
            return
        }

        clearCoupon()
        coupon.handleAddItemToCoupon(event, outcome, game)
        saveCoupon(coupon)
    }

    override fun updateCoupon(block: (Coupon) -> Unit) {
        var coupon = currentCoupon
        block(coupon)
        saveCoupon(coupon)
    }

    override fun saveCoupon(coupon: Coupon) {
        this.coupon = coupon
        localCommunicationService.saveCoupon(coupon)
    }
}
