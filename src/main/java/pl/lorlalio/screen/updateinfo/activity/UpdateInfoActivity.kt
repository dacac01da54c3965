/*
 * Hosts the update screen and its two buttons. getIntent builds a launch intent that carries the
 * blocked flag and clears the task. isBlocked reads that flag back to choose the cancel button's
 * label, and whether cancelling closes the screen or moves on to the dashboard. The update button
 * calls downloadAppUpdate. The presenter is built from the injected UpdateCommunicationService.
 */
package pl.lorlalio.screen.updateinfo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.updateservice.UpdateCommunicationService
import pl.lorlalio.databinding.ActivityUpdateBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.dashboard.DashboardActivity

class UpdateInfoActivity : BaseMVPActivity<UpdateInfoActivityPresenter, BaseMVPView>() {

    companion object {
        private const val isBlockedExtraKey = "IS_BLOCKED"
        val IS_BLOCKED_KEY: String
            get() = isBlockedExtraKey

        /**
         * The new intent starts a fresh task in place of any existing activities, so the back
         * stack holds only this screen.
         */
        fun getIntent(context: Context, isBlocked: Boolean): Intent =
            Intent(context, UpdateInfoActivity::class.java).apply {
                putExtra(
                    IS_BLOCKED_KEY,
                    isBlocked
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }

    lateinit var binding: ActivityUpdateBinding

    @Inject
    lateinit var updateCommunicationService: UpdateCommunicationService

    private fun bindButtons() {
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
        // A blocked screen labels the cancel button as a close action; otherwise it reads as a
        // plain cancel.
        val textId: Int = if (isBlocked()) R.string.obligatory_app_update_close else R.string.app_update_cancel
        binding.cancelButton.setText(textId)
        binding.updateButton.setOnClickListener { onUpdateClicked(this, it) }
    }

    private fun onCancelClicked(activity: UpdateInfoActivity, view: View) {
        if (activity.isBlocked()) activity.close() else activity.startDashboardActivity()
    }

    private fun onUpdateClicked(activity: UpdateInfoActivity, view: View) {
        activity.downloadAppUpdate()
    }

    private fun isBlocked(): Boolean {
        return intent.getBooleanExtra(isBlockedExtraKey, false)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        // Fills the @Inject fields, including updateCommunicationService, from the application
        // component.
        ForbetApplication.Factory.getInstance(this).componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindButtons()
    }

    fun startDashboardActivity() {
        val dashboardActivity = Intent(this, DashboardActivity::class.java)
        // Copies the extras that started this screen, such as IS_BLOCKED, onward to the dashboard,
        // except when the launch came from the recent-tasks history.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            dashboardActivity.putExtras(intent)
        }
        // The dashboard replaces the whole task, and finish also ends this activity.
        dashboardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(dashboardActivity)
        finish()
    }

    override fun providePresenter() = UpdateInfoActivityPresenter(updateCommunicationService)
}
