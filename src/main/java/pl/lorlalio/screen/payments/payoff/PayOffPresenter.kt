/*
 * Runs the payout screen by keeping all state and request handles in a PayOffViewModel. On each
 * view attach, handleViewModelState replays that state and starts any requests still missing.
 * Loading customer info triggers bank details and, for temporary accounts, temporary-account info.
 * Active providers are filtered, and the first one becomes the payout provider. A payout takes two
 * steps, initializePayment and then processPayout. Its response is stored in the view model so it
 * can still be shown after a later attach.
 */
package pl.lorlalio.screen.payments.payoff

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.PaymentsProvider
import pl.lorlalio.communication.model.PayoutProcessResponse
import pl.lorlalio.communication.model.UserInfo

class PayOffPresenter(
    var communicationService: CommunicationService,
    var resourcesProvider: ResourcesProvider,
    val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<PayOffView>() {

    /**
     * Owned by the presenter rather than the view, so loaded data and pending results survive the
     * view detaching and reattaching.
     */
    private val viewModel = PayOffViewModel()

    override fun onAttachView(view: PayOffView) {
        super.onAttachView(view)
        handleViewModelState()
    }

    private fun handleViewModelState() {
        // The loading indicator reflects only the customer-info request, not the provider or
        // payout requests.
        if (viewModel.isCustomerInfoRequestInProgress()) {
            view?.showLoading()
        } else {
            view?.hideLoading()
        }

        if (viewModel.customerInfo != null) {
            showUserData()
        } else {
            loadCustomerInfo()
        }

        // A payout result that arrived while no view was shown is displayed here, once, because
        // showPayoutResult clears it.
        if (viewModel.payoutProcessResponse != null) {
            showPayoutResult()
        }

        // Providers are requested only when no provider is chosen and none is in flight. If the
        // filtered list came back empty, providerId stays null and the next attach retries.
        if (viewModel.providerId == null && !viewModel.isRequestInProgress(viewModel.activeProvidersRequest)) {
            loadActiveProviders()
        }

        // Requested on every attach with no in-progress check, so the canceled-bonus notice can
        // appear again each time.
        loadCanceledBonuses()
    }

    //region displaying

    private fun showUserData() {
        view?.hideProgressLabelsLoading()
        val customerInfo = viewModel.customerInfo ?: return
        view?.setupCurrency(customerInfo.currencyCode)
        view?.displayUserFunds(customerInfo.balance.toFloat(), customerInfo.currencyCode)
        viewModel.customerBankDetails?.let { bankDetails ->
            view?.showBankAccountNumber(bankDetails.accountNumber)
        }
        // Temporary-account info is fetched anew on every showUserData call, that is, after each
        // customer-info load and each attach with info present.
        if (customerInfo.isTemporaryAccount()) {
            loadTemporaryAccountInfo()
        }
    }

    private fun showPayoutResult() {
        view?.hideLoading()
        // On success, the balance is taken from the response; onPayoutProcessResponse has already
        // copied it into customerInfo.
        if (viewModel.payoutProcessResponse!!.success) {
            view?.showSuccessInfoDialog()
            view?.displayUserFunds(
                viewModel.payoutProcessResponse!!.balanceAfterTransaction!!,
                viewModel.customerInfo!!.currencyCode
            )
            view?.clearInputFields()
        } else {
            val paymentErrorMessage =
                CommunicationCodes.getPaymentErrorMessage(resourcesProvider, viewModel.payoutProcessResponse!!)
            showError(Throwable(paymentErrorMessage))
        }
        viewModel.payoutProcessResponse = null
    }

    //endregion

    //region rx

    private fun loadCustomerInfo() {
        // Disposing the previous request first keeps at most one customer-info subscription alive.
        viewModel.customerInfoRequest?.dispose()
        viewModel.customerInfoRequest = communicationService.updateUserLoginInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::onCustomerInfoLoaded, this::onCustomerInfoError)
    }

    private fun loadActiveProviders() {
        viewModel.activeProvidersRequest = communicationService.getActiveProviders()
            .compose(RxTransformers.applySingleIoSchedulers())
            .map(ActiveProviderFilter.instance)
            .subscribe(this::applyDefaultProvider, this::showError)
    }

    private fun loadBankDetails() {
        communicationService.getUserBankDetails()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.customerBankDetails = it
                // Shown directly here; if no view is attached, showUserData shows the stored
                // details on a later attach.
                view?.showBankAccountNumber(viewModel.customerBankDetails!!.accountNumber)
            }, BankDetailsErrorIgnorer.instance)
    }

    private fun loadTemporaryAccountInfo() {
        communicationService.getUserTemporaryAccountInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.temporaryAccountInfo = it
                view?.showTemporaryAccountFrame(viewModel.temporaryAccountType)
            }, TemporaryAccountErrorIgnorer.instance)
    }

    private fun startPayment() {
        // Without a provider, no request is sent and the payout_no_provider_error message is shown
        // instead.
        viewModel.providerId?.let {
            view?.showLoading()
            // The currency comes from customerInfo, which onPayOffClicked has already checked is
            // non-null.
            communicationService.initializePayment(it.toInt(), viewModel.customerInfo!!.currencyCode, viewModel.amount, null)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ processPayout() }, this::showError)
        } ?: view?.showErrorDialog(resourcesProvider.getString(R.string.payout_no_provider_error))
    }

    private fun processPayout() {
        viewModel.processPayoutRequest = communicationService.processPayout(viewModel.createPayoutProcessInfo())
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::onPayoutProcessResponse, this::showError)
    }

    private fun loadCanceledBonuses() {
        communicationService.getCanceledBonusesByWithdrawal()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::onCanceledBonusesLoaded, this::onCanceledBonusesError)
    }

    private fun onCanceledBonusesError(throwable: Throwable) {
        // ignore error
    }

    private fun onCanceledBonusesLoaded(bonuses: List<String>) {
        // An empty list shows nothing.
        if (bonuses.isNotEmpty()) {
            view?.showInfoAboutCanceledBonusesByWithdrawal(bonuses)
        }
    }

    //endregion

    //region updating

    private fun applyDefaultProvider(activeProviders: List<PaymentsProvider>) {
        // For example, a filtered list [A with providerId 7, B] sets providerId to 7.
        if (activeProviders.isNotEmpty()) {
            viewModel.providerId = activeProviders[0].providerId
        }
    }

    //endregion

    //region user action

    fun onAmountChanged(amount: Float) {
        viewModel.amount = amount
        // The button state is recomputed from the view model after every edit, using the same
        // check as the password path.
        view?.setPayOffButtonEnabled(viewModel.isPayOffDataValid())
    }

    fun onPasswordChanged(password: String) {
        viewModel.password = password
        view?.setPayOffButtonEnabled(viewModel.isPayOffDataValid())
    }

    fun onPayOffClicked() {
        // Clicks are ignored until customer info has loaded.
        if (viewModel.customerInfo != null) {
            startPayment()
        }
    }

    //endregion

    //region callbacks

    private fun onCustomerInfoLoaded(userInfo: UserInfo) {
        viewModel.customerInfo = userInfo
        loadBankDetails()
        // If this does not reach the view now, the next attach shows the stored info through
        // handleViewModelState.
        runWithViewAttached(method = { showUserData() })
    }

    private fun onCustomerInfoError(throwable: Throwable) {
        showError(throwable)
    }

    private fun onPayoutProcessResponse(payoutResponse: PayoutProcessResponse) {
        viewModel.payoutProcessResponse = payoutResponse
        // The new balance is copied into customerInfo so later displays show it; for example,
        // balance 100.0 with balanceAfterTransaction 60 becomes 60.0.
        if (payoutResponse.success) {
            viewModel.customerInfo?.let { customerInfo ->
                viewModel.customerInfo =
                    customerInfo.copy(balance = payoutResponse.balanceAfterTransaction!!.toDouble())
            }
        }
        runWithViewAttached(method = { showPayoutResult() })
        // Sent for every response, whether or not the payout succeeded.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_BALANCE_CHANGED)
    }

    //endregion

    //region errors

    private fun showError(throwable: Throwable) {
        view?.hideLoading()
        // A throwable without a message only hides loading and shows no dialog.
        throwable.message?.let { view?.showErrorDialog(it) }
    }

    //endregion

}
