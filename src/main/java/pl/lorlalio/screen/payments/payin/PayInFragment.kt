/*
 * Drives the pay-in screen as the view half of an MVP pair. It builds its presenter from injected
 * services plus a risk flag taken from its arguments. It wires the amount field, the preset amount
 * buttons, the provider list and the dropdown to presenter callbacks, then draws whatever the
 * presenter pushes back through the PayInView methods. A payment leaves the screen either through
 * the web view activity, started for a result, or through communicationListener navigation
 * actions. A successful result is only recorded in paymentStatus, and onResume hands it to the
 * presenter once, after the fragment is visible again.
 */
package pl.lorlalio.screen.payments.payin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.adjustPan
import pl.lorlalio.common.extension.adjustResize
import pl.lorlalio.common.extension.addTextChangedListener
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.inputfilter.DecimalInputFilter
import pl.lorlalio.common.os.AppConfigurationProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.databinding.FragmentPaymentBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.blik.BlikInfoDialog
import pl.lorlalio.screen.payments.PaymentWebViewActivity
import pl.lorlalio.screen.payments.blik.BlikPaymentFragment
import pl.lorlalio.screen.payments.payin.items.PayInItem

class PayInFragment : BaseMVPFragment<PayInPresenter, PayInView>(), PayInView {

    companion object {
        /**
         * The flag is stored in the arguments bundle rather than a field so that providePresenter
         * can read it back after the fragment is recreated.
         */
        fun getInstance(isGiifRiskToHigh: Boolean = false): PayInFragment {
            return PayInFragment().also {
                it.arguments = BundleBuilder().apply {
                    putBoolean(IntentConstants.IS_GIIF_RISK_TO_HIGH, isGiifRiskToHigh)
                }.build()
            }
        }
    }

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourceProvider: ResourcesProvider

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var systemService: SystemService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    /**
     * Reads the injected lateinit fields, so it must run after initInjects; reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    override fun providePresenter(): PayInPresenter = PayInPresenter(
        communicationService,
        resourceProvider,
        AppConfigurationProvider(),
        persistenceStore,
        miscCommunicationService,
        systemService,
        arguments?.getBoolean(IntentConstants.IS_GIIF_RISK_TO_HIGH) ?: false
    )

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentPaymentBinding.inflate(layoutInflater)
        return binding
    }

    override fun getToolbarName(): String = resources.getString(R.string.pay_in_send_money)
    override fun isAuthorizationRequired() = true

    /**
     * TEAR_DOWN means no result is pending; any other value is a success waiting for the next
     * onResume.
     */
    private var paymentStatus = PaymentStatus.TEAR_DOWN

    /**
     * One adapter serves the whole fragment lifetime, shared by initRecycler, which attaches it,
     * and displayProviders, which fills it.
     */
    private val adapter: PayInAdapter by lazy {
        PayInAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the keyboard resize the layout while this screen is shown; onDestroy switches the
        // activity back to adjustPan.
        activity?.adjustResize()
        initRecycler()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        applyPendingPaymentStatus()
    }

    override fun onDestroy() {
        activity?.adjustPan()
        super.onDestroy()
    }

    /**
     * Resets to TEAR_DOWN after reporting, so a later resume without a new activity result does
     * not report the same success twice.
     */
    private fun applyPendingPaymentStatus() {
        if (paymentStatus != PaymentStatus.TEAR_DOWN) {
            presenter.onPayInSuccess(paymentStatus)
            paymentStatus = PaymentStatus.TEAR_DOWN
        }
    }

    // 123: payment web view, 124: BLIK payment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and any other request code leave paymentStatus unchanged, so nothing
        // is reported on resume.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            paymentStatus = PaymentStatus.WEB_VIEW_SUCCESS
        } else if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            paymentStatus = PaymentStatus.BLIK_SUCCESS
        }
    }

    /**
     * Assigned in initBiding; calling any view method before that throws because the property is
     * lateinit.
     */
    lateinit var binding: FragmentPaymentBinding
    override fun displayProviders(providersList: List<PayInItem>) {
        // Posting defers the list swap to a later pass of the UI thread's message queue, so it
        // does not run in the middle of the recycler's current layout.
        binding.providersRecycler.post {
            adapter.paymentMethodList = providersList
        }
    }

    override fun displayConfirmationDialog(message: String) {
        MaterialDialog(requireContext()).show {
            message(text = message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun openFormInWebview(webViewForm: String) {
        val paymentWebViewIntent = Intent(context, PaymentWebViewActivity::class.java).apply {
            putExtra(PaymentWebViewActivity.PAYMENT_FORM_KEY, webViewForm)
        }
        // Request code 123 routes the activity's result back to onActivityResult, where RESULT_OK
        // becomes WEB_VIEW_SUCCESS.
        startActivityForResult(paymentWebViewIntent, 123)
    }

    override fun openUrlInWebview(webViewUrl: String) {
        val paymentWebViewIntent = Intent(context, PaymentWebViewActivity::class.java).apply {
            putExtra(PaymentWebViewActivity.PAYMENT_URL_KEY, webViewUrl)
        }
        startActivityForResult(paymentWebViewIntent, 123)
    }

    override fun showBlikConfirmation() {
        BlikInfoDialog().show(parentFragmentManager, null)
        // The dialog is shown first, then the host is asked to switch to the user account view.
        communicationListener(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
    }

    override fun setGiffFormulaVisibility(isVisible: Boolean) {
        binding.giffFormulaLayout.root.setVisibleGone(isVisible)
    }

    override fun setPayInButtonEnabled(isEnabled: Boolean) {
        binding.payInButton.isEnabled = isEnabled
    }

    override fun updateButtonText(text: String) {
        binding.payInButton.text = text
    }

    override fun setAmountFieldText(text: String) {
        binding.inputFieldEt.apply {
            setText(text)
            // Places the cursor after the last character; for "50" the selection index is 2.
            setSelection(text.length)
        }
    }

    override fun updateSelectedGiifOption(giifOptionText: String) {
        binding.giffFormulaLayout.dropdownTv.text = giifOptionText
    }

    override fun showTemporaryAccountFrame(temporaryAccountType: TemporaryAccountType) {
        binding.warningFrame.apply {
            // The callback is set before the frame is shown, so its verify action already routes
            // to verifyAccountClicked.
            onVerifyAccountClicked = ::verifyAccountClicked
            showTemporaryAccountFrame(temporaryAccountType)
        }
    }

    override fun changeOtherCashSourceInputVisibility(isVisible: Boolean) {
        binding.giffFormulaLayout.otherCashSourceTv.setVisibleGone(isVisible)
    }

    override fun setBlikOneClickInfoVisibility(isVisible: Boolean) {
        binding.blikOneClickInfo.isVisible = isVisible
        binding.payByCodeButton.isVisible = isVisible
    }

    override fun showSelectGameTypeDialog(
        chooseDialogItems: List<ChooseDialogItem>,
        selectedItemId: Int,
    ) {
        ChooseBottomDialogFragment.getInstance(
            selectedItemId,
            chooseDialogItems,
            null,
        ).apply {
            // The clicked item may be null, and its id is passed on as a nullable value.
            onItemClickListener = { item ->
                presenter.onGiifOptionSelected(item?.id)
            }
        }.show(parentFragmentManager, null)
    }

    override fun openBlikPaymentView(
        amount: Float,
        userName: String,
        userEmail: String,
        currency: String,
    ) {
        // The host opens the BLIK screen with the amount, name, email and currency packed under
        // BlikPaymentFragment's own keys.
        communicationListener(
            FragmentAction.SHOW_BLIK_FRAGMENT,
            Bundle().apply {
                putFloat(BlikPaymentFragment.AMOUNT_KEY, amount)
                putString(BlikPaymentFragment.NAME_KEY, userName)
                putString(BlikPaymentFragment.EMAIL_KEY, userEmail)
                putString(BlikPaymentFragment.CURRENCY_KEY, currency)
            },
        )
    }

    /**
     * Highlights only the preset whose amount equals the given value. For example, 50f selects
     * AMOUNT_50, while 55f or null selects none.
     */
    override fun updateAmountSelection(amount: Float?) {
        PayInMoneyAmount.values().forEach { item ->
            binding.root.findViewById<TextView>(item.fieldId)?.apply {
                isSelected = amount == item.amount.toFloat()
            }
        }
    }

    private fun initListeners() {
        binding.inputFieldEt.run {
            filters = arrayOf(DecimalInputFilter(8, 2))
            // Every edit of the amount field is forwarded to the presenter as the new input.
            addTextChangedListener {
                presenter.onAmountInputChanged(it)
            }
        }
        binding.payInButton.setOnClickListener { presenter.onPayInClicked() }
        binding.payByCodeButton.setOnClickListener { presenter.openBlikPayment() }
        binding.giffFormulaLayout.otherCashSourceTv.addTextChangedListener {
            presenter.onOtherSourceTextChanged(it)
        }
        binding.giffFormulaLayout.dropdownTv.setOnClickListener { presenter.onSelectGiifOptionClicked() }

        setupMoneyAmountButtons()
    }

    private fun initRecycler() {
        // Vertical scrolling is turned off, so the recycler never scrolls its own content.
        binding.providersRecycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        binding.providersRecycler.adapter = adapter
        // The provider click is bound directly to the presenter's onProviderChanged.
        adapter.providerClickedListener = presenter::onProviderChanged
    }

    /**
     * Tapping a preset, for example AMOUNT_100, notifies the presenter with "100", writes "100"
     * into the field, puts the cursor at index 3 and hides the keyboard.
     */
    private fun setupMoneyAmountButtons() {
        PayInMoneyAmount.values().forEach { item ->
            binding.root.findViewById<TextView>(item.fieldId)?.apply {
                setOnClickListener {
                    presenter.onAmountInputChanged(item.amount.toString())
                    binding.inputFieldEt.setText("${item.amount}")
                    binding.inputFieldEt.setSelection(item.amount.toString().length)

                    KeyboardUtil.hideKeyboard(requireActivity())
                }
            }
        }
    }

    private fun verifyAccountClicked() {
        // Leaves verification to the host, which handles ACCOUNT_VERIFICATION.
        communicationListener(FragmentAction.ACCOUNT_VERIFICATION, null)
    }

    override fun showAccountMainView () {
        communicationListener(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
    }
}
