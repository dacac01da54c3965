/*
 * Shows the login form as a bottom-anchored dialog that slides up when created and slides down
 * before it is removed. The base class gets injection, the presenter and the view binding through
 * initInjects, providePresenter and initBiding. The injected services must already be set by
 * initInjects when providePresenter builds LoginPresenter from them. Sign-in clicks pass the raw
 * username and password text to the presenter, which calls back through the LoginView methods to
 * show or clear errors, hide the keyboard and close. An optional title resource travels in the
 * arguments bundle that getInstance sets.
 */
package pl.lorlalio.screen.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.extension.getIntOrNull
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.CustomTabsUtils
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.DialogLoginBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.passwordreset.PasswordResetActivity

class LoginBottomDialogFragment :
    BaseMVPDialogFragment<LoginPresenter, LoginView>(),
    LoginView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Set in initBiding; every method that touches the views assumes that has already happened.
     */
    lateinit var binding: DialogLoginBinding

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider
            .applicationComponent
            .inject(this)
    }

    override fun providePresenter(): LoginPresenter {
        return LoginPresenter(communicationService, eventsBroadcaster, resourcesProvider)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = DialogLoginBinding.inflate(layoutInflater)
        return binding
    }

    override fun closeFragment() {
        dismiss()
    }

    override fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to hand to the input method, so the method
        // simply returns.
        val view = requireActivity().currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Slides chooseLayout down by the root's full height over 200 ms and calls the framework
     * dismiss only when the animation stops. With a 900 px root, for example, the panel moves from
     * 0 to 900 before the dialog goes away.
     */
    override fun dismiss() {
        ViewAnimator
            .animate(binding.chooseLayout)
            .translationY(0f, binding.root.height.toFloat())
            .duration(200L)
            .onStop { super.dismiss() }
            .start()
    }

    override fun showEmptyUsernameError() {
        binding.usernameInputField.showError(
            getString(R.string.login_empty_username_error)
        )
    }

    override fun showEmptyPasswordError() {
        binding.passwordInputField.showError(
            getString(R.string.login_empty_password_error)
        )
    }

    override fun hideAllErrors() {
        binding.usernameInputField.hideError()
        binding.passwordInputField.hideError()
        restoreHeader()
    }

    /**
     * Puts the message in errorFieldTv and swaps it in place of the header; restoreHeader, called
     * from hideAllErrors, reverses the swap.
     */
    override fun showAuthorizationError(error: String) {
        binding.errorFieldTv.setText(error)
        binding.errorFieldTv.setVisibleGone(true)
        binding.headerTv.setVisibleGone(false)
    }

    private fun restoreHeader() {
        binding.errorFieldTv.setVisibleGone(false)
        binding.headerTv.setVisibleGone(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alignToBottom()
        setupViews()
        showLayout()
    }

    /**
     * Starts the panel 1000 px below its resting place and slides it to 0, the reverse of dismiss,
     * which uses the measured root height instead of a fixed offset.
     */
    fun showLayout() {
        ViewAnimator
            .animate(binding.chooseLayout)
            .translationY(1000f, 0f)
            .duration(200L)
            .start()
    }

    private fun setupViews() {
        with(binding) {
            // Combining the text class with the password variation makes the field mask what is
            // typed.
            passwordInputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            signInTv.setOnClickListener {
                presenter.onLoginClick(usernameInputField.text.toString(), passwordInputField.text.toString())
            }
            registerTv.setOnClickListener { openRegistrationView() }
            passwordResetTv.setOnClickListener {
                startActivity(Intent(context, PasswordResetActivity::class.java))
            }
            // Runs only when getInstance was given a title; otherwise the header keeps the text
            // from the layout.
            arguments?.getIntOrNull(TITLE_RES)?.let { binding.headerTv.setText(it) }
        }
    }

    private fun openRegistrationView() {
        CustomTabsUtils.openUrlInCustomTabs(requireContext(), resources.getString(R.string.register_url))
    }

    companion object {

        private const val TITLE_RES = "TITLE_RES"

        /**
         * A null titleRes puts no key in the bundle, so getIntOrNull later finds nothing and
         * setupViews leaves the header unchanged.
         */
        fun getInstance(@StringRes titleRes: Int?): LoginBottomDialogFragment {
            val fragment = LoginBottomDialogFragment()
            fragment.arguments = BundleBuilder()
                .apply { titleRes?.let { putInt(TITLE_RES, it) } }
                .build()

            return fragment
        }
    }
}
