/*
 * Registers notification channels with the system. Each string-resource pair in a fixed map
 * becomes a high-importance channel. Channels are created only on API 26 and above, so on older
 * versions the call does nothing.
 */
package pl.lorlalio.common.notificationchannel

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import pl.lorlalio.R

object NotificationChannelManager {

    /**
     * Keys are channel-id string resources and values are their name resources. The coupon
     * notification builders post to the coupons id.
     */
    private val notificationChannelsMap = hashMapOf(
        R.string.default_channel_id to R.string.default_channel_name,
        R.string.coupons_channel_id to R.string.coupons_channel_name
    )

    /***
     * Create the notification channels.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannels(context: Context) {
        for (id in notificationChannelsMap.keys) {
            // Create the NotificationChannel only on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = context.getString(id)
                // The lookup cannot be null, because id is taken from this map's own keys.
                val channelName = context.getString(notificationChannelsMap[id]!!)
                val importance = NotificationManager.IMPORTANCE_HIGH

                val channel = NotificationChannel(channelId, channelName, importance)
                // Register the channel with the system
                val notificationManager = context.getSystemService(NotificationManager::class.java)!!
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
