// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (the served
// client needs a FirebaseApp and Google's servers): a push message made from the extras of the
// intent that delivers it. data holds every string extra; the notification part is present when
// the extras carry gcm.notification.title or gcm.notification.body.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {

    val data: Map<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification? =
        if (data.containsKey(NOTIFICATION_TITLE) || data.containsKey(NOTIFICATION_BODY)) {
            Notification(data[NOTIFICATION_TITLE], data[NOTIFICATION_BODY])
        } else null

    class Notification internal constructor(val title: String?, val body: String?)

    companion object {
        const val NOTIFICATION_TITLE = "gcm.notification.title"
        const val NOTIFICATION_BODY = "gcm.notification.body"
    }
}
