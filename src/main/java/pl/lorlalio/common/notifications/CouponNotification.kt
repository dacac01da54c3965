/*
 * Builds the notification shown for one coupon on the coupons channel. Tapping it opens
 * DashboardActivity with a url extra built from couponId, and auto-cancel then dismisses it.
 */
package pl.lorlalio.common.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import pl.lorlalio.R
import pl.lorlalio.screen.dashboard.DashboardActivity

class CouponNotification(val context: Context, val text: String, val couponId: Long) {

    private fun createIntent(): Intent {
        val intent = Intent(context, DashboardActivity::class.java)
        // The url comes from formatting the coupon_url string with couponId as text, so couponId
        // 42 fills in "42".
        intent.putExtra("url", context.resources.getString(R.string.coupon_url, couponId.toString()))
        return intent
    }

    /**
     * Extras do not count when PendingIntents are matched, so the request code is derived
     * from couponId to keep each coupon's notification pointing at its own url.
     */
    private fun createPendingIntent(): PendingIntent = PendingIntent.getActivity(
        context,
        couponId.hashCode(),
        createIntent(),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * The channel id must match one registered by NotificationChannelManager, or the notification
     * will not show on API 26+. Secret visibility keeps it off the secure lock screen.
     */
    fun build(): Notification = NotificationCompat.Builder(context, context.getString(R.string.coupons_channel_id))
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(text)
        .setAutoCancel(true)
        .setContentIntent(createPendingIntent())
        .setPriority(Notification.PRIORITY_LOW)
        .setVisibility(Notification.VISIBILITY_SECRET)
        .setSmallIcon(R.drawable.ic_push_logo)
        .build()
}
