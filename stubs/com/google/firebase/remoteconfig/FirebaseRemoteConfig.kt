// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the served client needs a
// FirebaseApp and Google's servers): the parameters "on the server" are the keys of a JSON object
// in stubs/firebase-remote-config.json, or the file named by the system property
// firebase.remoteconfig.file. They are active from the start, as if activated on an earlier run
// (the app sets no in-app defaults; an unreadable file leaves none active); fetchAndActivate reads the file again, at most once per
// minimumFetchIntervalInSeconds, and activates what it read. A key with no value reads as "" or
// false.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var active: Map<String, String> = try {
        readValues()
    } catch (e: Exception) {
        emptyMap()
    }
    private var lastFetchMillis: Long? = null

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes with true when the activated values differ from the ones active before. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        val last = lastFetchMillis
        if (last != null && now - last < settings.minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(false)
        }
        val fetched = try {
            readValues()
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        lastFetchMillis = now
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: DEFAULT_VALUE_FOR_STRING

    /** "true", "1", "yes" and "on" (any case) read as true. */
    @Synchronized
    fun getBoolean(key: String): Boolean =
        active[key]?.trim()?.lowercase() in setOf("true", "1", "yes", "on")

    companion object {
        const val FILE_PROPERTY = "firebase.remoteconfig.file"
        private const val DEFAULT_FILE = "stubs/firebase-remote-config.json"
        const val DEFAULT_VALUE_FOR_STRING = ""

        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig().also { instance = it }

        private fun readValues(): Map<String, String> {
            val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
            return JsonParser.parseString(file.readText()).asJsonObject.entrySet()
                .filter { it.value.isJsonPrimitive }
                .associate { it.key to it.value.asString }
        }
    }
}
