/*
 * Splash screen that hosts SplashPresenter. It passes its injected services into the presenter it
 * builds. The presenter then calls back into this screen to open the dashboard, show the update
 * screen or show an error dialog. Leaving for the dashboard clears the task and finishes the
 * splash.
 */
package pl.lorlalio.screen.splash

import android.content.Intent
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.communication.updateservice.UpdateCommunicationService
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity

class SplashActivity : BaseMVPActivity<SplashPresenter, SplashView>(), SplashView {

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 7658
    }

    @Inject lateinit var persistenceStore: PersistenceStore

    @Inject lateinit var remoteConfigService: RemoteConfigService

    @Inject lateinit var systemService: SystemService

    @Inject lateinit var updateCommunicationService: UpdateCommunicationService

    /**
     * This screen supplies no view binding.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding? = null

    /**
     * Reads lateinit fields, which throw if initInjects has not filled them yet.
     */
    override fun providePresenter(): SplashPresenter {
        return SplashPresenter(
            persistenceStore = persistenceStore,
            systemService = systemService,
            remoteConfigService = remoteConfigService,
            updateCommunicationService = updateCommunicationService
        )
    }

    override fun startDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        // Launch extras are copied only when the task was not reopened from recents, so a relaunch
        // from history does not carry the old extras over.
        if ((this.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
            intent.putExtras(this.intent)
        // Clearing the task leaves the dashboard as the only activity in the new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun showUpdateDialog(version: Int, info: String?, url: String, isBlocked: Boolean) {
        // Only isBlocked reaches the update screen; version, info and url are not passed on.
        runOnUiThread { startActivity(UpdateInfoActivity.getIntent(this, isBlocked)) }
    }

    override fun showErrorDialog(message: String) {
        MaterialDialog(this).show {
            message(text = message)
            // The dialog cannot be cancelled, so OK, which still moves on to the dashboard, is the
            // only way out.
            positiveButton(R.string.common_button_ok) { startDashboardActivity() }
            cancelable(false)
        }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) downloadAppUpdate()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
