/*
 * Shows a system notification for each received push message that carries a notification payload,
 * and opens the dashboard when it is tapped. onMessageReceived builds the open intent from the
 * message's data map, picks the channel and passes both to showNotification. showNotification
 * wraps the intent in a PendingIntent and posts the notification under a random id.
 */
package pl.lorlalio.communication.notification

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pl.lorlalio.R
import pl.lorlalio.screen.dashboard.DashboardActivity
import java.util.Random

class ForbetFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone,
     * which lets a reused request code replace the stored extras.
     */
    private val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Reads the channel id from the notification payload. It is null when absent, and showNotification
     * then uses the default channel.
     */
    private fun getChannelId(remoteMessage: RemoteMessage) =
        remoteMessage.notification?.channelId

    private fun createOpenIntent(remoteMessage: RemoteMessage?) =
        Intent(this, DashboardActivity::class.java).apply {
            // The dashboard starts in a fresh task, clearing any activities already in the task it
            // opens into.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each data entry becomes a string extra under the same key, for the dashboard to
            // read.
            remoteMessage?.data?.forEach { (key, value) -> putExtra(key, value) }
        }

    private fun showNotification(
        notification: RemoteMessage.Notification,
        intentToOpen: Intent?,
        channelId: String?
    ) {

        // The notification id is also the request code, so each notification keeps its own
        // PendingIntent and extras.
        val notificationId = Random().nextInt()
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intentToOpen ?: Intent(this, DashboardActivity::class.java),
            pendingIntentFlags
        )

        val channel = channelId ?: getString(R.string.default_channel_id)

        val notificationBuilder = NotificationCompat.Builder(this, channel)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_push_logo)
            .setContentIntent(pendingIntent)

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Data-only messages have no notification and show nothing here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let {
            showNotification(it, createOpenIntent(remoteMessage), getChannelId(remoteMessage))
        }
    }


    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
