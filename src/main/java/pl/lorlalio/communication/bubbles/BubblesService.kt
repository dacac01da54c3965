/*
 * Shows a coupon, given its display name and id, as a bubble notification.
 */
package pl.lorlalio.communication.bubbles

interface BubblesService {
    fun showCouponBubbleNotification(name: String, couponId: Long)
}
