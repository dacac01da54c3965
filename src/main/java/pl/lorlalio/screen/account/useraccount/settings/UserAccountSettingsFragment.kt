/*
 * Shows the account settings options as a list and hands taps to the presenter, which picks the
 * fragment action to raise. The binding is created in initBiding, the adapter is attached in
 * onViewCreated, and the presenter pushes items back through showUserAccountOptionItems, which
 * replaces the adapter's items. Navigation leaves the screen through communicationListener.
 */
package pl.lorlalio.screen.account.useraccount.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.databinding.FragmentAccountSettingsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.useraccount.UserAccountAdapter
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem

class UserAccountSettingsFragment :
    BaseMVPFragment<UserAccountSettingsPresenter, UserAccountSettingsView>(), UserAccountSettingsView {

    /**
     * These are lateinit, so initInjects must run before providePresenter reads them; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var communicationService: CommunicationService
    @Inject lateinit var persistenceStore: PersistenceStore
    @Inject lateinit var remoteConfigService: RemoteConfigService
    @Inject lateinit var securityService: SecurityService

    override fun getToolbarName(): String? {
        return resources.getString(R.string.account_settings_section)
    }

    /**
     * Set only in initBiding; setupOptionsList and showListAnimation read it, so both need the
     * binding inflated first.
     */
    lateinit var binding: FragmentAccountSettingsBinding

    /**
     * Created on first use and then kept, so items pushed by the presenter land in the same
     * adapter the list holds.
     */
    private val adapter by lazy { UserAccountAdapter() }
    private var pendingActions: MutableList<() -> Unit> = ArrayList()


    private fun runPendingActions() = pendingActions.forEach { it.invoke() }.also {
        pendingActions.clear()
    }

    private fun setupOptionsList() {
        binding.userOptionsRv.adapter = adapter
        // Bound method reference: each tapped option's EventType goes straight to the presenter
        // instance captured here.
        adapter.onOptionClickedListener = presenter::onOptionClicked
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentAccountSettingsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun invokeFragmentAction(fragmentAction: FragmentAction) {
        // The second argument is always null here.
        communicationListener.invoke(fragmentAction, null)
    }

    override fun onResume() {
        super.onResume()

        runPendingActions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOptionsList()
    }

    override fun showListAnimation() {
        binding.userOptionsRv.startLayoutAnimation()
    }

    override fun showUserAccountOptionItems(items: List<OptionBaseItem>) {
        adapter.items = items
    }

    override fun providePresenter(): UserAccountSettingsPresenter {
        return UserAccountSettingsPresenter(communicationService, persistenceStore, securityService)
    }
}
