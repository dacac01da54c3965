/*
 * Declares the app's locally kept user settings and session values, most read through a property
 * or getter and written through a matching save, set or update method. clearUserSession removes
 * the session-bound subset in one step.
 */
package pl.lorlalio.communication.persistence

import pl.lorlalio.communication.model.DarkModeState
import java.time.ZonedDateTime

interface PersistenceStore {

    val seenAppVersion: Int
    fun getIsAddedGiifType(): Boolean
    val isUserStreamAvailable: Boolean
    val deviceCode: String?
    val userBlikAlias: String?
    val userCurrencyCode: String?
    val sessionToken: String?
    val chatSessionToken: String?
    val darkModeState: DarkModeState
    val lastAuthorizationTime: ZonedDateTime
    val lastAppBlockedAppInfoId: Int
    val userId: Long
    fun updateLastAppBlockedAppInfoId(id: Int)
    fun setDarkModeState(state: DarkModeState)
    fun updateLastAuthorizationTime()
    fun clearUserSession()
    fun saveSessionToken(token: String)
    fun setChatSessionToken(token: String)
    fun saveDeviceCode(code: String)
    fun saveUserBlikAlias(code: String?)
    fun saveUserCurrencyCode(currencyCode: String)
    fun setIsAddedGiifType(isAdded: Boolean)
    fun setUserStreamAvailability(isStreamAvailable: Boolean)
    fun setSeenAppVersion(version: Int)
    fun areLimitsAccepted(): Boolean

    fun acceptLimits()

    /**
     * In PreferencesPersistenceStore this read also clears the flag, so only the first call
     * returns true.
     */
    fun isFirstLoggedIn(): Boolean
    fun saveUserId(userId: Long)

    val updateDialogLastPopupTime: Long
    fun setUpdateDialogLastPopupTime(timestamp: Long)
}
