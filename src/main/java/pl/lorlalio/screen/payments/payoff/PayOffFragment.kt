/*
 * Runs a pay-off screen that inflates its layout, has three services injected, and builds a
 * PayOffPresenter from those services. The amount and password fields send each text change to the
 * presenter. The presenter replies through the PayOffView overrides below to enable the button,
 * fill in funds, currency and account number, and show warnings and dialogs. The binding must be
 * inflated and the fields injected before onViewCreated or providePresenter read them.
 */
package pl.lorlalio.screen.payments.payoff

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.customview.progress.ForbetProgressLabel
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.inputfilter.DecimalInputFilter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.databinding.FragmentPayOffBinding
import pl.lorlalio.di.ComponentsProvider

class PayOffFragment : BaseMVPFragment<PayOffPresenter, PayOffView>(), PayOffView {

    // Pairs of label view id to the id of its progress container
    private val progressLabelIds = listOf(
        R.id.fundsInAccountTv to R.id.fundsInAccountContainerProgress,
        R.id.currencyTv to R.id.currencyContainerProgress,
        R.id.accountNumberTv to R.id.accountContainerProgress
    )

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Stores the inflated binding in the lateinit field before returning it; any read of binding
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        this.binding = FragmentPayOffBinding.inflate(layoutInflater)
        return binding
    }

    lateinit var binding: FragmentPayOffBinding

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): PayOffPresenter {
        return PayOffPresenter(communicationService, resourcesProvider, eventsBroadcaster)
    }

    override fun isAuthorizationRequired(): Boolean {
        return true
    }

    override fun getToolbarName(): String {
        return resources.getString(R.string.payout_pay_off_button);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configurePasswordField()
        setupListeners()
    }

    private fun configurePasswordField() {
        binding.passwordFif.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    private fun setupListeners() {
        binding.payOffButton.setOnClickListener { onPayOffButtonClick(it) }
        binding.inputFieldEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse as a float is sent as 0.0F, so "12.5" gives 12.5F while
                // an empty field or a lone "." gives 0.0F.
                presenter.onAmountChanged(s.toString().toFloatOrNull() ?: 0.0F)
            }
        })
        // Assigning the array replaces any filters already on the field rather than adding to
        // them.
        binding.inputFieldEt.filters = arrayOf<InputFilter>(DecimalInputFilter(8, 2))
        binding.passwordFif.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onPasswordChanged(s.toString())
            }
        })
        // Reformatting happens only on focus loss, so typing is never rewritten while the user
        // edits.
        binding.inputFieldEt.setOnFocusChangeListener { view, hasFocus ->
            onInputFocusChanged(view, hasFocus)
        }
    }

    private fun onPayOffButtonClick(view: View?) {
        presenter.onPayOffClicked()
    }

    override fun setPayOffButtonEnabled(isEnabled: Boolean) {
        binding.payOffButton.isEnabled = isEnabled
    }

    // Reformats the entered amount as a price once the field loses focus
    private fun onInputFocusChanged(view: View?, hasFocus: Boolean) {
        // Empty text is left as is, and text that does not parse as a float hits the early return,
        // so the field keeps what was typed.
        if (!hasFocus && binding.inputFieldEt.text.isNotEmpty()) {
            val amount = binding.inputFieldEt.text
                .toString()
                .toFloatOrNull()
                ?.formatToPriceText() ?: return
            // setText fires the amount TextWatcher, so the presenter gets onAmountChanged again
            // with the float parsed from the formatted text.
            binding.inputFieldEt.setText(amount)
        }
    }

    private fun verifyAccountClicked() {
        // Only reached through the callback wired into the temporary account frame in
        // showTemporaryAccountFrame.
        communicationListener(FragmentAction.ACCOUNT_VERIFICATION, null)
    }

    override fun showInfoAboutCanceledBonusesByWithdrawal(bonuses: List<String>) {
        with(binding.cancelBonusByWithdrawalView) {
            visibility = View.VISIBLE
            // Two or more bonuses are joined with ", " into the plural string, while exactly one
            // uses the singular string; an empty list makes first() throw NoSuchElementException.
            setText(if (bonuses.size > 1) {
                String.format(
                    resourcesProvider.getString(R.string.payout_form_cancel_bonuses),
                    bonuses.joinToString(", ")
                )
            } else {
                String.format(
                    resourcesProvider.getString(R.string.payout_form_cancel_bonus),
                    bonuses.first()
                )
            })
        }
    }

    /**
     * Each setText goes through the TextWatchers, so clearing sends onAmountChanged(0.0F) and
     * onPasswordChanged("") to the presenter.
     */
    override fun clearInputFields() {
        binding.inputFieldEt.setText("")
        binding.passwordFif.setText("")
    }

    override fun hideProgressLabelsLoading() {
        // When the fragment has no view yet, or a container id is not found, the safe calls skip
        // that entry without error.
        progressLabelIds.forEach {
            view?.findViewById<ForbetProgressLabel>(it.second)?.hideProgress(it.first)
        }
    }

    override fun displayUserFunds(amount: Float, currency: String) {
        // Formatting of amount and currency is left entirely to resourcesProvider.
        binding.fundsInAccountTv.text = resourcesProvider.getCurrencyString(amount, currency)
    }

    override fun showBankAccountNumber(accountNumber: String?) {
        // A null account number leaves the TextView empty.
        binding.accountNumberTv.text = accountNumber;
    }

    override fun setupCurrency(userCurrencyCode: String?) {
        binding.currencyTv.text = userCurrencyCode
    }

    override fun showSuccessInfoDialog() {
        // The dialog only confirms and dismisses; its OK button has no handler here.
        MaterialDialog(requireContext()).show {
            message(R.string.payout_confirmation_message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showTemporaryAccountFrame(temporaryAccountType: TemporaryAccountType) {
        binding.temporaryAccountWarningFrame.apply {
            // The verify callback is set before the frame is shown, so a click on the visible
            // frame always reaches verifyAccountClicked.
            onVerifyAccountClicked = ::verifyAccountClicked
        }.showTemporaryAccountFrame(temporaryAccountType)
    }
}
