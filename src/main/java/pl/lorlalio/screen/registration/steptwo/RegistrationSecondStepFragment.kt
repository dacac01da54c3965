/*
 * Runs the second registration step, which collects personal and address data, nationality, an
 * identity document and photos of its sides, and turns them into a
 * RegistrationSecondStepInputModel. onCreateView inflates the binding, and onViewCreated injects
 * dependencies before initViews sets up the fields, spinners and photo callbacks. The host fills
 * the form with setupWithInputModel, reads it back with getCurrentInput and shows results with
 * showValidationErrors. A model passed before the view exists waits in pendingInputModel and is
 * applied at the end of initViews. The picked photo URIs live in fields, and the back side is only
 * reported while an ID card is selected.
 */
package pl.lorlalio.screen.registration.steptwo

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.customview.spinner.ForbetSpinnerAdapter
import pl.lorlalio.common.extension.removeAllWhitespaces
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.photopicker.PhotoPickInteractor
import pl.lorlalio.common.validator.ValidationConstants
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.SelectableDataProvider
import pl.lorlalio.communication.model.IdentityDocument
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.databinding.FragmentRegistrationStepTwoBinding
import pl.lorlalio.screen.registration.stepthree.IdentityDocumentSpinnerItem

class RegistrationSecondStepFragment : Fragment() {

    @Inject
    lateinit var selectableDataProvider: SelectableDataProvider
    /**
     * The photo URIs change only through showFrontSidePhoto and showBackSidePhoto, which keep each
     * field and its preview in step.
     */
    private var frontSidePhotoUri: Uri? = null
    private var backSidePhotoUri: Uri? = null
    private lateinit var binding: FragmentRegistrationStepTwoBinding
    /**
     * Built with the fragment itself, before any view or injection exists.
     */
    private val photoPickInteractor: PhotoPickInteractor = PhotoPickInteractor(this)
    /**
     * Set only when setupWithInputModel runs without a view, and cleared once a model has been
     * applied.
     */
    private var pendingInputModel: RegistrationSecondStepInputModel? = null
    /**
     * Filters rather than clears the stored back photo. With a passport selected it yields null,
     * so getCurrentInput leaves the back scan out. The URI stays in backSidePhotoUri, so switching
     * back to ID_CARD reports it again.
     */
    private val resolveBackSidePhotoUri: Uri?
        get() = backSidePhotoUri.takeIf {
            getSelectedIdentityDocument() ==
                    IdentityDocument.ID_CARD
        }
    private val documentSpinnerAdapter: ForbetSpinnerAdapter<IdentityDocumentSpinnerItem> by lazy {
        ForbetSpinnerAdapter()
    }

    // Inserts or removes the dash of a Polish postal code (NN-NNN) while typing
    val polishZipCodeTextWatcher: TextWatcher = object : TextWatcher {

        // Text seen at the end of the previous callback, used to tell typing forward from
        // deleting.
        var lastPostCode: CharSequence? = null

        override fun afterTextChanged(ediatble: Editable?) {
            // Typing forward from two characters to three: "12" then "3" gives "123", which
            // becomes "12-3". The replace makes Android call this method again recursively with
            // four characters, and that call only records the text. If the user typed the dash at
            // position 3 ("12-"), nothing is inserted.
            if (ediatble?.length == 3 && lastPostCode?.length == 2) {
                if (!ediatble.toString().contains("-")) {
                    ediatble.replace(2, 3, "-${ediatble[2]}")
                }
                lastPostCode = ediatble.toString()
                return
            }
            else if (ediatble?.length == 3 && ediatble.toString().contains("-")) {
                if (lastPostCode?.length == 4) {
                    ediatble.delete(2, 3)
                }
            }
            // Always records the current text so the next call can compare lengths.
            lastPostCode = ediatble.toString()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Returns null when the spinner has no selected item.
     */
    private fun getSelectedIdentityDocument(): IdentityDocument? {
        return (binding.identityDocumentSpinner.selectedItem as IdentityDocumentSpinnerItem?)?.identityDocument
    }

    /**
     * Matches on whether an option name contains the typed text, so partial text selects the first
     * option that contains it. Empty text selects none.
     */
    private fun findSelectedNationality(): Nationality? = selectableDataProvider.getNationalityOptions()
        .firstOrNull { binding.nationalitySpinner.text.isNotEmpty() && it.name.contains(binding.nationalitySpinner.text) }

    /**
     * Both photo pickers share launchPhotoPicker; the flag decides which side receives the result.
     */
    private fun bindPhotoListeners() {
        binding.run {
            with(firstSidePhoto) {
                onAddImageClickListener = { launchPhotoPicker(true) }
                onRemoveImageClickListener = { removeFrontSidePhoto() }
            }
            with(secondSidePhoto) {
                onAddImageClickListener = { launchPhotoPicker(false) }
                onRemoveImageClickListener = { removeBackSidePhoto() }
            }
        }
    }

    /**
     * initViews needs injected dependencies, because the spinner setup reads option lists from
     * selectableDataProvider.
     */
    private fun initViews() {
        binding.run {
            inputFieldsContainer.run {
                // With both flags off, the framework's view-state save and restore skips this
                // container and the fields under it. Restored input therefore comes only through
                // setupWithInputModel.
                isSaveEnabled = false
                isSaveFromParentEnabled = false
            }

            phoneNumberInputField.inputType = InputType.TYPE_CLASS_PHONE
            phoneNumberInputField.inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ValidationConstants.MAX_PHONE_LENGTH))
            // The phone-class keyboard also offers the dash that polishZipCodeTextWatcher inserts
            // and removes.
            postCodeInputField.inputType = InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            peselNumberInputField.inputType = InputType.TYPE_CLASS_NUMBER
            // Spaces typed into the bank account number are stripped later, in getCurrentInput.
            bankAccountNumberInputField.inputType = InputType.TYPE_CLASS_PHONE
        }

        bindPhotoListeners()
        setupDocumentSpinner()
        setupNationalitySpinner()

        // Runs last, so both spinners already have adapters when the pending selection and
        // nationality text are applied.
        pendingInputModel?.let(::setupWithInputModel)
    }

    /**
     * Must run before anything touches selectableDataProvider; onViewCreated calls it ahead of
     * initViews.
     */
    private fun injectDependencies() {
        ForbetApplication.getInstance(requireContext()).componentsProvider.applicationComponent.inject(this)
    }

    private fun onFrontPhotoPicked(response: Uri?) {
        showFrontSidePhoto(response)
    }

    private fun onBackPhotoPicked(response: Uri?) {
        showBackSidePhoto(response)
    }

    /**
     * Spinner positions include the adapter's placeholder when it has one. With a placeholder,
     * position 0 gives index -1 and leaves visibility unchanged, and position 2 maps to items[1].
     */
    private fun onDocumentPositionSelected(position: Int) {
        val hasPlaceholder = documentSpinnerAdapter.placeholder != null
        val index = position - if (hasPlaceholder) 1 else 0
        if (index >= 0) {
            updateBackSideVisibility(documentSpinnerAdapter.items[index].identityDocument)
        }
    }

    private fun showFrontSidePhoto(uri: Uri?) {
        frontSidePhotoUri = uri
        binding.firstSidePhoto.setPhoto(uri)
    }

    private fun showBackSidePhoto(uri: Uri?) {
        backSidePhotoUri = uri
        binding.secondSidePhoto.setPhoto(uri)
    }

    /**
     * Whatever URI the callback delivers, null included, replaces the stored URI for that side.
     */
    private fun launchPhotoPicker(frontSide: Boolean) {
        photoPickInteractor.pickPhoto { uri ->
            if (frontSide) onFrontPhotoPicked(uri) else onBackPhotoPicked(uri)
        }
    }

    private fun removeFrontSidePhoto() {
        showFrontSidePhoto(null)
    }

    private fun removeBackSidePhoto() {
        showBackSidePhoto(null)
    }

    /**
     * Attaches the zip-code watcher only while the chosen nationality is Poland. The chosen item
     * is a name string, which is mapped back to a Nationality by exact name. An unmatched name
     * counts as not Poland and removes the watcher.
     */
    private fun setupNationalitySpinner() {
        binding.nationalitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private fun isPolandSelected(parent: AdapterView<*>?, position: Int): Boolean {
                val selectedName = parent?.getItemAtPosition(position) as? String
                val selected = selectableDataProvider.getNationalityOptions().firstOrNull { it.name == selectedName }
                return selected?.countryCode == Nationality.POLAND_LANGUAGE_CODE
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (isPolandSelected(parent, position)) {
                    binding.postCodeInputField.setTextWatcher(polishZipCodeTextWatcher)
                } else {
                    binding.postCodeInputField.removeTextWatcher(polishZipCodeTextWatcher)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Focusing the field opens the dropdown at once, without waiting for typed text.
        binding.nationalitySpinner.setOnFocusChangeListener(this::onNationalityFocusChanged)
    }

    private fun onNationalityFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.nationalitySpinner.showDropDown()
        }
    }

    /**
     * Also gives the nationality field its adapter of option names. It then fills the document
     * adapter, where each IdentityDocumentSpinnerItem is built with the fragment's resources.
     */
    private fun setupDocumentSpinner() {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, selectableDataProvider.getNationalityOptions().map { it.name })
        binding.nationalitySpinner.setAdapter(adapter)
        documentSpinnerAdapter.items = selectableDataProvider.getIdentityDocumentOptions().map { IdentityDocumentSpinnerItem(it, resources) }
        binding.identityDocumentSpinner.adapter = documentSpinnerAdapter
        documentSpinnerAdapter.notifyDataSetChanged()
        binding.identityDocumentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onDocumentPositionSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The back-side picker's visibility follows whether the document is ID_CARD. Its stored URI is
     * kept either way and is filtered later by resolveBackSidePhotoUri.
     */
    private fun updateBackSideVisibility(identityDocument: IdentityDocument?) {
        binding.secondSidePhoto.setVisibleGone(identityDocument == IdentityDocument.ID_CARD)
    }

    /**
     * Resets every error display that showValidationErrors can turn on, including the document
     * adapter's error state.
     */
    fun clearAllErrors() {
        binding.run {
            firstNameInputField.hideError()
            lastNameInputField.hideError()
            phoneNumberInputField.hideError()
            streetInputField.hideError()
            cityInputField.hideError()
            postCodeInputField.hideError()
            peselNumberInputField.hideError()
            bankAccountNumberInputField.hideError()
            birthdayInputContainer.hideError()
            identityDocumentErrorTv.visibility = View.GONE
            documentFrontSideErrorTv.visibility = View.GONE
            documentBackSideErrorTv.visibility = View.GONE
            documentSpinnerAdapter.setErrorStateEnabled(false)
            documentNumberInputField.hideError()
        }
    }

    /**
     * Field texts are taken as typed. The one exception is the bank account number, where "12
     * 3456" becomes "123456". Nationality is resolved from the field text by
     * findSelectedNationality, so it can be null. The scans are attached after the model is built,
     * through the content resolver.
     */
    fun getCurrentInput(): RegistrationSecondStepInputModel {
        val model = binding.run {
            RegistrationSecondStepInputModel(
                firstName = firstNameInputField.text.toString(),
                lastName = lastNameInputField.text.toString(),
                phoneNumber = phoneNumberInputField.text.toString(),
                street = streetInputField.text.toString(),
                city = cityInputField.text.toString(),
                postalCode = postCodeInputField.text.toString(),
                nationality = findSelectedNationality(),
                peselNumber = peselNumberInputField.text.toString(),
                bankAccountNumber = bankAccountNumberInputField.text.toString().removeAllWhitespaces(),
                birthDay = birthdayInputContainer.getDate(),
                identityDocument = getSelectedIdentityDocument(),
                documentNumber = documentNumberInputField.text.toString()
            )
        }
        model.setDocumentBackFromScanUri(resolveBackSidePhotoUri, requireContext().contentResolver)
        model.setDocumentFrontFromScanUri(frontSidePhotoUri, requireContext().contentResolver)
        return model
    }

    /**
     * The binding is inflated without the container, and the result of super.onCreateView is not
     * used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRegistrationStepTwoBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
        initViews()
    }

    /**
     * Safe to call before the view exists, because the model is then kept and replayed by
     * initViews. Photos are always replaced, so a null URI clears its side. The birthday is set
     * only when it is present. A nationality or document that is not among the options leaves that
     * control as it was.
     */
    fun setupWithInputModel(input: RegistrationSecondStepInputModel) {
        if (view == null) {
            pendingInputModel = input
            return
        }
        binding.run {
            firstNameInputField.setText(input.firstName)
            lastNameInputField.setText(input.lastName)
            phoneNumberInputField.setText(input.phoneNumber)
            streetInputField.setText(input.street)
            cityInputField.setText(input.city)
            postCodeInputField.setText(input.postalCode)
            peselNumberInputField.setText(input.peselNumber)
            bankAccountNumberInputField.setText(input.bankAccountNumber)
            input.birthDay?.let { birthdayInputContainer.setDate(it) }
            documentNumberInputField.setText(input.documentNumber)
        }
        showFrontSidePhoto(input.documentFrontScanUri)
        showBackSidePhoto(input.documentBackScanUri)
        selectableDataProvider.getNationalityOptions().find { it == input.nationality }?.let {
            binding.nationalitySpinner.setText(it.name)
        }
        // Looks the document up by index in items, and skips the selection when it is not found
        // (-1).
        documentSpinnerAdapter.items.indexOfFirst { it.identityDocument == input.identityDocument }.takeIf { it != -1 }?.let {
            binding.identityDocumentSpinner.setSelection(it)
        }
        // Cleared so a later view recreation does not apply this model again over newer input.
        pendingInputModel = null
    }

    /**
     * Adds one error without clearing the others.
     */
    fun showPeselTakenError() {
        binding.run {
            peselNumberInputField.showError(getString(R.string.form_message_pesel_taken))
        }
    }

    /**
     * Clears all errors first, then shows only the first message of each ValidationError. When two
     * ids map to one field, the later error in the list wins. Unknown ids are ignored.
     */
    fun showValidationErrors(validationErrors: List<ValidationError>) {
        clearAllErrors()
        validationErrors.forEach {
            when (it.fieldId) {
                RegistrationSecondStepInputModel.FIRST_NAME_FIELD_ID -> {
                    binding.firstNameInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.LAST_NAME_FIELD_ID -> {
                    binding.lastNameInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.PHONE_NUMBER_FIELD_ID -> {
                    binding.phoneNumberInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.STREET_FIELD_ID -> {
                    binding.streetInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.CITY_FIELD_ID -> {
                    binding.cityInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.POSTAL_CODE_NOT_PL_FIELD_ID -> {
                    binding.postCodeInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.POSTAL_CODE_PL_FIELD_ID -> {
                    binding.postCodeInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.PESEL_NUMBER_FIELD_ID -> {
                    binding.peselNumberInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.PESEL_NUMBER_NOT_PL_FIELD_ID -> {
                    binding.peselNumberInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.BANK_ACCOUNT_NUMBER_FIELD_ID -> {
                    binding.bankAccountNumberInputField.showError(it.errors[0])
                }

                RegistrationSecondStepInputModel.BIRTHDAY_FIELD_ID -> {
                    binding.birthdayInputContainer.showError(it.errors[0])
                }

                // The document spinner has no error slot of its own, so a separate text view and
                // the adapter's error state show it. clearAllErrors resets both.
                RegistrationSecondStepInputModel.IDENTITY_DOCUMENT_FIELD_ID -> {
                    binding.run {
                        identityDocumentErrorTv.visibility = View.VISIBLE
                        identityDocumentErrorTv.text = (it.errors[0])
                        documentSpinnerAdapter.setErrorStateEnabled(true)
                    }
                }

                // All four document-number ids share the single document number field.
                RegistrationSecondStepInputModel.ID_DOCUMENT_NUMBER_FIELD_ID,
                RegistrationSecondStepInputModel.ID_DOCUMENT_NUMBER_NOT_PL_FIELD_ID,
                RegistrationSecondStepInputModel.PASSPORT_NUMBER_FIELD_ID,
                RegistrationSecondStepInputModel.PASSPORT_NUMBER_NOT_PL_FIELD_ID -> {
                    binding.documentNumberInputField.showError(it.errors[0])
                }

                // The photo pickers show errors through separate text views, which clearAllErrors
                // hides again.
                RegistrationSecondStepInputModel.DOCUMENT_SCAN_FRONT_SIDE_FIELD_ID -> {
                    binding.run {
                        documentFrontSideErrorTv.visibility = View.VISIBLE
                        documentFrontSideErrorTv.text = it.errors[0]
                    }
                }

                RegistrationSecondStepInputModel.DOCUMENT_SCAN_BACK_SIDE_FIELD_ID -> {
                    binding.run {
                        documentBackSideErrorTv.visibility = View.VISIBLE
                        documentBackSideErrorTv.text = it.errors[0]
                    }
                }

                else -> {}
            }
        }
    }
}
