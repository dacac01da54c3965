/*
 * Builds a fixed notification on the coupons channel whose body comes from the custom_notification
 * layout. It sets no content intent, so tapping it opens nothing.
 */
package pl.lorlalio.common.notifications

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import pl.lorlalio.R

class CouponsServiceNotification(val context: Context) {

    fun build(): Notification {
        // Low priority and secret visibility keep it quiet and hidden on the secure lock screen.
        return NotificationCompat.Builder(context, context.getString(R.string.coupons_channel_id))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.coupons_service_text))
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_LOW)
            .setContent(RemoteViews(context.packageName, R.layout.custom_notification))
            .setVisibility(Notification.VISIBILITY_SECRET)
            .setSmallIcon(R.drawable.ic_push_logo)
            .build()
    }
}
