/*
 * Contract for remote configuration: fetchActivate refreshes values asynchronously, and the
 * getters return the currently active ones synchronously.
 */
package pl.lorlalio.communication.remoteconfig

import io.reactivex.rxjava3.core.Completable

interface RemoteConfigService {

    fun fetchActivate(): Completable

    fun getBonusRegulationsUrl(): String

    fun getPepInfo(): String

    fun getPrivacyPolicyUrl(): String

    fun getRegulationsUrl(): String

    fun isBackgroundCouponServiceAvailable(): Boolean
}
