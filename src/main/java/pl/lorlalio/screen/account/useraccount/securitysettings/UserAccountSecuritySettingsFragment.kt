/*
 * Shows the account's security options as a list and turns presenter calls into screen actions: it
 * starts the password-change activity, launches the PIN code editor for a result, shows green
 * snackbars and passes navigation actions up to the host. The injected services are handed to the
 * presenter when it is created. Taps on list items and switches go back to the presenter. The PIN
 * editor's result becomes either a presenter call or an error dialog followed by a move to the
 * login view. The binding must already be inflated when onViewCreated wires the list.
 */
package pl.lorlalio.screen.account.useraccount.securitysettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.databinding.FragmentAccountSettingsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.changepassword.ChangePasswordActivity
import pl.lorlalio.screen.account.useraccount.UserAccountAdapter
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeContract
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeInput
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeResult

class UserAccountSecuritySettingsFragment :
    BaseMVPFragment<UserAccountSecuritySettingsPresenter, UserAccountSecuritySettingsView>(),
    UserAccountSecuritySettingsView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var securityService: SecurityService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var persistenceStore: PersistenceStore

    /**
     * Created on first use, either when the list is wired or when the presenter pushes items, so
     * both paths share one instance.
     */
    private val adapter by lazy { UserAccountAdapter() }

    /**
     * Assigned in initBiding; reading it before then, as showListAnimation and setupOptionsList
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountSettingsBinding

    /**
     * Registered while the fragment is being constructed, because AndroidX only accepts result
     * registration before the fragment is created; the callback hands the possibly null result to
     * handlePinCodeResult.
     */
    private val pinCodeLauncher: ActivityResultLauncher<SetEditPinCodeInput> =
        registerForActivityResult(SetEditPinCodeContract()) {
            handlePinCodeResult(it)
        }

    override fun closeFragment() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    override fun getToolbarName(): String? {
        return resources.getString(R.string.account_security_settings)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentAccountSettingsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun invokeFragmentAction(fragmentAction: FragmentAction) {
        // Forwards the action to the host through the base listener, with no extra data as the
        // second argument.
        communicationListener.invoke(fragmentAction, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionsList()
    }

    override fun showChangePasswordActivity() {
        startActivity(Intent(context, ChangePasswordActivity::class.java))
    }

    override fun showChangePinCodeView() {
        pinCodeLauncher.launch(SetEditPinCodeInput.EDIT_PIN_CODE)
    }

    override fun showListAnimation() {
        binding.userOptionsRv.startLayoutAnimation()
    }

    /**
     * The three PIN alerts share the same green style; requireView and requireContext throw
     * IllegalStateException if one is shown after the view is destroyed or the fragment is
     * detached.
     */
    override fun showPinCodeChangedAlert() {
        Snackbar.make(requireView(), R.string.account_pin_changed, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font)).show()
    }

    override fun showPinCodeRemovedAlert() {
        Snackbar.make(requireView(), R.string.account_pin_removed, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font)).show()
    }

    override fun showPinCodeSetAlert() {
        Snackbar.make(requireView(), R.string.account_pin_set, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font)).show()
    }

    override fun showUserAccountOptionItems(items: List<OptionBaseItem>) {
        adapter.items = items
    }

    /**
     * Reads all four injected fields, so it must only run after initInjects has filled them,
     * otherwise the lateinit access throws.
     */
    override fun providePresenter(): UserAccountSecuritySettingsPresenter {
        return UserAccountSecuritySettingsPresenter(
            communicationService,
            persistenceStore,
            securityService,
            resourcesProvider
        )
    }

    private fun setupOptionsList() {
        binding.userOptionsRv.adapter = adapter
        // Taps on plain items and on switches go straight to the presenter, which chooses the
        // action from the event type.
        adapter.onOptionClickedListener = presenter::onOptionClicked
        adapter.onSwitchOptionClickedListener = presenter::onOptionSwitchClicked
    }

    /**
     * A null result, or any value other than the two handled ones, is ignored.
     */
    private fun handlePinCodeResult(result: SetEditPinCodeResult?) {
        when (result) {
            SetEditPinCodeResult.SUCCESS -> presenter.onPinCodeChanged()
            SetEditPinCodeResult.OLD_PASSWORD_FAILED -> {
                // A failed check of the old PIN is handled as a forced sign-out: the user sees the
                // message and is sent to the login view.
                showErrorDialog(resourcesProvider.getString(R.string.wrong_pin_logout_message))
                invokeFragmentAction(FragmentAction.SHOW_LOGIN_VIEW)
            }
            else -> {
                // NOP
            }
        }
    }

}
