/*
 * Runs the pay-in screen: it loads the user's deposit providers, prefills the amount, keeps the
 * pay button in step with the state, and drives the payment flow. Attaching the view calls
 * handleViewModelState, which chains the BLIK alias check into loadActiveProviders and then into
 * onActiveProvidersLoaded. A pay-in click goes through an optional cash-source submit, then
 * initiatePayment and routePayment. From there it branches to the BLIK view, a one-click BLIK
 * process or a web-view process, each finished by processTransferResponse and a callback. All
 * screen state lives in PayInViewModel and is shared by these async callbacks. Every view call is
 * null-safe because the view can detach while a request is running.
 */
package pl.lorlalio.screen.payments.payin

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.os.SystemInfoProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.RxTransformers.Companion.applyCompletableIoSchedulers
import pl.lorlalio.communication.RxTransformers.Companion.applySingleIoSchedulers
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.Deposit
import pl.lorlalio.communication.model.PaymentProcessResponse
import pl.lorlalio.communication.model.PaymentsProvider
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.screen.payments.payin.items.PayInItem

/**
 * The isGiifRiskToHigh flag only seeds the view model. That flag decides whether a pay-in first
 * submits a cash source and whether cash-source options are loaded.
 */
class PayInPresenter(private val communicationService: CommunicationService,
                     private val resourcesProvider: ResourcesProvider,
                     private val systemInfoProvider: SystemInfoProvider,
                     private val persistenceStorage: PersistenceStore,
                     private val miscCommunicationService: MiscCommunicationService,
                     private val systemService: SystemService,
                     isGiifRiskToHigh: Boolean) : BaseMVPPresenter<PayInView>() {

    /**
     * Single holder of screen state shared by every callback: amount, provider items, user info,
     * BLIK alias flag, cash-source data and in-flight subscriptions.
     */
    private val viewModel = PayInViewModel(isGiifRiskToHigh = isGiifRiskToHigh)

    override fun onAttachView(view: PayInView) {
        super.onAttachView(view)
        // Each attach re-renders from the view model and restarts the whole loading chain, so the
        // network calls repeat on every attach.
        handleViewModelState()
    }

    /**
     * A matched provider keeps its own fields but takes the deposit config's name and the logo URL
     * for the current dark or light theme. A null provider is built from the deposit alone.
     * loadActiveProviders only passes non-null providers.
     */
    private fun mergeProviderWithDeposit(paymentsProvider: PaymentsProvider?, deposit: Deposit): PaymentsProvider {
        return paymentsProvider?.let {
            val logoUrl = (if (systemService.isDarkModeEnabled())
                deposit.logo.darkUrl
            else
                deposit.logo.lightUrl)
            it.copy(providerName = deposit.name, logo = logoUrl)
        } ?: PaymentsProvider.fromDeposit(deposit, systemService.isDarkModeEnabled())
    }

    private fun createPayInItem(paymentsProvider: PaymentsProvider): PayInItem {
        // The provider's lastUsed setting becomes the initial checked state. A provider with no
        // settings starts unchecked.
        return PayInItem(paymentsProvider, paymentsProvider.settings?.lastUsed ?: false)
    }

    private fun updateGiifState() {
        // Re-applies any stored cash-source selection so the label and the other-source input
        // match after a re-attach. Options are loaded only when risk is high and no options
        // request is running, which avoids duplicate requests.
        view?.setGiffFormulaVisibility(viewModel.isGiifRiskToHigh())
        viewModel.selectedCashSourceId?.let { onGiifOptionSelected(it) }
        if (viewModel.isGiifRiskToHigh() && !viewModel.isCashSourceOptionsRequestInProgress())
            loadCashSourceOptions()
    }

    private fun onActiveProvidersLoaded(userProviders: List<PaymentsProvider>) {
        view?.hideLoading()

        // Prefilling calls updatePayInButton against the previous provider list. The call at the
        // end of this method recomputes the button with the new list.
        prefillAmount(userProviders)

        // The filter predicate ignores the element. It keeps every provider when isPayuSupport is
        // true and none when it is false.
        viewModel.activeProviders = userProviders
                .filter { systemInfoProvider.isPayuSupport() }
                .map(this::createPayInItem)
        // default select blik one click
        if (viewModel.activeProviders.none { item -> item.isChecked })
            // BLIK is preselected only when no provider was marked lastUsed. If BLIK_PROVIDER_ID
            // is also missing from the list, nothing is checked.
            viewModel.activeProviders.firstOrNull { it.paymentsProvider.providerId == BLIK_PROVIDER_ID }
                ?.let {
                    it.isChecked = true
                }

        // This runs after the zip in loadActiveProviders has stored userInfo, so the
        // temporary-account check can see it.
        loadTemporaryAccountIfNeeded()
        displayProviders()
        updatePayInButton()
    }

    private fun loadTemporaryAccountIfNeeded() {
        viewModel.userInfo?.let {
            if (it.isTemporaryAccount())
                loadTemporaryAccountInfo()
        }
    }

    /**
     * Function prefills amount field with the last amount used with any provider, or with the default 100 value.
     *
     * @param userProviders list of providers in user account.
     */
    private fun prefillAmount(userProviders: List<PaymentsProvider>) {

        // The first provider in list order that has a lastAmount wins. For [A without settings, B
        // with lastAmount 50.0] the field gets 50.0. With no such provider it gets 100.0.
        var amount = 100.0
        val lastUsedProviderWithSettings = userProviders.find { deposit -> deposit.settings?.lastAmount != null }

        if (lastUsedProviderWithSettings != null) {
            amount = lastUsedProviderWithSettings.settings?.lastAmount ?: 100.0
        }

        // The view model amount goes through the same parsing path as typed input: "50.0" becomes
        // 50.0f.
        onAmountInputChanged(amount.toString())
        view?.setAmountFieldText(amount.formatToPriceText())
    }

    private fun checkBlikAlias() {
        view?.showLoading()
        // The alias check always runs before providers load. On failure hasActiveBlikAlias keeps
        // its previous value and loading still continues.
        communicationService.initializeBlikPayment()
                .compose(applySingleIoSchedulers())
                .subscribe({ blikAliasResponse ->
                    viewModel.hasActiveBlikAlias = blikAliasResponse.hasActiveBlikAlias
                    loadActiveProviders()
                }, { _ ->
                    loadActiveProviders() // ignore error - in case this call fails - fall back to default view
                })
    }

    /**
     * The view can call this to re-render. Loading visibility follows the providers request,
     * although checkBlikAlias then shows loading again.
     */
    public fun handleViewModelState() {

        if (viewModel.isActiveProvidersRequestInProgress())
            view?.showLoading()
        else
            view?.hideLoading()
        updateGiifState()
        checkBlikAlias()
    }

    public fun onPayInClicked() {
        // With high risk, the selected cash source must be saved before the payment is
        // initialised. submitCashSource continues into initiatePayment.
        if (viewModel.isGiifRiskToHigh()) {
            submitCashSource()
        } else {
            initiatePayment()
        }
    }

    private fun initiatePayment() {
        // If no provider is selected, nothing happens and no feedback is given. The payment is
        // initialised with the selected cash-source item, and routing only happens after the
        // server accepts it.
        viewModel.fetchSelectedProviderType()?.let { payinItem ->
            payinItem.paymentsProvider?.let { paymentsProvider ->
                communicationService.initializePayment(paymentsProvider.providerId, viewModel.userInfo!!.currencyCode, viewModel.amount, viewModel.getSelectedGiifItem())
                    .compose(applySingleIoSchedulers())
                    .subscribe({ routePayment() }, { error -> handleError(error) })
            }
        }
    }

    /**
     * A BLIK provider with an active alias goes to one-click processing. A BLIK provider without
     * an alias opens the separate BLIK view. Every other provider is processed for a web-view
     * redirect.
     */
    private fun routePayment() {
        viewModel.fetchSelectedProviderType()?.let { payinItem ->
            payinItem.paymentsProvider?.let { paymentsProvider ->
                if (paymentsProvider.providerId == BLIK_PROVIDER_ID) {
                    if (viewModel.hasActiveBlikAlias) {
                        processBlikPayment(BlikConfirmationCallback())
                    } else {
                        openBlikPayment()
                    }
                } else
                    processPayment(paymentsProvider.providerId, WebViewPaymentCallback())
            }
        }
    }

    /**
     * Nothing opens until userInfo has been loaded by loadActiveProviders.
     */
    public fun openBlikPayment() {
        val userInfo = viewModel.userInfo
        if (userInfo != null)
            view?.openBlikPaymentView(viewModel.amount, userInfo.profileName, userInfo.email, userInfo.currencyCode)
    }

    public fun onAmountInputChanged(text: String) {
        // Any unparsable text becomes 0.0f. For example "12.5" gives 12.5f, while "" or "12,5"
        // give 0.0f.
        try {
            viewModel.amount = text.toFloat()
        } catch (exception: NumberFormatException) {
            viewModel.amount = 0.0f
        }
        view?.updateAmountSelection(viewModel.amount)
        updatePayInButton()
    }

    private fun loadActiveProviders() {
        view?.showLoading()

        // Zips three requests. Only active deposit configs are kept, in config order, each matched
        // to a provider by providerId; configs with no matching provider are dropped. The user
        // info from the third request is stored in the view model as a side effect before the list
        // is passed on.
        viewModel.activeProvidersRequest = communicationService.getActiveProviders()
            .zipWith(miscCommunicationService.getDepositConfig(), BiFunction { providers: List<PaymentsProvider>,
                                                             depositConfigs: List<Deposit> ->
                depositConfigs.filter { config -> config.active }
                    .mapNotNull { config -> providers.find { it.providerId == config.providerId }
                        ?.let { mergeProviderWithDeposit(it, config) }
                    }
            })
            .zipWith(communicationService.updateUserLoginInfo(), BiFunction { providers: List<PaymentsProvider>, userInfo: UserInfo
                ->
                    viewModel.userInfo = userInfo
                    providers
                })
            .compose(applySingleIoSchedulers())
            .map(ActiveDepositFilter.INSTANCE)
            .subscribe({ onActiveProvidersLoaded(it) },
                { error -> handleError(error) })
    }

    /**
     * A null id, or an id missing from the loaded options, shows an empty label.
     */
    public fun onGiifOptionSelected(selectedCashSourceId: Int?) {
        viewModel.selectedCashSourceId = selectedCashSourceId
        view?.let {view ->
            val sourceName = viewModel.cashSourceOptions.find { selectedCashSourceId != null && it.id == selectedCashSourceId }?.sourceName
            view.updateSelectedGiifOption(sourceName ?: "")
        }

        view?.changeOtherCashSourceInputVisibility(viewModel.isOtherGiifSource())
        updatePayInButton()
    }

    /**
     * The options are only stored. onSelectGiifOptionClicked reads them when the dialog is opened.
     */
    private fun onCashSourcesLoaded(cashSourceOptions: List<CashSource>) {
        viewModel.cashSourceOptions = cashSourceOptions
    }

    private fun handleError(throwable: Throwable) {
        view?.hideLoading()
        // A throwable without a message only hides loading and shows no dialog.
        throwable.message?.let { message -> view?.showErrorDialog(message) }
    }

    public fun onPayInSuccess(paymentStatus: PaymentStatus) {

        view?.showAccountMainView()

        // Only the web-view and BLIK success statuses show a confirmation. Any other status just
        // returns to the account view.
        when (paymentStatus) {
            PaymentStatus.WEB_VIEW_SUCCESS -> {
                view?.displayConfirmationDialog(resourcesProvider.getString(R.string.payout_confirmation_message))
            }
            PaymentStatus.BLIK_SUCCESS -> {
                view?.displayConfirmationDialog(resourcesProvider.getString(R.string.payout_blik_confirmation_message))
            }
            else -> {
            }
        }
    }

    public fun onOtherSourceTextChanged(text: String) {
        viewModel.otherCashSource = text
        updatePayInButton()
    }

    public fun displayProviders() {
        view?.displayProviders(viewModel.activeProviders)
    }

    /**
     * Starts the transfer for the response's transaction, if it has one, and then passes the response on.
     *
     * @param paymentProcessResponse [PaymentProcessResponse] object
     * @param responseCallback [responseCallback] is invoked with the response once the transfer has been started, or at once when there is no transaction
     */

    private fun processTransferResponse(paymentProcessResponse: PaymentProcessResponse, responseCallback: (PaymentProcessResponse) -> Unit) {
        // if transactionId == null then no need to perform startTransfer.
        val transactionId = paymentProcessResponse.transactionId
        // With a transaction id, the transfer is started first, and the callback receives the
        // original response whatever Boolean comes back. Without one, the callback runs at once.
        if (transactionId != null) {
            communicationService.startTransfer(transactionId).compose<Boolean>(
                    RxTransformers.applySingleIoSchedulers()
            ).subscribe(ResponseCallbackConsumer(responseCallback, paymentProcessResponse),
                    { error -> handleError(error) }
            )
        } else {
            responseCallback.invoke(paymentProcessResponse)
        }
    }

    /**
     * Starts a BLIK payment for the current amount and passes the response on to the transfer step.
     *
     * @param blikConfirmationCallback  invoked with the payment response after the transfer step.
     */
    private fun processBlikPayment(blikConfirmationCallback: (PaymentProcessResponse) -> Unit) {
        view?.showLoading()
        // The amount and currency come from the view model. The redirect URL is shared with
        // processPayment.
        communicationService.processBlikPayment(VISA_REQUEST_EXTERNAL_REDIRECT_URL, viewModel.userInfo!!.currencyCode, viewModel.amount, null, false, true)
                .compose(applySingleIoSchedulers())
                .subscribe({ paymentProcessResponse -> processTransferResponse(paymentProcessResponse, blikConfirmationCallback) },
                        { error -> handleError(error) })
    }

    /**
     * Processes the payment using the provided provider ID.
     *
     * @param providerId         The ID of the payment provider.
     * @param responseCallback   invoked with the payment response after the transfer step.
     */
    private fun processPayment(providerId: Int, responseCallback: (PaymentProcessResponse) -> Unit) {
        view?.showLoading()
        communicationService.processPayment(VISA_REQUEST_EXTERNAL_REDIRECT_URL,  providerId, viewModel.userInfo!!.currencyCode, viewModel.amount)
            .compose(applySingleIoSchedulers())
            .subscribe({ paymentProcessResponse -> processTransferResponse(paymentProcessResponse, responseCallback) },
                { error -> handleError(error) })
    }

    /**
     * Processes the web view payment response and opens the external form or URL in the web view.
     *
     * @param paymentResponse The payment response received from the server.
     */
    private fun processWebViewPayment(paymentResponse: PaymentProcessResponse) {
        view?.hideLoading()

        // A failed response only hides loading. A request form takes precedence over a plain URL,
        // and with neither nothing opens.
        if (paymentResponse.success) {
            if (paymentResponse.externalRequestForm != null) {
                view?.openFormInWebview(paymentResponse.externalRequestForm)
            } else if (paymentResponse.externalRequestUrl != null) {
                view?.openUrlInWebview(paymentResponse.externalRequestUrl)
            }
        }
    }
    private fun loadCashSourceOptions() {
        // The subscription is kept so updateGiifState can tell that an options request is already
        // running.
        viewModel.cashSourceOptionsRequest = communicationService.getCashSourceOptions()
                .compose(applySingleIoSchedulers())
                .subscribe({ cashSourceOptions -> onCashSourcesLoaded(cashSourceOptions) },
                        { error -> handleError(error) })
    }

    public fun onSelectGiifOptionClicked() {
        view?.let { view ->
            val selectOptions =
                viewModel.cashSourceOptions
                    .filter { !it.sourceName.isNullOrBlank() }
                    .map { cashSource -> ChooseDialogItem(cashSource.id, cashSource.sourceName!!) }
            view.showSelectGameTypeDialog(selectOptions, viewModel.selectedCashSourceId ?: -1)
        }
    }

    private fun loadTemporaryAccountInfo() {
        // Errors are swallowed. The frame appears only when the account info arrives.
        communicationService.getUserTemporaryAccountInfo()
                .compose(applySingleIoSchedulers())
                .subscribe(
                        { accountInfo ->
                            viewModel.temporaryAccountInfo = accountInfo
                            view?.showTemporaryAccountFrame(viewModel.getTemporaryAccountType()) 
                        },
                        IgnoreErrorConsumer.INSTANCE
                )
    }

    private fun submitCashSource() {
        view?.showLoading()
        // The payment starts only after the cash source has been saved.
        viewModel.getSelectedCashSource()?.let {
            communicationService.setCashSource(it)
                .compose(applyCompletableIoSchedulers())
                .subscribe( { initiatePayment() },
                        { error -> handleError(error) }
                )
        }
    }

    /**
     * Shows a blik payment confirmation after the blik payment transaction is successful.
     *
     * @param paymentResponse The payment response received from the server.
     */
    private fun showBlikPaymentConfirmation(paymentResponse: PaymentProcessResponse) {
        view?.hideLoading()
        // A failed BLIK response only hides loading.
        if (paymentResponse.success) {
            view?.showBlikConfirmation()
        }
    }

    private fun updatePayInButton() {
        // One-click mode requires both an active alias and a checked BLIK item. In that mode the
        // button text formats the amount into the confirmation string, for example 50.0f.
        val blikOneClickSelected = viewModel.hasActiveBlikAlias && viewModel.activeProviders.find { it.paymentsProvider.providerId == BLIK_PROVIDER_ID }?.isChecked == true

        val buttonText = (if (blikOneClickSelected)
            String.format(resourcesProvider.getString(R.string.blik_payment_confirmation), viewModel.amount)
        else
            resourcesProvider.getString(R.string.pay_in_send_money))

        view?.updateButtonText(buttonText)

        // The one-click info shows only when one-click mode is on and the view model allows
        // pay-in.
        view?.setPayInButtonEnabled(viewModel.isPayInPossible())
        view?.setBlikOneClickInfoVisibility(blikOneClickSelected && viewModel.isPayInPossible())
    }

    public fun onProviderChanged(providerId: Int) {
        // This leaves exactly the matching item checked. An unknown id unchecks all items.
        viewModel.activeProviders.forEach { item ->
            item.isChecked = item.paymentsProvider.providerId == providerId
        }
        displayProviders()
        updatePayInButton()
    }

    /**
     * Binds processTransferResponse's callback to the BLIK confirmation path.
     */
    private inner class BlikConfirmationCallback : (PaymentProcessResponse) -> Unit {
        override fun invoke(paymentProcessResponse: PaymentProcessResponse) {
            showBlikPaymentConfirmation(paymentProcessResponse)
        }
    }

    /**
     * Binds processTransferResponse's callback to the web-view opening path.
     */
    private inner class WebViewPaymentCallback : (PaymentProcessResponse) -> Unit {
        override fun invoke(paymentProcessResponse: PaymentProcessResponse) {
            processWebViewPayment(paymentProcessResponse)
        }
    }

    /**
     * Carries the response into the startTransfer success handler. The Boolean result is ignored.
     */
    private class ResponseCallbackConsumer(private val callback: (PaymentProcessResponse) -> Unit, private val response: PaymentProcessResponse) : Consumer<Boolean> {

        override fun accept(success: Boolean) {
            callback.invoke(response)
        }
    }

    /**
     * Shared stateless filter that keeps only active deposit providers. It is applied after
     * merging in loadActiveProviders.
     */
    private class ActiveDepositFilter : Function<List<PaymentsProvider>, List<PaymentsProvider>> {

        override fun apply(t: List<PaymentsProvider>): List<PaymentsProvider> {
            return t.filter { it.active && it.isDeposit }
        }

        companion object {
            val INSTANCE = ActiveDepositFilter()
        }
    }

    /**
     * Shared handler that discards errors, used where a failure should leave the screen as it is.
     */
    private class IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // ignore
        }

        companion object {
            val INSTANCE = IgnoreErrorConsumer()
        }
    }

    companion object {
        /**
         * Compared with providerId to detect the BLIK provider, both for default selection and for
         * routing.
         */
        private const val BLIK_PROVIDER_ID = 341
        /**
         * Redirect URL passed to both the BLIK and the generic payment process requests.
         */
        private const val VISA_REQUEST_EXTERNAL_REDIRECT_URL =
            "https://www.bookmaker.example/payment-api/rest/payment/public/v1/api/payment/callback/"
    }

}
