/*
 * Shows the change-password form and implements the view side of the presenter contract. The
 * injected service and resources provider are used by providePresenter to build the presenter, so
 * that call must come after initInjects has filled them. A click on the change button clears old
 * field errors and passes the three raw texts to the presenter. The presenter then calls back into
 * showLoading, one of the error methods or closeOnSuccess.
 */
package pl.lorlalio.screen.account.changepassword

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.ActivityChangePasswordBinding
import pl.lorlalio.di.ComponentsProvider

class ChangePasswordActivity : BaseMVPActivity<ChangePasswordPresenter, ChangePasswordView>(), ChangePasswordView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourceProvider: ResourcesProvider


    /**
     * Set in initBiding; every view access below depends on that having run first.
     */
    lateinit var binding: ActivityChangePasswordBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): ChangePasswordPresenter {
        return ChangePasswordPresenter(communicationService, resourceProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The password variation only applies together with the text class, so both flags are
        // combined for each of the three fields.
        binding.oldPasswordFif.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
        binding.newPasswordFif.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
        binding.repeatNewPasswordFif.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)

        binding.toolbar.setLeftAction {
            finish()
        }
        binding.passwordChangeTv.setOnClickListener {
            // Errors from the previous attempt are cleared first so that only messages from this
            // attempt remain visible.
            binding.oldPasswordFif.hideError()
            binding.newPasswordFif.hideError()
            binding.repeatNewPasswordFif.hideError()
            presenter.onChangePasswordClick(
                binding.oldPasswordFif.text.toString(),
                binding.newPasswordFif.text.toString(),
                binding.repeatNewPasswordFif.text.toString()
            )
        }


    }

    override fun showErrorFields() {
        // An empty message marks all three fields as erroneous without text; the presenter uses
        // this after a server error that names no single field.
        binding.oldPasswordFif.showError("")
        binding.newPasswordFif.showError("")
        binding.repeatNewPasswordFif.showError("")
    }

    /**
     * The loading overlay stays visible and switches to a success title, then the screen closes
     * after 1500 ms.
     */
    override fun closeOnSuccess() {
        with(binding) {
            changePasswordLoadingDialog.setTitle(R.string.change_password_changed)
        }

        Handler().postDelayed({
            finish()
        }, 1500)
    }

    override fun showLoading() {
        binding.changePasswordLoadingDialog.setVisibleGone(true)
    }

    override fun hideLoading() {
        binding.changePasswordLoadingDialog.setVisibleGone(false)
    }

    override fun showApiError(apiError: String) {
        MaterialDialog(this).show {
            message(text = apiError)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showUserOldPasswordError(validationErrors: ValidationError) {
        with(binding.oldPasswordFif) {
            hideError()
            // Only the first message is shown, so the error must hold at least one entry or get(0)
            // throws.
            showError(validationErrors.errors.get(0))
        }
    }

    override fun showUserNewPasswordError(validationErrors: ValidationError) {
        with(binding.newPasswordFif) {
            hideError()
            showError(validationErrors.errors.get(0))
        }
    }

    override fun showRepeatNewPasswordError(validationErrors: ValidationError) {
        with(binding.repeatNewPasswordFif) {
            hideError()
            showError(validationErrors.errors.get(0))
        }
    }

    companion object
}
