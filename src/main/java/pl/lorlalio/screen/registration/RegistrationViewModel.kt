/*
 * Holds the state of a three-step registration form and checks each step's input before the flow
 * moves on. The constructor properties keep the current step, the three step input models, the
 * handles of pending requests and the last registration outcome. Each step has its own
 * InputValidator, and its rules are registered once during construction. Each validate call copies
 * the current values from its step model into that validator under field ids, choosing which ids
 * to fill from nationality, document type and cash source, and then returns the validator's
 * result. Callers must update the step models before validating, since validation reads them at
 * call time.
 */
package pl.lorlalio.screen.registration

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.validator.InputValidator
import pl.lorlalio.common.validator.ValidationPatterns
import pl.lorlalio.common.validator.ValidationResult
import pl.lorlalio.common.validator.rule.BankAccountRule
import pl.lorlalio.common.validator.rule.EmailRule
import pl.lorlalio.common.validator.rule.IDNumberRule
import pl.lorlalio.common.validator.rule.LoginRule
import pl.lorlalio.common.validator.rule.MaxLengthRule
import pl.lorlalio.common.validator.rule.MinLengthRule
import pl.lorlalio.common.validator.rule.NotNullRule
import pl.lorlalio.common.validator.rule.PassportNumberRule
import pl.lorlalio.common.validator.rule.PasswordRule
import pl.lorlalio.common.validator.rule.PatternRule
import pl.lorlalio.common.validator.rule.PeselNotEmptyRule
import pl.lorlalio.common.validator.rule.PeselNumberRule
import pl.lorlalio.common.validator.rule.TextNotEmptyRule
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.IdentityDocument
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel.Companion.EMAIL_FIELD_ID
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel.Companion.PASSWORD_FIELD_ID
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel.Companion.USERNAME_FIELD_ID
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel.Companion.CASH_SOURCE_OTHER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.BANK_ACCOUNT_NUMBER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.BIRTHDAY_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.CITY_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.DOCUMENT_SCAN_BACK_SIDE_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.DOCUMENT_SCAN_FRONT_SIDE_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.FIRST_NAME_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.IDENTITY_DOCUMENT_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.ID_DOCUMENT_NUMBER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.LAST_NAME_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.NATIONALITY_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.PASSPORT_NUMBER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.PASSPORT_NUMBER_NOT_PL_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.PESEL_NUMBER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.PESEL_NUMBER_NOT_PL_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.PHONE_NUMBER_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.POSTAL_CODE_NOT_PL_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.POSTAL_CODE_PL_FIELD_ID
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel.Companion.STREET_FIELD_ID
import java.util.Locale

/**
 * All state is exposed as public mutable properties with defaults, so a new instance starts on
 * step 1 with empty step models, no request handles and no registration outcome. Callers assign
 * the Disposable fields when they start a request, so the in-progress checks below can see them.
 */
class RegistrationViewModel(
    val resourcesProvider: ResourcesProvider,
    var currentStep: Int = 1,
    var firstStepInput: RegistrationFirstStepInputModel = RegistrationFirstStepInputModel(),
    var secondStepInput: RegistrationSecondStepInputModel = RegistrationSecondStepInputModel(),
    var thirdStepInput: RegistrationThirdStepInputModel = RegistrationThirdStepInputModel(),
    var checkUsernameUniqueRequest: Disposable? = null,
    var checkEmailUniqueRequest: Disposable? = null,
    var checkPeselUniqueRequest: Disposable? = null,
    var registrationRequest: Disposable? = null,
    var registrationSuccessResult: String? = null,
    var registrationError: Throwable? = null,
    var cashSourceOptionsRequest: Disposable? = null,
    var cashSourceOptions: List<CashSource> = emptyList()

) : BaseViewModel() {

    /**
     * One validator per step keeps the rule sets apart: each validate method adds input only to
     * its own validator, so validating one step never checks fields of another.
     */
    private val firstStepValidator = InputValidator()
    private val secondStepValidator = InputValidator()
    private val thirdStepValidator = InputValidator()

    /**
     * The validator properties are declared above this block because Kotlin runs initializers top
     * to bottom; moving init above them would call addRule on fields not yet initialised.
     * resourcesProvider must already be usable here, since every rule message is fetched during
     * construction.
     */
    init {
        addFirstStepRules()
        addSecondStepRules()
        addThirdStepRules()
    }

    // Adds the normalized document number under the field id matching the selected document type
    private fun addDocumentNumberInput(idCardFieldId: Int, passportFieldId: Int) {
        // Any other identityDocument value, including null, adds no document number at all for
        // this call.
        if (secondStepInput.identityDocument == IdentityDocument.ID_CARD) {
            // Spaces are stripped and letters uppercased before validation, e.g. "abc 123456"
            // becomes "ABC123456". Both branches normalise the same way and differ only in the
            // target field id.
            val documentNumber = secondStepInput.documentNumber.replace(" ", "").uppercase(Locale.getDefault())
            secondStepValidator.addFieldInput(idCardFieldId,  documentNumber)
        } else if (secondStepInput.identityDocument == IdentityDocument.PASSPORT) {
            val documentNumber = secondStepInput.documentNumber.replace(" ", "").uppercase(Locale.getDefault())
            secondStepValidator.addFieldInput(passportFieldId, documentNumber)
        }
    }

    /**
     * Each of these three helpers passes one request handle to the base class check; a handle
     * still null has never been assigned.
     */
    private fun isEmailUniqueCheckInProgress(): Boolean {
        return isRequestInProgress(checkEmailUniqueRequest)
    }

    private fun isPeselUniqueCheckInProgress(): Boolean {
        return isRequestInProgress(checkPeselUniqueRequest)
    }

    private fun isUsernameUniqueCheckInProgress(): Boolean {
        return isRequestInProgress(checkUsernameUniqueRequest)
    }

    /**
     * Each field gets an emptiness rule first and a content rule after it. The message strings are
     * resolved from resources once here and stored in the rules, so they keep the text from
     * construction time.
     */
    private fun addFirstStepRules() {
        firstStepValidator
            .addRule(EMAIL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(EMAIL_FIELD_ID, EmailRule(resourcesProvider.getString(R.string.form_message_invalid_email)))
            .addRule(USERNAME_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(USERNAME_FIELD_ID, LoginRule(resourcesProvider.getString(R.string.form_message_login_conditions)))
            .addRule(PASSWORD_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PASSWORD_FIELD_ID, PasswordRule(resourcesProvider.getString(R.string.form_message_weak_password)))
    }


    /**
     * Rules are registered for every field id that validateSecondStepInput might fill, including
     * both Polish and non-Polish variants of postal code, PESEL and document numbers; which
     * variant receives input is decided per call. The Polish variants get format rules (postal
     * pattern, PESEL, ID and passport number checks). Non-Polish PESEL and document numbers only
     * need non-empty text of at least DEFAULT_FIELD_MIN_LENGTH, and the non-Polish postal code
     * only needs to be non-empty.
     */
    private fun addSecondStepRules() {
        secondStepValidator
            .addRule(FIRST_NAME_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(FIRST_NAME_FIELD_ID, MinLengthRule(DEFAULT_FIELD_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(FIRST_NAME_FIELD_ID, PatternRule(ValidationPatterns.LETTERS_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_characters)))
            .addRule(LAST_NAME_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(LAST_NAME_FIELD_ID, MinLengthRule(DEFAULT_FIELD_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(LAST_NAME_FIELD_ID, PatternRule(ValidationPatterns.LETTERS_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_characters)))
            .addRule(PHONE_NUMBER_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PHONE_NUMBER_FIELD_ID, MinLengthRule(PHONE_MIN_LENGTH,  resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(PHONE_NUMBER_FIELD_ID, PatternRule(ValidationPatterns.PHONE_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_characters)))
            .addRule(CITY_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(CITY_FIELD_ID, MinLengthRule(ADDRESS_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(CITY_FIELD_ID, PatternRule(ValidationPatterns.LETTERS_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_characters)))
            .addRule(STREET_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(STREET_FIELD_ID, MinLengthRule(ADDRESS_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(STREET_FIELD_ID, PatternRule(ValidationPatterns.ADDRESS_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_characters)))
            .addRule(POSTAL_CODE_NOT_PL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(POSTAL_CODE_PL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PESEL_NUMBER_FIELD_ID, PeselNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PESEL_NUMBER_FIELD_ID, PeselNumberRule(resourcesProvider.getString(R.string.form_message_invalid_pesel)))
            .addRule(BANK_ACCOUNT_NUMBER_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(BANK_ACCOUNT_NUMBER_FIELD_ID, BankAccountRule(resourcesProvider.getString(R.string.form_message_invalid_bank_account_number)))
            .addRule(POSTAL_CODE_PL_FIELD_ID, PatternRule(ValidationPatterns.POSTAL_CODE_PATTERN, resourcesProvider.getString(R.string.form_message_invalid_postcode)))
            .addRule(PESEL_NUMBER_NOT_PL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PESEL_NUMBER_NOT_PL_FIELD_ID, MinLengthRule(DEFAULT_FIELD_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(NATIONALITY_FIELD_ID, NotNullRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(BIRTHDAY_FIELD_ID, NotNullRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(IDENTITY_DOCUMENT_FIELD_ID, NotNullRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID, MinLengthRule(DEFAULT_FIELD_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(ID_DOCUMENT_NUMBER_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(ID_DOCUMENT_NUMBER_FIELD_ID, IDNumberRule(resourcesProvider.getString(R.string.form_message_invalid_document_number)))
            .addRule(PASSPORT_NUMBER_NOT_PL_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PASSPORT_NUMBER_NOT_PL_FIELD_ID, MinLengthRule(DEFAULT_FIELD_MIN_LENGTH, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(PASSPORT_NUMBER_FIELD_ID, TextNotEmptyRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(PASSPORT_NUMBER_FIELD_ID, PassportNumberRule(resourcesProvider.getString(R.string.form_message_invalid_document_number)))
            .addRule(DOCUMENT_SCAN_FRONT_SIDE_FIELD_ID, NotNullRule(resourcesProvider.getString(R.string.form_message_empty_field)))
            .addRule(DOCUMENT_SCAN_BACK_SIDE_FIELD_ID, NotNullRule(resourcesProvider.getString(R.string.form_message_empty_field)))
    }

    /**
     * The free-text cash source must be between 5 and 250 characters long; for example, 4
     * characters fails the minimum and 251 fails the maximum.
     */
    private fun addThirdStepRules() {
        thirdStepValidator
            .addRule(CASH_SOURCE_OTHER_FIELD_ID, MinLengthRule(5, resourcesProvider.getString(R.string.form_message_field_too_short)))
            .addRule(CASH_SOURCE_OTHER_FIELD_ID, MaxLengthRule(250, resourcesProvider.getString( R.string.form_message_field_too_long)))
    }

    /**
     * Only the username, email and PESEL uniqueness checks are counted here. The registration
     * request and the cash source request are not, and the cash source request has its own check
     * below.
     */
    fun isAnyRequestInProgress(): Boolean {
        return isUsernameUniqueCheckInProgress() || isEmailUniqueCheckInProgress() || isPeselUniqueCheckInProgress()
    }

    fun isCashSourceRequestInProgress() = isRequestInProgress(cashSourceOptionsRequest)

    /**
     * Inputs are added before validate() on every call so the result reflects the current
     * firstStepInput values. The chain works because addFieldInput returns the validator.
     */
    fun validateFirstStepInput(): ValidationResult {
        return firstStepValidator
            .addFieldInput(EMAIL_FIELD_ID, firstStepInput.email)
            .addFieldInput(USERNAME_FIELD_ID, firstStepInput.username)
            .addFieldInput(PASSWORD_FIELD_ID, firstStepInput.password)
            .validate()
    }

    /**
     * Fills fields in this order: the common personal and address fields, then the
     * nationality-dependent postal code, document number and PESEL, then the ID-card-only back
     * scan, then the remaining common fields, and finally validates.
     */
    fun validateSecondStepInput(): ValidationResult {
        secondStepValidator
            .addFieldInput(FIRST_NAME_FIELD_ID, secondStepInput.firstName)
            .addFieldInput(LAST_NAME_FIELD_ID, secondStepInput.lastName)
            .addFieldInput(PHONE_NUMBER_FIELD_ID, secondStepInput.phoneNumber)
            .addFieldInput(STREET_FIELD_ID, secondStepInput.street)
            .addFieldInput(CITY_FIELD_ID, secondStepInput.city)
            .addFieldInput(NATIONALITY_FIELD_ID, secondStepInput.nationality)
        // Read into a local so the smart cast to non-null holds inside the block. A null
        // nationality adds no postal code of either kind.
        val nationality = secondStepInput.nationality
        if (nationality != null) {
            // Polish nationals get the postal code pattern check; everyone else only needs a
            // non-empty postal code.
            if (nationality.countryCode == POLISH_COUNTRY_CODE) {
                secondStepValidator.addFieldInput(POSTAL_CODE_PL_FIELD_ID, secondStepInput.postalCode)
            } else {
                secondStepValidator.addFieldInput(POSTAL_CODE_NOT_PL_FIELD_ID, secondStepInput.postalCode)
            }
        }
        // Unlike the postal code branch, a null nationality takes the else path here. So with
        // nationality null, the non-Polish document number and PESEL ids are filled while no
        // postal code is.
        if (secondStepInput.nationality?.countryCode == POLISH_COUNTRY_CODE){
            addDocumentNumberInput(ID_DOCUMENT_NUMBER_FIELD_ID, PASSPORT_NUMBER_FIELD_ID)
            // The Polish PESEL field receives the number paired with the birthday, so both rules
            // on this id get that pair rather than plain text.
            secondStepValidator.addFieldInput(
                PESEL_NUMBER_FIELD_ID,
                PeselNumberRule.PeselNumberInput(
                    secondStepInput.peselNumber,
                    secondStepInput.birthDay
                )
            )
        }
        else{
            addDocumentNumberInput(ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID, PASSPORT_NUMBER_NOT_PL_FIELD_ID)
            // Outside Poland the PESEL field takes the raw text, which is checked only for
            // non-emptiness and minimum length.
            secondStepValidator.addFieldInput(PESEL_NUMBER_NOT_PL_FIELD_ID, secondStepInput.peselNumber)
        }
        // Only an ID card adds the back-side scan, so a passport needs just the front scan, which
        // is added for every document type below.
        if (secondStepInput.identityDocument == IdentityDocument.ID_CARD){
            secondStepValidator.addFieldInput(DOCUMENT_SCAN_BACK_SIDE_FIELD_ID, secondStepInput.documentBackScanUri)
        }
        // Birthday, document type and both remaining fields are added regardless of nationality;
        // each is checked only by NotNullRule or, for the bank account, by the emptiness and
        // BankAccountRule checks.
        secondStepValidator
            .addFieldInput(BIRTHDAY_FIELD_ID, secondStepInput.birthDay)
            .addFieldInput(IDENTITY_DOCUMENT_FIELD_ID, secondStepInput.identityDocument)
        secondStepValidator.addFieldInput(DOCUMENT_SCAN_FRONT_SIDE_FIELD_ID, secondStepInput.documentFrontScanUri)
        secondStepValidator.addFieldInput(BANK_ACCOUNT_NUMBER_FIELD_ID, secondStepInput.bankAccountNumber)
        return secondStepValidator.validate()
    }


    fun validateThirdStepInput(): ValidationResult {
        // The free text is validated only when the selected source equals
        // ANOTHER_USER_CASHS_SOURCE. In that case userCashSource must be non-null, because the !!
        // throws a NullPointerException otherwise; for any other selection nothing is added before
        // validate().
        if (thirdStepInput.selectedCashSource != null && thirdStepInput.selectedCashSource == ANOTHER_USER_CASHS_SOURCE) {
            thirdStepValidator.addFieldInput(CASH_SOURCE_OTHER_FIELD_ID, thirdStepInput.userCashSource!!)
        }
        return thirdStepValidator.validate()
    }

    companion object {
        /**
         * Minimum length for first and last names and for the non-Polish PESEL, ID card and
         * passport numbers.
         */
        const val DEFAULT_FIELD_MIN_LENGTH = 3
        /**
         * Minimum length for city and street.
         */
        const val ADDRESS_MIN_LENGTH = 1
        /**
         * Minimum length for the phone number, checked alongside PHONE_PATTERN.
         */
        const val PHONE_MIN_LENGTH = 4
        /**
         * Compared with nationality.countryCode to choose the Polish field ids in
         * validateSecondStepInput.
         */
        const val POLISH_COUNTRY_CODE = "PL"
        /**
         * The selectedCashSource value for which the free-text userCashSource is validated.
         */
        const val ANOTHER_USER_CASHS_SOURCE = 100
    }
}
