/*
 * Screen where the user types an email to request a password reset. Taps go to the presenter, and
 * the presenter drives this screen back through the view methods: a loading overlay, a failure
 * dialog, opening a support email, and the success callback. The presenter is built from the
 * injected communicationService, so the injection in initInjects must happen before
 * providePresenter is called. Success is not handled here; it is forwarded to
 * passwordResetSuccessListener, which the host activity assigns when this fragment's view is
 * created.
 */
package pl.lorlalio.screen.passwordreset.input

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.openEmail
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentPasswordResetInputBinding
import pl.lorlalio.di.ComponentsProvider

class PasswordResetInputFragment : BaseMVPFragment<PasswordResetInputPresenter, PasswordResetInputView>(), PasswordResetInputView {
    lateinit var binding: FragmentPasswordResetInputBinding

    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * A no-op until the host assigns it, so a success reported before that does nothing.
     */
    var passwordResetSuccessListener: () -> Unit = {}

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentPasswordResetInputBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onPasswordResetSuccess() {
        passwordResetSuccessListener()
    }

    override fun showPasswordResetFailureDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.common_error_title)
            message(R.string.password_reset_form_failure_message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun openClientSupportEmail() {
        requireActivity().openEmail(
            resources.getString(R.string.contact_email_title),
            resources.getString(R.string.client_support_email)
        )
    }

    override fun hideKeyboard() {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
            it as InputMethodManager
            // If no view in the activity has focus, there is no window token and the method
            // returns without hiding anything.
            val view = requireActivity().currentFocus ?: return
            it.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.loadingView.visibility = View.GONE
    }

    private fun setupClickListeners() {
        binding.apply {
            emailInputField.apply {
                // The flags are OR-ed together: the text class combined with the email-address
                // variation.
                setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT)
            }
            passwordResetTv.setOnClickListener {
                presenter.onPasswordResetClick(emailInputField.text.toString())
                // The keyboard is hidden as soon as the request is sent, without waiting for the
                // result; on success the presenter also calls hideKeyboard.
                KeyboardUtil.hideKeyboard(activity)
            }

            clientSupportTv.setOnClickListener {
                presenter.onClientSupportClicked()
            }
        }
    }

    /**
     * Reads communicationService, so it fails if called before injection.
     */
    override fun providePresenter() = PasswordResetInputPresenter(communicationService)
}
