/*
 * Persists local security state in SharedPreferences: an Argon2i hash of the PIN, the fingerprint
 * flag, a PIN failure counter and the last user name. Saving hashes the PIN with a fresh random
 * salt and stores the encoded result, and verifying checks a candidate PIN against it; both run
 * inside Rx create blocks, so the work happens on subscribe. A login by a different user wipes the
 * PIN and fingerprint flag.
 */
package pl.lorlalio.communication.security

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import co.infinum.goldfinger.Goldfinger
import com.lambdapioneer.argon2kt.Argon2Kt
import com.lambdapioneer.argon2kt.Argon2Mode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import pl.lorlalio.common.extension.generateRandom

class AndroidSecurityService(
    val preferences: SharedPreferences,
    val context: Context
) : SecurityService {

    private val argon2 by lazy { Argon2Kt() }

    private fun hashAndStorePinCode(pinCode: String, emitter: CompletableEmitter) {

        val hashResult = argon2.hash(
            mode = Argon2Mode.ARGON2_I,
            password = pinCode.toByteArray(),
            salt = String.generateRandom(SALT_LENGTH).toByteArray(),
            tCostInIterations = T_COST_IN_ITERATIONS
        )

        preferences.edit {
            // The encoded string carries mode, costs and salt, which is all verify needs.
            putString(PIN_CODE_KEY, hashResult.encodedOutputAsString())
        }

        emitter.onComplete()
    }

    /**
     * verify rehashes pinCode with the parameters and salt in the stored string and emits whether
     * it matches.
     */
    private fun verifyPinCodeHash(pinCode: String, e: SingleEmitter<Boolean>) =
        e.onSuccess(
            argon2.verify(
                mode = Argon2Mode.ARGON2_I,
                encoded = preferences.getString(PIN_CODE_KEY, null).orEmpty(),
                password = pinCode.toByteArray()
            )
        )

    /**
     * A new Goldfinger is built on each call; both hardware support and an enrolled fingerprint
     * are required.
     */
    override fun canAuthorizeByFingerPrint() = Goldfinger.Builder(context).build().run {
        canAuthenticate() && hasEnrolledFingerprint()
    }

    /**
     * LAST_USER_NAME is kept, so the same user logging in later is not treated as a new one.
     */
    override fun clearSecurityData() {
        preferences.edit {
            remove(PIN_CODE_KEY)
            remove(AUTHENTICATE_BY_FINGERPRINT)
            remove(PIN_CODE_FAILURE_COUNTER)
        }
    }

    override fun containsUserPinCode() = preferences.getString(PIN_CODE_KEY, null) != null

    override fun decreasePinCodeFailureCounter() {
        // Read-then-write: with nothing stored, the default 5 is read and 4 written.
        preferences.edit {
            putInt(PIN_CODE_FAILURE_COUNTER, getPossiblePinCodeFailureAmount() - 1)
        }
    }

    override fun getPossiblePinCodeFailureAmount(): Int =
        preferences.getInt(PIN_CODE_FAILURE_COUNTER, PIN_CODE_FAILURE_COUNTER_INIT_VALUE)

    override fun isAuthenticateByFingerprintEnabled() =
        preferences.getBoolean(AUTHENTICATE_BY_FINGERPRINT, false)

    override fun restartPinCodeFailureCounter() {
        preferences.edit {
            putInt(PIN_CODE_FAILURE_COUNTER, PIN_CODE_FAILURE_COUNTER_INIT_VALUE)
        }
    }

    override fun saveUserPinCode(pinCode: String) = Completable.create { hashAndStorePinCode(pinCode, it) }

    override fun setAuthenticateByFingerprint(enabled: Boolean) {
        preferences.edit {
            putBoolean(AUTHENTICATE_BY_FINGERPRINT, enabled)
        }
    }

    /**
     * The counter is reset first; when username differs from the stored last name, or none is
     * stored, the PIN and fingerprint flag are removed and username is recorded.
     */
    override fun updateSecuritySettingsAfterLogin(username: String) = restartPinCodeFailureCounter().run {

        // clear sensitive info when there was different user
        if (preferences.getString(LAST_USER_NAME, "") != username) {
            preferences.edit {
                remove(PIN_CODE_KEY)
                remove(AUTHENTICATE_BY_FINGERPRINT)
                putString(LAST_USER_NAME, username)
                remove(PIN_CODE_FAILURE_COUNTER)
            }
        }
    }

    override fun verifyUserPinCode(pinCode: String): Single<Boolean> =
        Single.create { verifyPinCodeHash(pinCode, it) }

    companion object {
        const val AUTHENTICATE_BY_FINGERPRINT = "authenticateByFingerprint"
        const val LAST_USER_NAME = "lastUserName"
        const val PIN_CODE_FAILURE_COUNTER = "pinCodeFailureCounter"
        const val PIN_CODE_FAILURE_COUNTER_INIT_VALUE = 5
        const val PIN_CODE_KEY = "pinCode"
        const val SALT_LENGTH = 30
        const val T_COST_IN_ITERATIONS = 5
    }
}
