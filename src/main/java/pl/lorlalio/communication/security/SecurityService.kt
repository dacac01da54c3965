/*
 * Contract for local PIN and fingerprint security: saving and verifying the PIN return Rx types,
 * while flag, counter and cleanup calls are synchronous.
 */
package pl.lorlalio.communication.security

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SecurityService {

    fun canAuthorizeByFingerPrint(): Boolean

    fun clearSecurityData()

    fun containsUserPinCode(): Boolean

    fun decreasePinCodeFailureCounter()

    /**
     * Remaining PIN attempts; decreasePinCodeFailureCounter lowers it by one.
     */
    fun getPossiblePinCodeFailureAmount(): Int

    fun isAuthenticateByFingerprintEnabled(): Boolean

    fun restartPinCodeFailureCounter()

    fun saveUserPinCode(pinCode: String): Completable

    fun setAuthenticateByFingerprint(enabled: Boolean)

    fun updateSecuritySettingsAfterLogin(userName: String)

    fun verifyUserPinCode(pinCode: String): Single<Boolean>
}
