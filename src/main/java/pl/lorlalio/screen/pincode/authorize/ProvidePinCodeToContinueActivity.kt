/*
 * Screen that asks for the PIN before the user may continue. It can also confirm identity by
 * fingerprint. The intent input picks the mode: a security-settings mode with only the settings
 * button, or the default mode with the offer and password-login buttons. PIN input and button
 * clicks go to the presenter. The presenter calls back through the view methods to show errors,
 * refill the input, start fingerprint authentication or close with a result code. Starters should
 * build the intent with getStartingIntent so the input id is stored under the key that onCreate
 * reads.
 */
package pl.lorlalio.screen.pincode.authorize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import co.infinum.goldfinger.Goldfinger
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.getIntOrNull
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.databinding.ActivityProvidePinCodeToContinueBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeIntentInput
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeResult

class ProvidePinCodeToContinueActivity : BaseMVPActivity<ProvidePinCodeToContinuePresenter, ProvidePinCodeToContinueView>(),
    ProvidePinCodeToContinueView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var securityService: SecurityService

    /**
     * Builds the presenter from the three lateinit injected services. Reading any of them before
     * initInjects has assigned it throws UninitializedPropertyAccessException.
     */
    override fun providePresenter(): ProvidePinCodeToContinuePresenter {
        return ProvidePinCodeToContinuePresenter(
            communicationService,
            resourcesProvider,
            securityService
        )
    }

    /**
     * Assigned only in initBiding. onCreate uses it once super.onCreate has returned, and it
     * throws if it is read before assignment.
     */
    lateinit var binding: ActivityProvidePinCodeToContinueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or a missing key gives null. This does not match the settings id, so the
        // default login mode is shown.
        val providePinCodeIntentInput = intent.extras?.getIntOrNull(IntentConstants.PROVIDE_PIN_CODE_INTENT_INPUT)
        // In settings mode the title changes as well, and only the settings button stays visible.
        if (providePinCodeIntentInput == ProvidePinCodeIntentInput.PROVIDE_PIN_TO_GO_TO_SECURITY_SETTINGS.id) {
            binding.enterNewPinCode.title = resources.getString(R.string.account_pin_enter_to_continue)
            showGoToSettingsButtons()
        } else {
            showLoginAndGoToSettingsButtons()
        }

        setUpListeners()

        binding.enterNewPinCode.requestInputFocus()
    }

    private fun setUpListeners() {
        // The PIN listener goes straight to the presenter. Each click goes through a private
        // handler that ignores the clicked view.
        presenter.let {
            binding.enterNewPinCode.setPinCodeInputChangedListener(it::onPinCodeInputChanged)
            binding.goToOfferButton.setOnClickListener(::onGoToOfferClick)
            binding.loginByPasswordButton.setOnClickListener(::onLoginClick)
            binding.goToSettingsButton.setOnClickListener(::onGoToSettingsClick)
        }
    }

    private fun onGoToOfferClick(view: View) {
        presenter.onGoToOfferClicked()
    }

    private fun onLoginClick(view: View) {
        presenter.onLoginClicked()
    }

    private fun onGoToSettingsClick(view: View) {
        presenter.onGoToSettingsClicked()
    }

    fun showLoginAndGoToSettingsButtons() {
        binding.goToSettingsButton.visibility = View.GONE
        binding.goToOfferButton.visibility = View.VISIBLE
        binding.loginByPasswordButton.visibility = View.VISIBLE
    }

    fun showGoToSettingsButtons() {
        binding.goToSettingsButton.visibility = View.VISIBLE
        binding.goToOfferButton.visibility = View.GONE
        binding.loginByPasswordButton.visibility = View.GONE
    }

    /**
     * The counter is formatted into the error text. Focus returns to the input only after a 400 ms
     * delay, not right away.
     */
    override fun showPinCodesNotMatchErrorAndClearInput(pinCodePossibleFailureCounter: Int) {
        binding.enterNewPinCode.setError(
            getString(R.string.account_pin_not_correct, pinCodePossibleFailureCounter)
        )
        binding.enterNewPinCode.postDelayed({ focusPinCodeInput() }, 400L)
    }

    override fun updatePinCodeInput(savedInput: String) {
        binding.enterNewPinCode.setInput(savedInput)
    }

    private fun focusPinCodeInput() {
        binding.enterNewPinCode.requestInputFocus()
    }

    /**
     * On error, only the original exception's localized message reaches the presenter, wrapped in
     * a new Throwable.
     */
    override fun authenticateByFingerprint() {
        val promptParams = Goldfinger.PromptParams.Builder(this)
            .title(resourcesProvider.getString(R.string.unblock_app))
            .negativeButtonText(resourcesProvider.getString(R.string.common_button_cancel))
            .build()

        Goldfinger.Builder(this)
            .build()
            .authenticate(promptParams, object : Goldfinger.Callback {
                override fun onError(e: Exception) {
                    presenter.authenticationByFingerPrintFailed(Throwable(e.localizedMessage))
                }

                override fun onResult(result: Goldfinger.Result) {
                    // Only SUCCESS reaches the presenter. Any other result type is ignored, so the
                    // prompt stays open or the user keeps the PIN option.
                    if (result.type() == Goldfinger.Type.SUCCESS) {
                        presenter.onAuthenticationSuccess()
                    }
                }
            });
    }

    /**
     * The result's id is used as the activity result code. The launching intent, extras included,
     * is returned as the result data.
     */
    override fun closeViewWithResultCode(result: ProvidePinCodeResult) {
        setResult(result.id, intent)
        finish()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityProvidePinCodeToContinueBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * The input's id is stored under PROVIDE_PIN_CODE_INTENT_INPUT, and onCreate compares it
         * against the settings id.
         */
        fun getStartingIntent(context: Context, input: ProvidePinCodeIntentInput): Intent {
            return Intent(context, ProvidePinCodeToContinueActivity::class.java).apply {
                putExtra(IntentConstants.PROVIDE_PIN_CODE_INTENT_INPUT, input.id)
            }
        }
    }
}
