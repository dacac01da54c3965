/*
 * Fragment where the user enters a BLIK code and pays, acting as the view paired with
 * BlikPaymentPresenter. getInstance puts the amount, name, email and currency into the arguments.
 * onViewCreated wires the input listeners and passes those values to presenter.init. Each resume
 * asks the presenter to check the clipboard. Edits and pay clicks go to the presenter. The
 * BlikPaymentView overrides update the field, button, dialogs and visibility. The input method
 * manager obtained in onViewCreated is used again in onDestroyView to hide the keyboard.
 */
package pl.lorlalio.screen.payments.blik

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.clipboard.ClipboardService
import pl.lorlalio.databinding.ActivityBlikPaymentBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.blik.BlikInfoDialog
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog

class BlikPaymentFragment :
    BaseMVPFragment<BlikPaymentPresenter, BlikPaymentView>(),
    BlikPaymentView {

    @Inject
    lateinit var clipboardService: ClipboardService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private lateinit var inputManager: InputMethodManager

    lateinit var binding: ActivityBlikPaymentBinding

    /**
     * Builds the presenter from the three injected services, so those fields must be injected
     * before this is called.
     */
    override fun providePresenter(): BlikPaymentPresenter =
        BlikPaymentPresenter(resourcesProvider,clipboardService, communicationService)

    override fun initInjects(componentsProvider: ComponentsProvider) =
        componentsProvider.applicationComponent.inject(this)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityBlikPaymentBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInputManager()
        setupInputListeners()

        // requireArguments throws if the fragment was created without arguments. Missing keys fall
        // back to an amount of 0 and empty strings.
        readArguments()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a code copied in another app is picked up when the user
        // returns.
        presenter.checkClipboard()
    }

    private fun initInputManager() {
        inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun setupInputListeners() {
        binding.payByBlikButton.setOnClickListener { onPayClicked() }
        // Fires on every change, including text set by updateBlikCode, so the presenter also sees
        // codes filled in from the clipboard.
        binding.inputFieldEt.textChanged {
            presenter.onBlikCodeChanged(binding.inputFieldEt.text.toString())
        }
    }

    private fun onPayClicked() =
        presenter.processPayment(binding.inputFieldEt.text.toString(), binding.blikOneClickCb.isChecked)

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    override fun showErrorDialog(message: String) {
        // Shown through childFragmentManager, so the dialog is tied to this fragment.
        InfoDialog.getInstance(
            resources.getString(R.string.blik_error_title),
            message, R.drawable.ic_payment_error
        ).show(childFragmentManager, null)
    }

    private fun readArguments() {
        requireArguments().let {
            presenter.init(
                it.getFloat(AMOUNT_KEY, 0F),
                it.getString(NAME_KEY).orEmpty(),
                it.getString(EMAIL_KEY).orEmpty(),
                it.getString(CURRENCY_KEY).orEmpty()
            )
        }
    }

    override fun showBlikConfirmation() {
        // Shown through parentFragmentManager, then the host is asked to switch to the user
        // account view with no payload.
        BlikInfoDialog().show(parentFragmentManager, null)
        communicationListener.invoke(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
    }

    override fun updateBlikCode(blikCode: String) {
        binding.inputFieldEt.setText(blikCode)
        // Moves the cursor to the end. For example, a six-character code leaves the cursor at
        // position 6.
        binding.inputFieldEt.setSelection(blikCode.length)
    }

    override fun showAmountInfo(amount: Float) {
        // The resource string is used as a format pattern with the amount as its only argument.
        binding.payByBlikButton.text = String.format(
            getString(R.string.blik_payment_confirmation),
            amount
        )
    }

    override fun setPayButtonEnabled(isEnabled: Boolean) {
        binding.payByBlikButton.isEnabled = isEnabled
        // The tick is visible only while the button is enabled. Otherwise it is gone and takes no
        // space.
        binding.tickIv.setVisibleGone(isEnabled)
    }

    override fun setInputViewsVisibility(visible: Boolean) {
        // Invisible rather than gone, so the hidden inputs keep their place in the layout.
        binding.rootView.setVisibleInvisible(visible)
    }

    override fun onDestroyView() {
        // Hides the keyboard before super so the binding and the field's window token are still
        // usable.
        hideSoftInput()
        super.onDestroyView()
    }

    private fun hideSoftInput() {
        inputManager.hideSoftInputFromWindow(binding.inputFieldEt.windowToken, 0)
    }

    companion object {

        val AMOUNT_KEY = "amount"
        val NAME_KEY = "name"
        val EMAIL_KEY = "email"
        val CURRENCY_KEY = "currency"

        /**
         * Factory that stores the four payment values under the keys above for readArguments to
         * read back.
         */
        fun getInstance(
            amount: Float,
            name: String,
            email: String,
            currency: String
        ) = BlikPaymentFragment().apply {
            arguments = Bundle().apply {
                putFloat(AMOUNT_KEY, amount)
                putString(NAME_KEY, name)
                putString(EMAIL_KEY, email)
                putString(CURRENCY_KEY, currency)
            }
        }
    }
}
