/*
 * Shows the third registration step: an adult/legal confirmation checkbox, consent checkboxes, a
 * politician-status spinner, a cash-source spinner with a free-text field for one source, and
 * texts with clickable links. Once the view is created, dependencies are injected and then the
 * views are wired. Callers fill the cash sources with showCashSourceOptions, restore state with
 * setupWithInputModel and read it back with getCurrentInput. The click handlers keep the
 * select-all, marketing, phone and email checkboxes consistent with one another. The input-changed
 * listener runs only when the adult checkbox changes state or a real cash-source item is selected.
 */
package pl.lorlalio.screen.registration.stepthree

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.customview.spinner.ForbetSpinnerAdapter
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.utils.createPdfUrlClickableSpannable
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.SelectableDataProvider
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.databinding.FragmentRegistrationStepThreeBinding

class RegistrationThirdStepFragment : Fragment() {

    companion object {

        const val MIN_YEARS_LIMIT = 18
    }

    /**
     * Set in onCreateView; every public method reads it, so calling any of them before the view
     * exists throws.
     */
    private lateinit var binding: FragmentRegistrationStepThreeBinding

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    @Inject
    lateinit var selectableDataProvider: SelectableDataProvider

    private val politicianAdapter by lazy { ForbetSpinnerAdapter<PoliticianStatusSpinnerItem>() }
    private val cashSourceAdapter by lazy { ForbetSpinnerAdapter<CashSourceSpinnerItem>() }

    /**
     * The default empty lambda means changes are dropped until a listener is assigned through
     * onInputChangedListener.
     */
    private var inputChangedListener: (RegistrationThirdStepInputModel) -> Unit = {}

    var onInputChangedListener: (RegistrationThirdStepInputModel) -> Unit
        get() = inputChangedListener
        set(value) {
            inputChangedListener = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRegistrationStepThreeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because setupViews reads the injected lateinit fields, which
        // would throw if they were still unset.
        injectDependencies()
        setupViews()
    }

    private fun injectDependencies() {
        ForbetApplication.getInstance(requireContext())
            .componentsProvider
            .applicationComponent
            .inject(this)
    }

    private fun setupViews() {
        setupPoliticianSpinner()
        bindPepDescription()
        bindAdultConfirmation()
        bindPrivacyPolicy()
        setupClickListeners()
        binding.cashSourceInputField.setEndEllipsize()
        // A checked-change listener also fires when code sets isChecked, as select-all and
        // setupWithInputModel do, so those paths notify too, but only when the state actually
        // flips.
        binding.confirmAdultCb.setOnCheckedChangeListener { _, _ -> notifyInputChanged() }
    }

    private fun bindAdultConfirmation() {
        binding.confirmAdultCb.text = SpannableString(getString(R.string.registration_form_statement))
            .createPdfUrlClickableSpannable(
                requireContext(),
                getString(R.string.registration_form_statement_regulations),
                remoteConfigService.getRegulationsUrl()
            ).createPdfUrlClickableSpannable(
                requireContext(),
                getString(R.string.registration_form_statement_privacy_policy),
                remoteConfigService.getPrivacyPolicyUrl()
            )
        // Without LinkMovementMethod, the clickable spans in a TextView do not react to taps.
        binding.confirmAdultCb.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindPepDescription() {
        binding.politicianPositionInfoTv.text = SpannableString(getString(R.string.registration_form_pep_description))
            .createPdfUrlClickableSpannable(
                requireContext(),
                getString(R.string.registration_political_position_text_linked),
                remoteConfigService.getPepInfo()
            )

        binding.politicianPositionInfoTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindPrivacyPolicy() {
        binding.privacyPolicyTv.text = SpannableString(getString(R.string.registration_form_privacy_policy_description))
            .createPdfUrlClickableSpannable(
                requireContext(),
                getString(R.string.registration_form_privacy_policy_description_privacy_policy),
                remoteConfigService.getPrivacyPolicyUrl()
            )

        binding.privacyPolicyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupPoliticianSpinner() {
        // The items are built from the same options list that onItemSelected indexes, and no
        // placeholder is set on this adapter, so a spinner position equals the list index.
        politicianAdapter.items = selectableDataProvider.getPoliticianStatusOptions().map {
            PoliticianStatusSpinnerItem(it, resources)
        }
        binding.politicianSpinner.adapter = politicianAdapter
        binding.politicianSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The warning box is shown only while the selected status is a politician.
                binding.pepWarningBox.setVisibleGone(
                    selectableDataProvider.getPoliticianStatusOptions()[position].isPolitician
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        politicianAdapter.notifyDataSetChanged()
    }

    private fun getSelectedCashSourceId(): Int? {
        // Nothing selected gives null, which becomes selectedCashSource = null in the input model.
        return (binding.cashSourceSpinner.selectedItem as CashSourceSpinnerItem?)?.cashSource?.id
    }

    private fun isPoliticianSelected(): Boolean {
        // An empty or unselected spinner counts as not a politician.
        return (binding.politicianSpinner.selectedItem as PoliticianStatusSpinnerItem?)?.politicianStatus?.isPolitician
            ?: false
    }

    private fun setupClickListeners() {
        setupSelectAllListener()
        setupMarketingOffersListener()
        setupPhoneAgreementListener()
        setupEmailAgreementListener()
        binding.confirmAdultCb.setOnClickListener {
            onConfirmAdultClicked(it)
        }
    }

    private fun onConfirmAdultClicked(view: View) {
        // CompoundButton toggles before calling the click listener, so isChecked is already the
        // new state. Select-all turns on only when all four checkboxes are checked.
        binding.selectAllCb.isChecked = areAllAgreementsConfirmed()
    }

    private fun areAllAgreementsConfirmed() =
        binding.confirmAdultCb.isChecked &&
                binding.phoneAgreementCb.isChecked &&
                binding.emailAgreementCb.isChecked &&
                binding.confirmMarketingOffersCb.isChecked

    private fun setupMarketingOffersListener() {
        binding.confirmMarketingOffersCb.setOnClickListener {
            onMarketingOffersClicked(it)
        }
    }

    private fun onMarketingOffersClicked(view: View) {
        // Ticking or unticking marketing moves the phone and email consents together with it.
        binding.phoneAgreementCb.isChecked = binding.confirmMarketingOffersCb.isChecked
        binding.emailAgreementCb.isChecked = binding.confirmMarketingOffersCb.isChecked
        binding.selectAllCb.isChecked = areAllAgreementsConfirmed()
    }

    private fun setupEmailAgreementListener() {
        binding.emailAgreementCb.setOnClickListener {
            onEmailAgreementClicked(it)
        }
    }

    private fun onEmailAgreementClicked(view: View) {
        // Marketing stays checked while either channel is checked. For example, with phone checked
        // and email unchecked, unticking phone makes marketing take email's false.
        if (binding.emailAgreementCb.isChecked) {
            binding.confirmMarketingOffersCb.isChecked = true
        } else {
            binding.confirmMarketingOffersCb.isChecked = binding.phoneAgreementCb.isChecked
        }
        binding.selectAllCb.isChecked = areAllAgreementsConfirmed()
    }

    private fun setupPhoneAgreementListener() {
        binding.phoneAgreementCb.setOnClickListener {
            onPhoneAgreementClicked(it)
        }
    }

    private fun onPhoneAgreementClicked(view: View) {
        if (binding.phoneAgreementCb.isChecked) {
            binding.confirmMarketingOffersCb.isChecked = true
        } else {
            binding.confirmMarketingOffersCb.isChecked = binding.emailAgreementCb.isChecked
        }
        binding.selectAllCb.isChecked = areAllAgreementsConfirmed()
    }

    private fun setupSelectAllListener() {
        binding.selectAllCb.setOnClickListener {
            onSelectAllClicked(it)
        }
    }

    private fun onSelectAllClicked(view: View) {
        // Setting isChecked in code does not call click listeners, so the other consent handlers
        // do not run here; only the adult checkbox's change listener can fire.
        binding.confirmAdultCb.isChecked = binding.selectAllCb.isChecked
        binding.phoneAgreementCb.isChecked = binding.selectAllCb.isChecked
        binding.emailAgreementCb.isChecked = binding.selectAllCb.isChecked
        binding.confirmMarketingOffersCb.isChecked = binding.selectAllCb.isChecked
    }

    private fun notifyInputChanged() {
        inputChangedListener(getCurrentInput())
    }

    fun clearAllErrors() {
        binding.cashSourceInputField.hideError()
    }

    fun getCurrentInput(): RegistrationThirdStepInputModel {
        // The model is built fresh from the views on each call. legalConfirmed, adultConfirmed and
        // privacyPolicyConfirmed all read the one adult checkbox, and marketingOffersConfirmed
        // reads the phone checkbox.
        return RegistrationThirdStepInputModel(
            legalConfirmed = binding.confirmAdultCb.isChecked,
            adultConfirmed = binding.confirmAdultCb.isChecked,
            pepAccepted = isPoliticianSelected(),
            selectedCashSource = getSelectedCashSourceId(),
            userCashSource = binding.cashSourceInputField.text.toString(),
            privacyPolicyConfirmed = binding.confirmAdultCb.isChecked,
            emailConfirmed = binding.emailAgreementCb.isChecked,
            marketingOffersConfirmed = binding.phoneAgreementCb.isChecked
        )
    }

    /**
     * The adult checkbox is assigned three times, so adultConfirmed, written last, decides its
     * final state.
     */
    fun setupWithInputModel(input: RegistrationThirdStepInputModel) {
        binding.confirmAdultCb.isChecked = input.privacyPolicyConfirmed
        binding.emailAgreementCb.isChecked = input.emailConfirmed
        binding.phoneAgreementCb.isChecked = input.marketingOffersConfirmed
        binding.cashSourceInputField.text = input.userCashSource ?: ""
        binding.confirmAdultCb.isChecked = input.legalConfirmed
        binding.confirmAdultCb.isChecked = input.adultConfirmed
        // The index is shifted past the placeholder row. With the placeholder set, a match at item
        // index 2 selects raw position 3, and no match gives -1 + 1 = 0, the placeholder. The
        // lookup only finds an item after showCashSourceOptions has filled the adapter.
        input.selectedCashSource?.toInt()?.let { selectedCashSourceId ->
            binding.cashSourceSpinner.setSelection(
                cashSourceAdapter.items.indexOfFirst { it.cashSource.id == input.selectedCashSource } +
                    if (cashSourceAdapter.placeholder == null) 0 else 1)
        }
        // This picks the first status whose isPolitician flag equals pepAccepted.
        binding.politicianSpinner.setSelection(politicianAdapter.items.indexOfFirst {
            it.politicianStatus.isPolitician == input.pepAccepted
        })
    }

    fun showCashSourceOptions(cashSourceOptions: List<CashSource>) {
        // The placeholder is set before the adapter is attached, so the first spinner row is the
        // placeholder.
        cashSourceAdapter.placeholder = getString(R.string.registration_cash_source_dropdown_placeholder)
        cashSourceAdapter.items = cashSourceOptions.map { CashSourceSpinnerItem(it) }
        binding.cashSourceSpinner.adapter = cashSourceAdapter
        cashSourceAdapter.notifyDataSetChanged()
        binding.cashSourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, rawPosition: Int, id: Long) {
                // When the spinner reports no item view, the selection is ignored: the field
                // visibility is not updated and no change is sent.
                view ?: return
                // The placeholder, when set, takes the first spinner position
                val position = rawPosition - if (cashSourceAdapter.placeholder == null) 0 else 1
                // With the placeholder set, raw position 3 maps to item index 2, while raw
                // position 0 (the placeholder row) becomes -1. The adapter maps raw positions
                // itself, so the item is looked up by the raw one.
                val selectedItem = parent?.getItemAtPosition(rawPosition)
                selectedItem?.let {
                    showcashSourceOtherTypeField(it as CashSourceSpinnerItem)
                }
                // The placeholder row maps to -1, so choosing it does not notify the listener.
                if (position >= 0) {
                    notifyInputChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun showValidationErrors(validationErrors: List<ValidationError>) {
        // Clearing first removes errors for fields that passed since the last validation.
        clearAllErrors()

        validationErrors.forEach {
            // Only the free-text cash-source field is handled; errors for any other field id are
            // ignored, and only the first message of each matching error is shown.
            when (it.fieldId) {
                RegistrationThirdStepInputModel.CASH_SOURCE_OTHER_FIELD_ID -> {
                    binding.cashSourceInputField.showError(it.errors[0])
                }
            }
        }
    }

    /**
     * Runs on each cash-source selection, so the free-text field's visibility follows the current
     * choice.
     */
    fun showcashSourceOtherTypeField(item: CashSourceSpinnerItem) {
        // Cash source id 100 requires the free-text input field
        when (item.cashSource.id) {
            100 -> {
                binding.cashSourceInputField.setVisibleGone(true)
            }
            else -> {
                binding.cashSourceInputField.setVisibleGone(false)
            }
        }
    }
}
