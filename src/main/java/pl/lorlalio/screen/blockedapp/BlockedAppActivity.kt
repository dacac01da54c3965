/*
 * Builds the screen that tells the user an app is blocked, from an Intent that carries a
 * BlockedAppInfo as a Serializable extra. The presenter is created from that extra and the
 * injected communication service. The presenter then drives the view through updateContent and
 * openDashboard. providePresenter reads the lateinit communicationService, so injection must
 * already have run when it is called.
 */
package pl.lorlalio.screen.blockedapp

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.io.Serializable
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.databinding.ActivityBlockedAppBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.dashboard.DashboardActivity

/**
 * Activity showing information about the blocked app.
 *
 * When the presenter reports that the information no longer has to be shown,
 * this activity redirects the user to the dashboard.
 */
class BlockedAppActivity : BaseMVPActivity<BlockedAppPresenter, BlockedAppView>(), BlockedAppView {

    companion object {
        fun getInstance(context: Context, blockedAppInfo: BlockedAppInfo): Intent {
            val intent = Intent(context, BlockedAppActivity::class.java)
            // The cast picks the Serializable overload of putExtra, and the key must match the one
            // read in providePresenter.
            intent.putExtra("blocked_app_info", blockedAppInfo as Serializable)
            return intent
        }
    }

    @Inject
    lateinit var communicationService: RealTimeCommunicationService
    lateinit var binding: ActivityBlockedAppBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // The binding is kept because updateContent writes to it, so inflation must happen before
        // the presenter pushes any content.
        binding = ActivityBlockedAppBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent
            .inject(this)
    }

    override fun openDashboard() {
        // Finishing removes this screen from the back stack after the dashboard opens.
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    override fun updateContent(title: String, content: String) {
        binding.titleTv.text = title
        binding.descriptionTv.text = content
    }

    override fun providePresenter(): BlockedAppPresenter {
        // The safe cast gives null when the extra is missing or of another type, and the presenter
        // then shows nothing until the stream emits.
        val blockedAppInfo = intent.getSerializableExtra("blocked_app_info") as? BlockedAppInfo
        return BlockedAppPresenter(communicationService, blockedAppInfo)
    }
}
