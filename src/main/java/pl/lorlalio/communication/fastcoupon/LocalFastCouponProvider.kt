/*
 * Keeps one in-memory Coupon and rebuilds it around a single item once an event, its game and that
 * game's outcome are all found by id. The event property records the event from the last
 * replacement that succeeded.
 */
package pl.lorlalio.communication.fastcoupon

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome

class LocalFastCouponProvider : FastCouponProvider {
    val coupon: Coupon = Coupon()
    override var event: Event? = null
        private set

    override val fastCoupon: Coupon
        get() = coupon

    override fun replaceCouponItem(event: Event?, outcomeId: Long, gameId: Long) {
        val game: Game? = event?.getGameWithId(gameId)
        val outcome: GameOutcome? = game?.getOutcomeWithId(outcomeId)
        // If any lookup misses, the coupon and the stored event stay as they were.
        if (event != null && game != null && outcome != null) {
            coupon.clear()
            this.event = event
            coupon.handleAddItemToCoupon(event, outcome, game)
        }
    }
}
