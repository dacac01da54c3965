/*
 * Shows a coupon as an Android conversation bubble. It first publishes a long-lived dynamic
 * shortcut. It then builds a messaging-style notification whose bubble metadata and content intent
 * both open the coupon, and links it to that shortcut through the same shortcut id and locus id.
 * The coupon target depends on the OS level: from API 30 a bubble activity receives the coupon id,
 * and below that the dashboard receives a coupon URL. updateShortcuts runs first so that the
 * shortcut the notification names already exists when it is posted.
 */
package pl.lorlalio.communication.bubbles

import android.app.Notification
import android.app.PendingIntent
import android.app.Person
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.LocusId
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import java.time.ZonedDateTime
import java.util.Random

import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.screen.bubbles.BubbleActivity
import pl.lorlalio.screen.dashboard.DashboardActivity

class AndroidBubblesService(
    val context: Context
) : BubblesService {


    /**
     * Both branches identify the same coupon: BubbleActivity takes the numeric id directly, while
     * DashboardActivity gets a url extra built by formatting coupon_url with the id as text.
     */
    private fun createCouponIntent(couponId: Long): Intent {
        val bubbleIntent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bubbleIntent = Intent(context, BubbleActivity::class.java)
            bubbleIntent.putExtra(IntentConstants.COUPON_ID, couponId)
        } else {
            bubbleIntent = Intent(context, DashboardActivity::class.java)
            bubbleIntent.putExtra("url", context.resources.getString(R.string.coupon_url, couponId.toString()))
        }
        return bubbleIntent
    }

    /**
     * Extras are not part of PendingIntent identity, so the request code is taken from couponId to
     * give each coupon its own PendingIntent; FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private fun createCouponPendingIntent(couponId: Long): PendingIntent {
        // Long.hashCode xors the high and low 32 bits, so coupon id 5 gives request code 5.
        return PendingIntent.getActivity(
            context,
            couponId.hashCode(),
            createCouponIntent(couponId),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun createBubbleIcon(): Icon {
        return Icon.createWithResource(context, R.drawable.forbet_logo)
    }

    /**
     * Each call builds a new Person with the app name, marked important; it serves as the
     * conversation user, the message sender and the notification person.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun createPerson(): Person {
        return Person.Builder()
            .setName(context.resources.getString(R.string.app_name))
            .setImportant(true)
            .build()
    }

    /**
     * Needs API 29 because it uses LocusId, shortcut ids and bubble metadata on the notification.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun showCouponBubbleNotification(name: String, couponId: Long) {
        updateShortcuts()

        val botPerson = createPerson()
        // The name appears both as a historic message and as the visible message, each stamped
        // with the current time in milliseconds.
        val builder = Notification.MessagingStyle(botPerson)
            .addHistoricMessage(
                Notification.MessagingStyle.Message(
                    name,
                    ZonedDateTime.now().getMillis(),
                    createPerson()
                )
            )
            .addMessage(
                name,
                ZonedDateTime.now().getMillis(),
                createPerson()
            )
            .setGroupConversation(true)

        // Suppressing the notification keeps the shade entry hidden, so the coupon appears only as
        // a bubble; the height is read in pixels from the bubble_height dimension.
        val bubbleData = Notification.BubbleMetadata.Builder()
            .setIcon(createBubbleIcon())
            .setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))
            .setSuppressNotification(true)
            .setIntent(
                createCouponPendingIntent(couponId)
            ).build()

        // From API 26 a notification posted to a channel that does not exist is not shown, so this
        // id has to match a channel that has been created.
        val channelId = context.getString(R.string.coupons_channel_id)

        // The shortcut id and locus id here must match the values published in updateShortcuts,
        // which is what ties this notification to that conversation shortcut.
        val notificationBuilder =
            Notification.Builder(context, channelId)
                .setContentIntent(
                    createCouponPendingIntent(couponId)
                )
                .setSmallIcon(
                    Icon.createWithResource(
                        context,
                        R.drawable.ic_push_logo
                    )
                )
                .setBubbleMetadata(bubbleData)
                .setShowWhen(true)
                .setShortcutId("forbet_shortuct")
                .setLocusId(LocusId("forbet_shortuct"))
                .setCategory(Notification.CATEGORY_CALL)
                .addPerson(createPerson())
                .setStyle(builder)

        val notificationManager = NotificationManagerCompat.from(context)
        // A random Int id makes each call post a new notification instead of replacing an earlier
        // one.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }

    /**
     * Publishes one long-lived dynamic shortcut with a fixed id; calling addDynamicShortcuts again
     * with the same id updates that shortcut instead of adding a second one.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun updateShortcuts() {
        val shortcutId = "forbet_shortuct"

        val shortcut =
            ShortcutInfo.Builder(context, shortcutId)
                .setLocusId(LocusId(shortcutId))
                .setActivity(ComponentName(context, DashboardActivity::class.java))
                .setShortLabel(context.resources.getString(R.string.my_coupons_tab))
                .setIcon(createBubbleIcon())
                .setLongLived(true)
                .setCategories(setOf("com.example.android.bubbles.category.TEXT_SHARE_TARGET"))
                .setIntent(
                    Intent(
                        context,
                        DashboardActivity::class.java
                    ).setAction(Intent.ACTION_VIEW)
                )
                .setPerson(createPerson())
                .build()

        // The non-null assertion throws if the ShortcutManager lookup returns null.
        context.getSystemService(ShortcutManager::class.java)!!
            .addDynamicShortcuts(listOf(shortcut))
    }
}
