/*
 * Holds the BLIK payment's inputs and outcome between view attachments. isPaymentRequestInProgress
 * passes paymentRequest, which may be null, to the inherited isRequestInProgress check.
 */
package pl.lorlalio.screen.payments.blik

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel

class BlikPaymentViewModel(
        var name: String = "",
        var email: String = "",
        var amount: Float = 0.0f,
        var currency: String = "",
        var paymentSuccess: Boolean = false,
        var paymentError: Throwable? = null,
        var paymentRequest: Disposable? = null)
    : BaseViewModel() {

    fun isPaymentRequestInProgress(): Boolean = isRequestInProgress(paymentRequest)
}
