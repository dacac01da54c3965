/*
 * Checks whether the copied items may join the current coupon and either reports an error to the
 * view or copies them in. The checks are a virtual versus non-virtual mix test, then the coupon's
 * bet limit. A successful copy saves the coupon and broadcasts a change.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponItem

class CopyCouponPresenter(val couponItems: ArrayList<CouponItem>?,
                          val couponProvider: CouponProvider,
                          val resourcesProvider: ResourcesProvider,
                          val eventsBroadcaster: EventsBroadcaster) : BaseMVPPresenter<CopyCouponView>() {

    fun addItemsToCoupon(clearCoupon: Boolean) {
        // The live coupon is changed in place, so clearing takes effect even when a later check
        // fails.
        val coupon = couponProvider.currentCoupon.also {
            if (clearCoupon) {
                it.clear()
            }
        }

        when {
            // An empty coupon skips the mixing test. Example: copying virtual items into a coupon
            // of regular events fails here.
            !isAllowedToCopyCoupon(coupon) && !coupon.isEmpty -> {
                view?.showCopyingOutcomesErrorDialog(resourcesProvider.getString(R.string.betting_error_in_adding_outcomes_from_other_user))
            }
            (coupon.checkedItemsCount + (couponItems?.size ?: 0)) > coupon.betLimit -> {
                view?.showCopyingOutcomesErrorDialog(resourcesProvider.getString(R.string.betting_error_bet_limit).format(coupon.betLimit))
            }
            else -> {
                copyItemsIntoCoupon(coupon)
            }
        }

        if (clearCoupon) {
            view?.showCoupon()
        }
    }

    private fun copyItemsIntoCoupon(coupon: Coupon) {
        val couponItems = this.couponItems?.toList() ?: emptyList()

        coupon.addItemsToCoupon(couponItems)
        couponProvider.saveCoupon(coupon)
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)

        // An empty copy list is still saved and broadcast, then reported as a failure.
        if (this.couponItems.isNullOrEmpty()) {
            view?.showCopyingOutcomesErrorDialog(resourcesProvider.getString(R.string.betting_history_coupon_copied_failed))
        } else {
            view?.showCopyCouponSucceedInfo()
        }
    }

    private fun isAllowedToCopyCoupon(currentCoupon: Coupon): Boolean {
        val firstCopiedCouponItem = this.couponItems?.firstOrNull()

        // Returns false when there are no items or the first item has no event type.
        val firstItemType = firstCopiedCouponItem?.eventType ?: return false

        // Only the first copied item decides whether the kinds match.
        return firstItemType.isVirtualEvent() == currentCoupon.containsVirtualEventItem()
    }
}
