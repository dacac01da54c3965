/*
 * Self-exclusion screen that maps the checked radio button to a GameSuspensionOption and passes it
 * to the presenter. It also forwards send-button taps to the presenter. The presenter calls back
 * through GameSuspensionView to request confirmation, toggle the button, open the finished screen
 * or close. Actual suspension happens only from the confirmation dialog's positive button.
 */
package pl.lorlalio.screen.account.gamesuspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.databinding.FragmentGameSuspensionBinding
import pl.lorlalio.di.ComponentsProvider

class GameSuspensionFragment : BaseMVPFragment<GameSuspensionPresenter, GameSuspensionView>(), GameSuspensionView {

    /**
     * Assigned in initBiding; the listeners set in onViewCreated read it, so inflation must
     * already have happened.
     */
    lateinit var binding: FragmentGameSuspensionBinding

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentGameSuspensionBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        // Fills the two @Inject fields, which providePresenter reads; lateinit fields throw if
        // read before this runs.
        componentsProvider.applicationComponent.inject(this)
    }

    override fun getToolbarName(): String {
        return resources.getString(R.string.self_exlusion_title)
    }

    override fun providePresenter(): GameSuspensionPresenter {
        return GameSuspensionPresenter(
            communicationService,
            resourcesProvider
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptionsListener()
        setupSendButton()
    }

    private fun setupOptionsListener() {
        // Fires on every change of the checked button, not only on user taps.
        binding.optionsRg.setOnCheckedChangeListener { radioGroup, checkedRadioButtonId ->
            onOptionChecked(radioGroup, checkedRadioButtonId)
        }
    }

    private fun onOptionChecked(radioGroup: RadioGroup, checkedRadioButtonId: Int) {
        // IDs with no mapping give null, and then the presenter is not called at all.
        getOptionForRadioButton(checkedRadioButtonId)?.let { presenter.setGameSuspensionOption(it) }
    }

    private fun getOptionForRadioButton(radioButtonId: Int): GameSuspensionOption? {
        return when (radioButtonId) {
            // The hour-based buttons map to whole days: 24 h to 1, 48 h to 2, 72 h to 3.
            R.id.suspension24Hours -> GameSuspensionOption.ONE_DAY
            R.id.suspension48Hours -> GameSuspensionOption.TWO_DAYS
            R.id.suspension72Hours -> GameSuspensionOption.THREE_DAYS
            R.id.selfExclusion3Months -> GameSuspensionOption.THREE_MONTHS
            R.id.selfExclusion6Months -> GameSuspensionOption.SIX_MONTHS
            else -> null
        }
    }

    private fun setupSendButton() {
        binding.sendButton.setOnClickListener { onSendButtonClicked(it) }
    }

    private fun onSendButtonClicked(view: View) {
        // The tap does not suspend by itself; in this class suspendUser is called only from the
        // confirmation dialog.
        presenter.onSuspendUserClicked()
    }

    override fun showConfirmation(text: String) {
        MaterialDialog(requireContext()).show {
            title(R.string.self_exlusion_dialog_title)
            message(text = text)
            // The only path in this class that reaches presenter.suspendUser.
            positiveButton(R.string.self_exlusion_dialog_confirm_button) {
                presenter.suspendUser()
            }
            // Rejecting makes no presenter call, so the chosen option and the button state stay as
            // they were.
            negativeButton(R.string.self_exlusion_dialog_reject_button)
        }
    }

    override fun openFinishedGameSuspensionFragment(accountLimit: AccountLimit) {
        // Navigation is left to the host, with the AccountLimit passed as a parcelable under
        // IntentConstants.ACCOUNT_LIMIT.
        communicationListener.invoke(
            FragmentAction.SHOW_FINISHED_GAME_SUSPENSION,
            BundleBuilder().putParcelable(IntentConstants.ACCOUNT_LIMIT, accountLimit).build()
        )
    }

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        binding.sendButton.isEnabled = isEnabled
    }

    override fun close() {
        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        requireActivity().onBackPressed()
    }

}
