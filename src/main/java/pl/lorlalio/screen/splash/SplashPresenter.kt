/*
 * Drives the splash flow. It fetches remote config, checks for an app update, and then either
 * moves to the dashboard or asks the view to show an update dialog. The update check runs whether
 * or not the config fetch succeeds. platformVersion and pendingError keep results for a later
 * onAttachView to replay. The seen version and last popup time in PersistenceStore limit a
 * non-blocking dialog to once a day per version.
 */
package pl.lorlalio.screen.splash

import io.reactivex.rxjava3.disposables.Disposable

import java.time.ZonedDateTime

import pl.lorlalio.base.BaseMVPActivityPresenter
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.updateinfo.UpdateVersion
import pl.lorlalio.communication.network.model.PlatformVersionAPI
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

class SplashPresenter(val persistenceStore: PersistenceStore,
                      private val systemService: SystemService,
                      updateCommunicationService: UpdateCommunicationService,
                      val remoteConfigService: RemoteConfigService) : BaseMVPActivityPresenter<SplashView>(updateCommunicationService) {

    private var platformVersion: PlatformVersionAPI? = null
    private var updateDisposable: Disposable? = null

    /**
     * Check if update is needed for our app on this platform.
     */
    private fun checkAppUpdate() {
        updateDisposable = updateCommunicationService.checkApplicationUpdate()
            .map(PlatformVersionMapper.MAPPER)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ handlePlatformVersion(it) }, { handleError(it) })
    }

    private fun handlePlatformVersion(versionResponse: PlatformVersionAPI) {
        // A response with no link is dropped without being stored and without navigating.
        if (versionResponse.link == null) return

        platformVersion = versionResponse
        // A version of 2976 goes on to look up the stored update info; 2975 or less goes straight
        // to the dashboard.
        if (versionResponse.version > 2975) {
            getLastUpdateVersion()
        } else {
            view?.startDashboardActivity() // Proceed if we have latest update installed
        }
    }

    private fun handleError(error: Throwable) {
        // The fallback lambda stores the error in pendingError, which onAttachView hands back
        // here.
        runWithViewAttached(ErrorDialogAction(error, this)) {
            pendingError = error
        }
    }

    private fun fetchRemoteConfig() {
        remoteConfigService.fetchActivate()
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({ checkAppUpdate() }, { checkAppUpdate() })
    }

    private fun handleUpdateVersion(updateVersion: UpdateVersion) {
        val currentMillis = ZonedDateTime.now().getMillis()
        when {
            // Update not supported on this Android version: go on to the dashboard.
            !updateVersion.isSupportedByThisAndroidVersion() -> view?.startDashboardActivity()
            // A blocking update skips the once-a-day limit and is not recorded as seen.
            updateVersion.isBlockingApp() -> {
                view?.showUpdateDialog(
                    version = platformVersion!!.version,
                    info = platformVersion!!.info,
                    url = platformVersion!!.link!!,
                    isBlocked = true
                )
            }
            // if this update version is already seen and was displayed in last 24h
            // then don't show dialog again and start DashboardActivity
            // this won't prevent user from force update when possible
            platformVersion!!.version <= persistenceStore.seenAppVersion &&
                currentMillis <= persistenceStore.updateDialogLastPopupTime + ONE_DAY_MILLIS -> {
                view?.startDashboardActivity()
            }
            else -> {
                // Recording the version and time starts the one-day window. With seen version 3000
                // shown 10 hours ago, a 3000 response skips the dialog, while 3001, or 3000 again
                // 25 hours later, shows it.
                persistenceStore.setSeenAppVersion(platformVersion!!.version)
                persistenceStore.setUpdateDialogLastPopupTime(currentMillis)

                view?.showUpdateDialog(
                    version = platformVersion!!.version,
                    info = platformVersion!!.info,
                    url = platformVersion!!.link!!,
                    isBlocked = false
                )
            }
        }
    }

    fun getLastUpdateVersion() {
        updateDisposable = updateCommunicationService.getLastUpdateInfo()
            .compose(RxTransformers.applyMaybeIoSchedulers())
            .subscribe({ handleUpdateVersion(it) }, { handleError(it) }, { view?.startDashboardActivity() })
    }

    override fun onAttachView(view: SplashView) {
        super.onAttachView(view)
        systemService.updateSystemDarkModeState()
        when {
            // A stored version response is replayed first, then a stored error; a new chain starts
            // only if none has started or the last one is disposed.
            platformVersion != null -> handlePlatformVersion(platformVersion!!)
            pendingError != null -> handleError(pendingError!!)
            updateDisposable == null || updateDisposable!!.isDisposed -> fetchRemoteConfig()
            else -> {
            }
        }
    }

    /**
     * Set when an error arrives with no view, and cleared by ErrorDialogAction.
     */
    internal var pendingError: Throwable? = null

    companion object {
        private const val HOURS_PER_DAY = 24
        /**
         * 3,600,000 ms per hour times 24 gives 86,400,000, well within Int range.
         */
        private val ONE_DAY_MILLIS = 3_600_000 * HOURS_PER_DAY
    }
}
