/*
 * Holds the change-password form's three password strings and checks them with an InputValidator
 * whose rules are registered once, at construction. validateInputs feeds in the current values and
 * returns the combined result. The class also keeps the request disposable, the success flag and
 * the error, and derives the in-progress state from that disposable.
 */
package pl.lorlalio.screen.account.changepassword

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.validator.InputValidator
import pl.lorlalio.common.validator.ValidationResult
import pl.lorlalio.common.validator.rule.IsTrueRule
import pl.lorlalio.common.validator.rule.PasswordRule
import pl.lorlalio.common.validator.rule.TextNotEmptyRule

class ChangePasswordViewModel(
	val resourcesProvider: ResourcesProvider,
	var oldPassword: String = "",
	var newPassword: String = "",
	var repeatedPassword: String = "",
	var changePasswordRequest: Disposable? = null,
	var changePasswordSuccessResult: Boolean? = null,
	var changePasswordError: Throwable? = null,
) : BaseViewModel() {

	/**
	 * The field ids run 1 to 4 (old, new, repeat, match). SAME_PASSWORDS_ID keys a boolean check,
	 * not a text field.
	 */
	companion object {
		val OLD_PASSWORD_FIELD_ID = 1
		val PASSWORD_FIELD_ID = OLD_PASSWORD_FIELD_ID + 1

		val PASSWORD_AGAIN_FIELD_ID = PASSWORD_FIELD_ID + 1

		val SAME_PASSWORDS_ID = PASSWORD_AGAIN_FIELD_ID + 1
	}

	/**
	 * This property must stay above the init block: Kotlin runs initializers in declaration order,
	 * so below it the validator would still be null when addValidationRules runs.
	 */
	val inputValidator = InputValidator()

	init {
		addValidationRules()
	}

	private fun addValidationRules() {
		// PASSWORD_FIELD_ID gets two rules, non-empty and PasswordRule. The repeat field reuses
		// the new-password empty message.
		inputValidator.addRule(OLD_PASSWORD_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.change_password_old_password_error)))
			.addRule(PASSWORD_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.change_password_new_password_error)))
			.addRule(PASSWORD_AGAIN_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.change_password_new_password_error)))
			.addRule(SAME_PASSWORDS_ID, IsTrueRule(resourcesProvider.getString(R.string.change_password_match_error)))
			.addRule(PASSWORD_FIELD_ID, PasswordRule(resourcesProvider.getString(R.string.form_message_weak_password)))
	}

	fun isRequestInProgress() = isRequestInProgress(changePasswordRequest)

	/**
	 * The match check is passed in as a boolean. For example, new "abc" and repeat "abd" give
	 * false, which IsTrueRule reports with the match error.
	 */
	fun validateInputs(): ValidationResult {
		return inputValidator
			.addFieldInput(OLD_PASSWORD_FIELD_ID, oldPassword)
			.addFieldInput(PASSWORD_FIELD_ID, newPassword)
			.addFieldInput(SAME_PASSWORDS_ID, newPassword == repeatedPassword)
			.addFieldInput(PASSWORD_AGAIN_FIELD_ID, repeatedPassword)
			.validate()
	}
}
