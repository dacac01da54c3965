/*
 * Embeds the same login form as a ConstraintLayout that acts as its own LoginView, without a
 * dialog or fragment base class. Dependencies are injected in init from the application's
 * component, so the lazily built presenter finds them set when it is first used. The view wires
 * its inputs and listeners and attaches itself to the presenter in onFinishInflate, then detaches
 * in onDetachedFromWindow. It is therefore attached only between inflation and detachment. Besides
 * sign-in, it offers registration in a custom tab, password reset and a customer chat screen, and
 * it closes through the hosting activity's back handling.
 */
package pl.lorlalio.screen.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.extension.getActivity
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.CustomTabsUtils
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.ViewLoginBinding
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity
import pl.lorlalio.screen.passwordreset.PasswordResetActivity

class LoginLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LoginView {

    /**
     * Inflated with attachToRoot true, so the form's views become children of this layout as soon
     * as this initializer runs, before init injects anything.
     */
    val binding = ViewLoginBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Lazy so it is built only after init has injected the three services it needs; create() is
     * called once, on first access.
     */
    private val presenter: LoginPresenter by lazy {
        LoginPresenter(communicationService, eventsBroadcaster, resourcesProvider).apply { create() }
    }

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        ForbetApplication.getInstance(context).componentsProvider
            .applicationComponent
            .inject(this)
    }

    /**
     * The framework calls this only after inflating the view from XML, so a LoginLayout built
     * directly in code gets no input setup, no listeners and no presenter attachment.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupInputs()
        presenter.attachView(this)
    }

    private fun setupInputs() {
        binding.passwordInputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // Autofill hints exist only from API 26 (Android O), so older devices skip them and only
        // get the password input type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.usernameInputField.setAutofillHint(AUTOFILL_HINT_USERNAME)
            binding.passwordInputField.setAutofillHint(AUTOFILL_HINT_PASSWORD)
        }
        setupListeners()
    }

    private fun setupListeners() {
        setupSignInClick()
        binding.registerTv.setOnClickListener { openRegistrationView() }
        binding.passwordResetTv.setOnClickListener {
            context.startActivity(Intent(context, PasswordResetActivity::class.java))
        }
        setupSupportClick()
    }

    private fun setupSupportClick() {
        binding.clientSupportTv.setOnClickListener {
            context.startActivity(Intent(context, CustomerChatActivity::class.java))
        }
    }

    private fun setupSignInClick() {
        binding.signInTv.setOnClickListener {
            presenter.onLoginClick(binding.usernameInputField.text.toString(), binding.passwordInputField.text.toString())
        }
    }

    private fun openRegistrationView() {
        CustomTabsUtils.openUrlInCustomTabs(context, resources.getString(R.string.register_url))
    }

    override fun close() {
    }

    override fun closeFragment() {
        // Closing means letting the activity found from the context handle back; when no activity
        // is found, nothing happens.
        context.getActivity()?.onBackPressed()
    }

    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns early when there is no activity or no focused view, since the input method needs
        // a window token.
        val view = context.getActivity()?.currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showEmptyUsernameError() {
        binding.usernameInputField.showError(
            context.getString(R.string.login_empty_username_error)
        )
    }

    override fun showEmptyPasswordError() {
        binding.passwordInputField.showError(
            context.getString(R.string.login_empty_password_error)
        )
    }

    override fun hideAllErrors() {
        binding.usernameInputField.hideError()
        binding.passwordInputField.hideError()
        hideErrorField()
    }

    private fun hideErrorField() {
        binding.errorFieldTv.setVisibleGone(false)
    }

    /**
     * Unlike the dialog version, this keeps the header visible beside the error text, and
     * hideErrorField only hides the error field.
     */
    override fun showAuthorizationError(error: String) {
        binding.errorFieldTv.setText(error)
        binding.errorFieldTv.setVisibleGone(true)
    }

    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the string resource and reuses the Toast overload, so both forms show a short
     * toast.
     */
    override fun showQuickInfo(textRes: Int) {
        showQuickInfo(context.getString(textRes))
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showCoupon() {

    }

    /**
     * Detaches from the presenter before the superclass call, undoing onFinishInflate's attachView
     * while the view is still in the window.
     */
    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showInstallAppView(appPath: String) {
    }

    override fun showErrorDialog(message: String) {
    }

    override fun showUpdateDownloadFailureDialog() {
    }
}
