// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics (the
// served client needs a FirebaseApp and Google's servers): keeps the user ids it is given, in
// order, in userIds and sends nothing.
package com.google.firebase.crashlytics

import java.util.Collections

class FirebaseCrashlytics private constructor() {

    val userIds: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun setUserId(identifier: String) {
        userIds += identifier
    }

    companion object {
        private var instance: FirebaseCrashlytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseCrashlytics = instance ?: FirebaseCrashlytics().also { instance = it }
    }
}
