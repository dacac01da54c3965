/*
 * Validates the change-password inputs and sends the request, keeping request state and outcomes
 * in a view model. A result or error is stored first, then delivered through runWithViewAttached.
 * When a view attaches, onAttachView calls updateState, which shows loading for a running request
 * or replays a stored error or result. Each stored outcome is cleared once handled, so it is shown
 * only once.
 */
package pl.lorlalio.screen.account.changepassword

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.common.validator.ValidationResult
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException

class ChangePasswordPresenter(
    var communicationService: CommunicationService,
    var resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<ChangePasswordView>() {

    private val viewModel = ChangePasswordViewModel(resourcesProvider)

    /**
     * Order matters: a running request wins over stored outcomes, and a stored error wins over a
     * stored result if both are set.
     */
    private fun updateState() {
        when {
            viewModel.isRequestInProgress() -> {
                view?.showLoading()
            }

            viewModel.changePasswordError != null -> {
                handleChangePasswordError(viewModel.changePasswordError!!)
            }

            viewModel.changePasswordSuccessResult != null -> {
                onChangePasswordResult(viewModel.changePasswordSuccessResult!!)
            }
        }
    }

    /**
     * Inputs go into the view model first because both validation and the request read them from
     * there.
     */
    fun onChangePasswordClick(oldPassword: String, newPassword: String, repeatNewPassword: String) {
        viewModel.oldPassword = oldPassword
        viewModel.newPassword = newPassword
        viewModel.repeatedPassword = repeatNewPassword

        viewModel.validateInputs()
            .let { validationResult ->
                if (validationResult.isSuccess()) {
                    sendChangePasswordRequest()
                } else {
                    // Each validation error goes to the field matching its fieldId; an unknown
                    // fieldId is silently ignored.
                    showValidationErrors(validationResult)
                }
            }
    }

    private fun showValidationErrors(validationResult: ValidationResult) {
        validationResult.validationErrors
            .forEach { validationError ->
                when (validationError.fieldId) {
                    ChangePasswordViewModel.OLD_PASSWORD_FIELD_ID -> view?.showUserOldPasswordError(
                        validationError
                    )
                    ChangePasswordViewModel.PASSWORD_FIELD_ID -> view?.showUserNewPasswordError(
                        validationError
                    )
                    ChangePasswordViewModel.PASSWORD_AGAIN_FIELD_ID -> view?.showRepeatNewPasswordError(
                        validationError
                    )
                    // Errors with this ID also go to the repeat field, so two IDs share one field
                    // and the later one in the list overwrites the earlier.
                    ChangePasswordViewModel.SAME_PASSWORDS_ID -> view?.showRepeatNewPasswordError(
                        validationError
                    )
                }
            }
    }

    private fun sendChangePasswordRequest() {
        view?.showLoading()
        viewModel.changePasswordRequest = communicationService.changePassword(
            viewModel.oldPassword,
            viewModel.newPassword,
            viewModel.repeatedPassword
        )
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                {
                    onChangePasswordResult(it)
                },
                {
                    postChangePasswordError(it)
                }
            )
    }

    private fun onChangePasswordResult(wasChanged: Boolean) {
        // Stored before delivery so that, if no view is attached, updateState can replay it on
        // attach; the callback clears it once shown.
        viewModel.changePasswordSuccessResult = wasChanged

        runWithViewAttached(method = {
            if (wasChanged) {
                view?.closeOnSuccess()
            } else {
                // False means the server declined without an exception, so a generic error message
                // from resources is shown instead of a field error.
                view?.hideLoading()
                view?.showApiError(resourcesProvider.getString(R.string.change_password_error))
            }
            viewModel.changePasswordSuccessResult = null
        })
    }

    private fun postChangePasswordError(throwable: Throwable) {
        // Stored for the same replay reason as the success result; handleChangePasswordError
        // clears it.
        viewModel.changePasswordError = throwable
        runWithViewAttached(method = {
            handleChangePasswordError(throwable)
        })
    }

    /**
     * Maps known server codes to field errors, e.g. code 465 puts the incorrect-old-password
     * message under the old field and 803 puts the same-as-previous message under the new one. Any
     * other throwable shows its message in a dialog and marks all fields.
     */
    private fun handleChangePasswordError(throwable: Throwable) {
        view?.hideLoading()
        when {
            // 465: the old password was rejected
            throwable is ForbetCommunicationException && throwable.code == 465 -> {
                view?.showUserOldPasswordError(
                    ValidationError(
                        ChangePasswordViewModel.OLD_PASSWORD_FIELD_ID,
                        listOf(resourcesProvider.getString(R.string.change_password_old_password_incorect))
                    )
                )
            }
            // 803: the new password matches a previous one
            throwable is ForbetCommunicationException && throwable.code == 803 -> {
                view?.showUserNewPasswordError(
                    ValidationError(
                        ChangePasswordViewModel.PASSWORD_FIELD_ID,
                        listOf(resourcesProvider.getString(R.string.form_message_same_password_as_previous))
                    )
                )
            }
            else -> {
                // A null exception message becomes an empty dialog text.
                view?.showApiError(throwable.message ?: "")
                view?.showErrorFields()
            }
        }
        // Cleared after handling so that a later attach does not show the same error again.
        viewModel.changePasswordError = null
    }

    /**
     * Replays any pending loading state, error or result onto the newly attached view.
     */
    override fun onAttachView(view: ChangePasswordView) {
        super.onAttachView(view)
        updateState()
    }

}
