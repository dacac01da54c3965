/*
 * Runs the screen where a new PIN is entered twice and fingerprint authorization is toggled, as
 * the view of an MVP pair whose presenter gets every input change, save click and switch toggle.
 * The mode arrives as an int extra, and the presenter answers through the view methods: filling
 * inputs, enabling save, marking success or mismatch, or asking for the current PIN first. The
 * activity finishes with either a success or an old-password-failed result code.
 */
package pl.lorlalio.screen.pincode.setedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.databinding.ActivitySetEditPincodeBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeContract
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeIntentInput
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeResult
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeInput
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeResult

class SetEditPinCodeActivity :
    BaseMVPActivity<SetEditPinCodePresenter, SetEditPinCodeView>(), SetEditPinCodeView {

    //injects
    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var securityService: SecurityService

    //fields
    lateinit var binding: ActivitySetEditPincodeBinding
    /**
     * Created as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. On SUCCESS the presenter is told, and focus moves to the
     * new-PIN input in a posted call 300 ms later rather than at once. FAILED and every other
     * result go to two different presenter callbacks.
     */
    private val providePinCodeLauncher =
        registerForActivityResult(ProvidePinCodeContract()) { result ->
            when (result) {
                ProvidePinCodeResult.SUCCESS -> {
                    presenter.onAuthenticationSucceed()
                    binding.enterNewPinCode.postDelayed({
                        binding.enterNewPinCode.requestInputFocus()
                    }, 300L)
                }
                ProvidePinCodeResult.FAILED ->
                    presenter.onProvidePinCodeFailed()
                else ->
                    presenter.onAuthenticationFailed()

            }
        }


    // overridden methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setup methods use binding and presenter, so both lateinit values must be set by the
        // time super.onCreate returns, or these calls throw.
        setupViewListeners()
        setupKeyListeners()
    }

    override fun providePresenter(): SetEditPinCodePresenter {
        // The extra key must match the one getStartingIntent writes. With no extra, the presenter
        // gets the id of SET_PIN_CODE.
        return SetEditPinCodePresenter(
            communicationService, resourcesProvider, securityService,
            intent.getIntExtra("setEditPinCodeInput", SetEditPinCodeInput.SET_PIN_CODE.id)
        )
    }

    override fun initInjects(componentsProvider: ComponentsProvider) =
        componentsProvider.applicationComponent.inject(this)


    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // Kept in the field before it is returned, because every view method below reaches the
        // inputs through it.
        binding = ActivitySetEditPincodeBinding.inflate(layoutInflater)
        return binding
    }

    // view methods
    override fun updatePincodeData(
        newPinCode: String,
        newPinCodeRepeated: String,
        isAuthorizationByFingerPrintEnabled: Boolean
    ) {
        binding.enterNewPinCode.setInput(newPinCode)
        binding.enterNewPinCodeAgain.setInput(newPinCodeRepeated)
        binding.fingerPrintAuthSwitch.isChecked = isAuthorizationByFingerPrintEnabled
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.savePinTv.isEnabled = isEnabled
    }

    override fun showProvidePinCodeActivity() {
        // The outcome of this screen arrives later in the providePinCodeLauncher callback, not
        // here.
        providePinCodeLauncher.launch(ProvidePinCodeIntentInput.PROVIDE_PIN_TO_GO_TO_SECURITY_SETTINGS)
    }

    override fun setPinCodeInputSuccess() {
        binding.enterNewPinCode.setSuccessState()
    }

    override fun setRepeatPinCodeInputSuccess() {
        binding.enterNewPinCodeAgain.setSuccessState()
    }

    override fun showRepeatedPinCodeNotMatchError() {
        binding.enterNewPinCodeAgain.setError(getString(R.string.account_pin_not_match))
    }

    override fun setProvidePincodeSwitchVisibility(isVisible: Boolean) {
        binding.fingerPrintAuthSwitch.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun closeWithSuccessResult() {
        // The starting intent goes back as result data, so the caller gets its own extras back,
        // including the mode id.
        setResult(SetEditPinCodeResult.SUCCESS.id, intent)
        finish()
    }

    override fun setEditPinCodeLabel() {
        val title =
            resources.getString(R.string.account_pin_edit_enter_new)
        binding.enterNewPinCode.setTitle(title)
    }

    override fun requestPinCodeInputFocus() {
        binding.enterNewPinCode.requestInputFocus()
    }

    override fun requestPinCodeRepeatedInputFocus() {
        binding.enterNewPinCodeAgain.requestInputFocus()
    }

    override fun closeWithGoBackToLoginPageResult() {
        // A result code distinct from SUCCESS, so the caller can tell the two ways this screen
        // closes apart.
        setResult(SetEditPinCodeResult.OLD_PASSWORD_FAILED.id, intent)
        finish()
    }
    // private methods
    private fun setupKeyListeners() {
        // A delete that leaves the repeat input unchanged moves focus to the first input and
        // replays the key there. Deleting therefore carries on from the second field into the
        // first.
        binding.enterNewPinCodeAgain.setOnNoInputChangeButtonPressed {
            if (it.keyCode == KeyEvent.KEYCODE_DEL) {
                //changing focus to firstInput
                binding.enterNewPinCode.requestInputFocus()
                binding.enterNewPinCode.onKeyClicked(KeyEvent.KEYCODE_DEL, it)
            }
        }
        // The mirror case: any non-delete key that leaves the first input unchanged is replayed
        // into the repeat input, so typing runs on into the second field.
        binding.enterNewPinCode.setOnNoInputChangeButtonPressed {
            if (it.keyCode != KeyEvent.KEYCODE_DEL) {
                //changing focus to secondInput
                binding.enterNewPinCodeAgain.requestInputFocus()
                binding.enterNewPinCodeAgain.onKeyClicked(it.keyCode, it)
            }
        }
    }

    private fun setupViewListeners() {

        // The method references bind the current presenter instance, so the presenter must exist
        // before this line.
        binding.enterNewPinCode.setPinCodeInputChangedListener(presenter::onNewPinCodeInputChanged)
        binding.enterNewPinCodeAgain.setPinCodeInputChangedListener(presenter::onRepeatNewPinCodeInputChanged)
        binding.savePinTv.setOnClickListener {
            presenter.onSaveButtonClicked()
        }
        binding.fingerPrintAuthSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setEnabledAuthorizationByFingerprint(isChecked)
        }
        // The screen opens with focus on the new-PIN input.
        binding.enterNewPinCode.requestInputFocus()
    }

    //companion object methods
    companion object {
        /**
         * Writes the mode id under the same key that providePresenter reads, so the two must
         * change together.
         */
        fun getStartingIntent(
            context: Context,
            setEditPinCodeInput: SetEditPinCodeInput,
        ): Intent {
            val intent = Intent(context, SetEditPinCodeActivity::class.java)
            intent.putExtra("setEditPinCodeInput", setEditPinCodeInput.id)
            return intent
        }
    }
}
