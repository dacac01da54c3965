/*
 * Runs a BLIK payment screen. init stores the payment data in a view model, and each view attach
 * replays any stored error or success before it shows the amount. processPayment sends the code
 * with the stored currency and amount. When the response has a transaction id, it starts the
 * transfer, and success marks the view model and shows a confirmation. The clipboard is read on
 * request to prefill a code, and read again after confirmation to clear a code left in it.
 */
package pl.lorlalio.screen.payments.blik

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.validator.ValidationPatterns
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.clipboard.ClipboardService
import pl.lorlalio.communication.model.PaymentProcessResponse
import pl.lorlalio.communication.model.exceptions.BlikCommunicationException

class BlikPaymentPresenter(
        val resourcesProvider: ResourcesProvider,
        val clipboardService: ClipboardService,
        val communicationService: CommunicationService)
    : BaseMVPPresenter<BlikPaymentView>() {

    companion object {
        /**
         * Matches exactly six ASCII digits because String.matches needs the whole string to match,
         * so "1234567" or "12345a" keeps the pay button disabled.
         */
        private const val blikCodePattern = "([0-9]{6})"
    }

    /**
     * Keeps the payment data and outcome across view detach and attach, so a result that arrives
     * with no view can be shown later.
     */
    private var viewModel = BlikPaymentViewModel()

    fun checkClipboard() {
        clipboardService.getText()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                    // Clipboard text that fails BLIK_PATTERN is dropped without any view change.
                    if (isValidBlikCode(it)) {
                        view?.updateBlikCode(it)
                        view?.hideKeyboard()
                    }
                }, { }) // errors are ignored
    }

    /**
     * Call this before processPayment, or the request sends the defaults: amount 0.0f and an empty
     * currency.
     */
    fun init(amount: Float, name: String, email: String, currency: String) {
        viewModel.amount = amount
        viewModel.name = name
        viewModel.email = email
        viewModel.currency = currency
    }

    fun onBlikCodeChanged(code: String) {
        view?.setPayButtonEnabled(code.matches(blikCodePattern.toRegex()))
    }

    /**
     * Request errors go to showThrowableError, which shows a dialog only when the throwable has a
     * message.
     */
    fun processPayment(code: String, saveBlikAlias: Boolean) {
        view?.showLoading()
        communicationService.processBlikPayment("https://www.betting.example/payment-api/rest/payment/public/v1/api/payment/callback/", viewModel.currency, viewModel.amount, code, saveBlikAlias)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ startBlikTransfer(it, code)
                }, { showThrowableError(it) })
    }

    private fun startBlikTransfer(paymentProcessResponse: PaymentProcessResponse, code: String) {
        // A null id counts as a failure. The message-less Throwable makes resolveErrorMessage fall
        // back to the generic unknown-error string.
        if (paymentProcessResponse.transactionId == null) {
            failPayment(Throwable())
        } else {
            communicationService.startTransfer(paymentProcessResponse.transactionId!!)
                    .compose(RxTransformers.applySingleIoSchedulers())
                    .subscribe({
                           onPaymentConfirmed()
                    }, { showThrowableError(it) })
        }
    }

    /**
     * super runs first so that view is set before the stored state is replayed through it.
     */
    override fun onAttachView(view: BlikPaymentView) {
        super.onAttachView(view)
        handleViewModelState()
        showPaymentAmount()
    }

    private fun showThrowableError(throwable: Throwable) {
        view?.hideLoading()
        throwable.message?.let { view?.showErrorDialog(it) }
    }

    private fun showPaymentAmount() {
        view?.showAmountInfo(viewModel.amount)
        view?.setInputViewsVisibility(true)
    }

    /**
     * Clearing paymentError makes the next attach skip this dialog instead of showing it again.
     */
    private fun showPaymentError(throwable: Throwable) {
        view?.hideLoading()
        view?.setInputViewsVisibility(true)
        viewModel.paymentError = null
        view?.showErrorDialog(resolveErrorMessage(throwable))
    }

    private fun resolveErrorMessage(throwable: Throwable): String {
        return if (throwable is BlikCommunicationException) {
            throwable.errorMessage
        } else {
            resourcesProvider.getString(R.string.common_error_unknown)
        }
    }

    /**
     * Errors are handled before success. paymentSuccess is never reset, so every later attach
     * shows the confirmation again and rechecks the clipboard.
     */
    private fun handleViewModelState() {
        viewModel.paymentError?.let { showPaymentError(it) }
        if (viewModel.paymentSuccess) {
            onPaymentConfirmed()
        }
    }

    /**
     * The error is stored before dispatch so handleViewModelState can still show it on a later
     * attach.
     */
    private fun failPayment(throwable: Throwable) {
        viewModel.paymentError = throwable
        runWithViewAttached(method = {
            showPaymentError(throwable)
        })
    }

    private fun onPaymentConfirmed() {
        viewModel.paymentSuccess = true
        view?.hideLoading()
        view?.showBlikConfirmation()
        observeClipboardAndClear()
    }

    /**
     * Clears the clipboard only if it still holds a code, so other copied text stays.
     */
    private fun observeClipboardAndClear() {
        clipboardService.getText()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({
                    if (isValidBlikCode(it)) {
                        clipboardService.clearClipBoard()
                    }
                }, { }) // errors are ignored
    }

    private fun isValidBlikCode(textFromClipboard: String): Boolean {
        return textFromClipboard.matches(ValidationPatterns.BLIK_PATTERN.toRegex())
    }
}
