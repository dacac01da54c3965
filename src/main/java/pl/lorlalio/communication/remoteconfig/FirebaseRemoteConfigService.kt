/*
 * Adapts Firebase Remote Config to RemoteConfigService. Construction sets a fetch interval,
 * fetchActivate wraps fetch-and-activate in a deferred Completable, and the getters read the
 * values active at call time, so freshly fetched values show up only after that Completable
 * completes.
 */
package pl.lorlalio.communication.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

class FirebaseRemoteConfigService : RemoteConfigService {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * The complete listener fires on failure too, so completion is gated on success there while
     * the failure listener alone emits the error.
     */
    private fun fetchRemoteConfig(emitter: CompletableEmitter) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task -> onFetchComplete(emitter, task) }
            .addOnFailureListener { exception -> onFetchFailure(emitter, exception) }
    }

    private fun onFetchComplete(emitter: CompletableEmitter, task: Task<Boolean>) {
        if (task.isSuccessful) emitter.onComplete()
    }

    private fun onFetchFailure(emitter: CompletableEmitter, exception: Exception) {
        emitter.onError(exception)
    }

    /**
     * Deferred: each subscription starts a new fetchAndActivate.
     */
    override fun fetchActivate() = Completable.create(::fetchRemoteConfig)

    init {
        // Fetches within 60 seconds of the last one are served from Firebase's cache instead of
        // the backend.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 60 })
    }

    override fun getBonusRegulationsUrl(): String = remoteConfig.getString(BONUS_REGULATIONS_URL)

    override fun getPepInfo(): String = remoteConfig.getString(PEP_INFO)

    override fun getPrivacyPolicyUrl(): String = remoteConfig.getString(PRIVACY_POLICY_URL)

    override fun getRegulationsUrl(): String = remoteConfig.getString(REGULATIONS_URL)

    override fun isBackgroundCouponServiceAvailable(): Boolean =
        remoteConfig.getBoolean(BACKGROUND_COUPON_SERVICE)

    /**
     * Parameter keys read by the getters.
     */
    companion object {
        private const val BONUS_REGULATIONS_URL = "BONUS_REGULATIONS_URL"
        private const val PEP_INFO = "PEP_INFO"
        private const val PRIVACY_POLICY_URL = "PRIVACY_POLICY_URL"
        private const val REGULATIONS_URL = "REGULATIONS_URL"
        private const val BACKGROUND_COUPON_SERVICE = "BACKGROUND_COUPON_SERVICE"
    }

}
