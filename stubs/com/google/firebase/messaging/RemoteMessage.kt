// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (the served
// client needs a FirebaseApp and Google's servers): a push message made from the extras of the
// intent that delivers it. data holds every string extra but the reserved gcm. and google. keys; the
// notification part is present when the extras carry gcm.notification.title or gcm.notification.body.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {

    private val extras: Map<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val data: Map<String, String> =
        extras.filterKeys { !it.startsWith("gcm.") && !it.startsWith("google.") }

    val notification: Notification? =
        if (extras.containsKey(NOTIFICATION_TITLE) || extras.containsKey(NOTIFICATION_BODY)) {
            Notification(extras[NOTIFICATION_TITLE], extras[NOTIFICATION_BODY], extras[NOTIFICATION_CHANNEL_ID])
        } else null

    class Notification internal constructor(val title: String?, val body: String?, val channelId: String?)

    companion object {
        const val NOTIFICATION_TITLE = "gcm.notification.title"
        const val NOTIFICATION_BODY = "gcm.notification.body"
        const val NOTIFICATION_CHANNEL_ID = "gcm.notification.android_channel_id"
    }
}
