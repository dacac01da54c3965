// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (the served
// client needs a FirebaseApp and Google's servers): keeps every logged event, in order, in
// loggedEvents and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    /** Each event as its name and parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: FirebaseAnalytics().also { instance = it }
    }
}
