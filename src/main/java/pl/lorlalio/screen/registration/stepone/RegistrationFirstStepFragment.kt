/*
 * Shows the first registration step's form and moves its values to and from a
 * RegistrationFirstStepInputModel. onCreateView injects the remote config service and inflates the
 * binding, then onViewCreated configures the fields, so the public methods work only once the view
 * has been created. The host fills the form with setupWithInputModel, reads it back with
 * getCurrentInput, and reports problems through the error methods. showValidationErrors matches
 * each error's field id against the model's constants to pick the input field that shows it.
 */
package pl.lorlalio.screen.registration.stepone

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.utils.createPdfUrlClickableSpannable
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.databinding.FragmentRegistrationStepOneBinding

class RegistrationFirstStepFragment : Fragment() {

    /**
     * Assigned in onCreateView; in Kotlin, reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegistrationStepOneBinding
    /**
     * Filled by injectDependencies; setupBonusCheckbox reads it for the bonus regulations URL.
     */
    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    var onInputChangedListener: (RegistrationFirstStepInputModel) -> Unit = {}

    //region FRAGMENT LIFECYCLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection runs before the view is configured because setupBonusCheckbox, called from
        // onViewCreated, needs remoteConfigService.
        injectDependencies()
        binding = FragmentRegistrationStepOneBinding.inflate(inflater).apply {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureInputFields()
    }

    //endregion

    //region -------------------------------------- CONFIGURATION --------------------------------------

    private fun configureInputFields() {
        // With both save flags off, the view framework does not save or restore this container's
        // state, so field contents come from setupWithInputModel.
        binding.inputFieldsContainer.isSaveEnabled = false
        binding.inputFieldsContainer.isSaveFromParentEnabled = false

        // Each type is a text class combined by bitwise or with a variation; the password
        // variation makes the field mask its characters.
        binding.emailInputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.passwordInputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        setupBonusCheckbox()
    }

    private fun setupBonusCheckbox() {
        // The checkbox text is a spannable built from the checkbox string, the regulations link
        // text and the URL from remote config.
        binding.confirmRegistrationBonusCb.text = SpannableString(getString(R.string.registration_form_bonus_checkbox)).createPdfUrlClickableSpannable(
            requireContext(),
            getString(R.string.registration_form_bonus_checkbox_regulations),
            remoteConfigService.getBonusRegulationsUrl(),
        )
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        binding.confirmRegistrationBonusCb.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun injectDependencies() {
        ForbetApplication.getInstance(requireContext())
            .componentsProvider.applicationComponent.inject(this)
    }

    //endregion

    //region --------------------------------------- DATA ---------------------------------------------

    fun setupWithInputModel(inputModel: RegistrationFirstStepInputModel) {
        binding.emailInputField.setText(inputModel.email)
        binding.usernameInputField.setText(inputModel.username)
        binding.passwordInputField.setText(inputModel.password)
        binding.confirmRegistrationBonusCb.isChecked = inputModel.registrationBonus
        binding.promoCodeInputField.setText(inputModel.promotionCode)
    }

    /**
     * Builds a new model from the fields each time it is called; the bonus flag is read straight
     * from the checkbox state.
     */
    fun getCurrentInput(): RegistrationFirstStepInputModel = RegistrationFirstStepInputModel(
        email = binding.emailInputField.getText().toString(),
        username = binding.usernameInputField.getText().toString(),
        password = binding.passwordInputField.getText().toString(),
        promotionCode = binding.promoCodeInputField.getText().toString(),
        registrationBonus = binding.confirmRegistrationBonusCb.isChecked
    )

    //endregion

    //region ------------------------------------------ ERRORS ------------------------------------------

    fun showEmailTakenError() {
        binding.emailInputField.showError(getString(R.string.form_message_email_taken))
    }

    fun showUsernameTakenError() {
        binding.usernameInputField.showError(getString(R.string.form_message_username_taken))
    }

    fun clearAllErrors() {
        binding.emailInputField.hideError()
        binding.usernameInputField.hideError()
        binding.promoCodeInputField.hideError()
        binding.passwordInputField.hideError()
    }

    fun showValidationErrors(validationErrors: List<ValidationError>) {
        // Clearing first removes errors left from an earlier check on fields that are now valid.
        clearAllErrors()

        // For example, errors with field ids 1 and 3 show the first message of each on the email
        // and password fields. Username stays clear. Errors with any other id, including the
        // promotion code, show nothing.
        validationErrors.forEach { validationError ->
            when (validationError.fieldId) {
                RegistrationFirstStepInputModel.EMAIL_FIELD_ID -> binding.emailInputField.showError(
                    validationError.errors[0]
                )
                RegistrationFirstStepInputModel.USERNAME_FIELD_ID -> binding.usernameInputField.showError(
                    validationError.errors[0]
                )
                RegistrationFirstStepInputModel.PASSWORD_FIELD_ID -> binding.passwordInputField.showError(
                    validationError.errors[0]
                )
            }
        }
    }

    //endregion

}
