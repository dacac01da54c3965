/*
 * Keeps the PersistenceStore values in one SharedPreferences file, each under a fixed string key
 * from the companion object. Reads return a stated default when a key is missing. Every write goes
 * through edit() and apply(), which updates the in-memory values at once and writes to disk in the
 * background. Enums are stored by ordinal, and times as long values from the getMillis and
 * toZonedDateTime extensions.
 */
package pl.lorlalio.communication.persistence

import android.content.SharedPreferences
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.extension.toZonedDateTime
import pl.lorlalio.communication.model.DarkModeState
import java.time.ZonedDateTime

class PreferencesPersistenceStore(val preferences: SharedPreferences) : PersistenceStore {

    /**
     * These strings are the names already stored on the device, so changing one makes the stored
     * value unreadable and its getter falls back to its default.
     */
    companion object {

        private const val KEY_USER_ID = "UserId"

        private const val KEY_FIRST_LOGGED_IN = "isFirstLoggedIn"

        private const val KEY_APP_VERSION = "appVersion"
        private const val KEY_IS_ADDED_GIIF_TYPE = "isAddedGiifType1"
        private const val KEY_IS_USER_STREAM_AVAILABLE = "isStreamForUserAvailable"
        private const val KEY_DEVICE_CODE = "deviceCode"
        private const val KEY_BLIK_ALIAS = "blikAlias"
        private const val KEY_CURRENCY_CODE = "CurrencyCode"
        private const val KEY_SESSION_TOKEN = "userSession"
        private const val KEY_CHAT_SESSION_TOKEN = "userChatSession"
        private const val KEY_DARK_MODE_STATE = "darkModeState"
        private const val KEY_AUTHORIZATION_TIME = "authorization_time"
        private const val KEY_LAST_APP_BLOCKED_INFO_KEY = "lastAppBlockedInfoKey"
        private const val KEY_ARE_LIMITS_ACCEPTED = "areLimitsAccepted"
        private const val KEY_UPDATE_DIALOG_POPUP_TIME = "updateDialogPopupTime"
    }

    override fun acceptLimits() {
        preferences
            .edit()
            .putBoolean(KEY_ARE_LIMITS_ACCEPTED, true)
            .apply()
    }

    override fun areLimitsAccepted(): Boolean {
        return preferences
            .getBoolean(KEY_ARE_LIMITS_ACCEPTED, false)
    }

    /**
     * Putting null for the session token has the same effect as removing it. Blik alias, currency
     * code, dark mode, seen app version, first-login flag, last blocked info id and update dialog
     * time are kept across sign-out.
     */
    override fun clearUserSession() {
        preferences
            .edit()
            .putString(KEY_SESSION_TOKEN, null)
            .remove(KEY_CHAT_SESSION_TOKEN)
            .remove(KEY_IS_ADDED_GIIF_TYPE)
            .remove(KEY_IS_USER_STREAM_AVAILABLE)
            .remove(KEY_DEVICE_CODE)
            .remove(KEY_ARE_LIMITS_ACCEPTED)
            .remove(KEY_AUTHORIZATION_TIME)
            .remove(KEY_USER_ID)
            .apply()
    }

    override fun saveSessionToken(token: String) {
        preferences
            .edit()
            .putString(KEY_SESSION_TOKEN, token)
            .apply()
    }

    override fun setChatSessionToken(token: String) {
        preferences
            .edit()
            .putString(KEY_CHAT_SESSION_TOKEN, token)
            .apply()
    }

    override fun setIsAddedGiifType(isAdded: Boolean) {
        preferences
            .edit()
            .putBoolean(KEY_IS_ADDED_GIIF_TYPE, isAdded)
            .apply()
    }

    override fun setUserStreamAvailability(isStreamAvailable: Boolean) {
        preferences
            .edit()
            .putBoolean(KEY_IS_USER_STREAM_AVAILABLE, isStreamAvailable)
            .apply()
    }

    override fun setSeenAppVersion(version: Int) {
        preferences
            .edit()
            .putInt(KEY_APP_VERSION, version)
            .apply()
    }

    /**
     * Reads and then clears the flag, so the first call on a fresh install, or after app data is
     * cleared, returns true and every later call returns false. clearUserSession does not reset
     * it.
     */
    override fun isFirstLoggedIn(): Boolean {
        val isFirstLoggedIn = preferences.getBoolean(KEY_FIRST_LOGGED_IN, true)
        preferences.edit().putBoolean(KEY_FIRST_LOGGED_IN, false).apply()
        return isFirstLoggedIn
    }

    override fun saveUserId(userId: Long) {
        preferences
            .edit()
            .putLong(KEY_USER_ID, userId)
            .apply()
    }

    /**
     * -1 when no time has been saved.
     */
    override val updateDialogLastPopupTime: Long
        get() = preferences.getLong(KEY_UPDATE_DIALOG_POPUP_TIME, -1L)

    override fun setUpdateDialogLastPopupTime(timestamp: Long) {
        preferences
            .edit()
            .putLong(KEY_UPDATE_DIALOG_POPUP_TIME, timestamp)
            .apply()
    }


    /**
     * -1 when no version has been saved.
     */
    override val seenAppVersion get() = preferences.getInt(KEY_APP_VERSION, -1)
    override fun getIsAddedGiifType() = preferences.getBoolean(KEY_IS_ADDED_GIIF_TYPE, false)
    override val isUserStreamAvailable get() = preferences.getBoolean(KEY_IS_USER_STREAM_AVAILABLE, false)
    override val deviceCode get() = preferences.getString(KEY_DEVICE_CODE, null)
    override val userBlikAlias get() = preferences.getString(KEY_BLIK_ALIAS, null)
    override fun saveDeviceCode(code: String) = preferences.edit().putString(KEY_DEVICE_CODE, code).apply()
    override fun saveUserBlikAlias(code: String?) = preferences.edit().putString(KEY_BLIK_ALIAS, code).apply()
    override fun saveUserCurrencyCode(currencyCode: String) {
        preferences
            .edit()
            .putString(KEY_CURRENCY_CODE, currencyCode)
            .apply()
    }

    override val userCurrencyCode: String?
        get() {
            return preferences.getString(KEY_CURRENCY_CODE, null)
        }

    override val sessionToken get() = preferences.getString(KEY_SESSION_TOKEN, null)
    override val chatSessionToken get() = preferences.getString(KEY_CHAT_SESSION_TOKEN, null)
    /**
     * Stored by ordinal, so reordering DarkModeState changes what saved values mean. A missing key
     * or an ordinal outside the enum gives AUTO. Example: if the enum has three constants, a saved
     * 7 makes getOrNull return null and the getter returns AUTO.
     */
    override val darkModeState get() = DarkModeState.values()
            .getOrNull(preferences.getInt(KEY_DARK_MODE_STATE, DarkModeState.AUTO.ordinal)) ?: DarkModeState.AUTO

    override val lastAuthorizationTime: ZonedDateTime
        get() {
            val now = ZonedDateTime.now()
            // With no saved time the current time is returned, so a missing value reads as just
            // authorized.
            return preferences.getLong(KEY_AUTHORIZATION_TIME, now.getMillis()).toZonedDateTime()
        }

    /**
     * 1 when nothing has been saved.
     */
    override val lastAppBlockedAppInfoId: Int
        get() = preferences.getInt(KEY_LAST_APP_BLOCKED_INFO_KEY, 1)

    /**
     * -1 when no user id has been saved, including after clearUserSession.
     */
    override val userId: Long
        get() = preferences.getLong(KEY_USER_ID, -1L)

    override fun updateLastAppBlockedAppInfoId(id: Int) {
        preferences.edit().putInt(KEY_LAST_APP_BLOCKED_INFO_KEY, id).apply()
    }

    override fun setDarkModeState(state: DarkModeState) =
        preferences.edit().putInt(KEY_DARK_MODE_STATE, state.ordinal).apply()

    /**
     * Stores the current time, which lastAuthorizationTime reads back and clearUserSession
     * removes.
     */
    override fun updateLastAuthorizationTime() {
        preferences.edit().putLong(KEY_AUTHORIZATION_TIME, ZonedDateTime.now().getMillis()).apply()
    }
}
