/*
 * Holds the pay-off screen's state: customer data, bank details, temporary account info, the
 * chosen provider, the entered amount and password, and handles to running requests.
 * createPayoutProcessInfo turns the chosen provider, the customer's currency, the amount and the
 * password into a payout request and keeps it in payoutProcessInfo. temporaryAccountType sorts the
 * temporary account into one of three display states. isPayOffDataValid decides whether the
 * entered data is complete.
 */
package pl.lorlalio.screen.payments.payoff

import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZonedDateTime
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.CustomerBankDetails
import pl.lorlalio.communication.model.PayoutProcessInfo
import pl.lorlalio.communication.model.PayoutProcessResponse
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo

class PayOffViewModel(
    var customerInfo: UserInfo? = null,
    var customerInfoRequest: Disposable? = null,
    var customerBankDetails: CustomerBankDetails? = null,
    var temporaryAccountInfo: UserTemporaryAccountInfo? = null,
    var providerId: Int? = null,
    var payoutProcessInfo: PayoutProcessInfo? = null,
    var activeProvidersRequest: Disposable? = null,
    var processPayoutRequest: Disposable? = null,
    var payoutProcessResponse: PayoutProcessResponse? = null,
    var amount: Float = 0f,
    var password: String = "",
) : BaseViewModel() {

    /**
     * Needs providerId and customerInfo to be set first; if either is null, the !! throws
     * NullPointerException. The first constructor argument is always null.
     */
    fun createPayoutProcessInfo(): PayoutProcessInfo {
        val payoutProcessInfo = PayoutProcessInfo(
            null,
            providerId!!,
            customerInfo!!.currencyCode,
            amount,
            password
        )
        this.payoutProcessInfo = payoutProcessInfo

        return payoutProcessInfo
    }

    fun isCustomerInfoRequestInProgress(): Boolean {
        return isRequestInProgress(customerInfoRequest)
    }

    /**
     * The order of the checks matters. An account waiting for admin approval counts as under
     * verification, even if validUntil is still in the future. A validUntil in the past, a null
     * validUntil or a null info all become LockedTemporaryAccountItem.
     */
    val temporaryAccountType: TemporaryAccountType
        get() {
            return when {
                temporaryAccountInfo?.isWaitingForAdminApproval() == true -> {
                    TemporaryAccountType.AccountDuringVerificationItem
                }
                temporaryAccountInfo?.validUntil?.isAfter(ZonedDateTime.now()) == true -> {
                    TemporaryAccountType.TemporaryAccountInfoItem(temporaryAccountInfo!!.validUntil)
                }
                else -> {
                    TemporaryAccountType.LockedTemporaryAccountItem
                }
            }
        }

    /**
     * All three must hold. For example, amount 0f fails, a password of only spaces fails, and a
     * null accountNumber fails.
     */
    fun isPayOffDataValid(): Boolean = amount != 0f && password.isNotBlank() && customerBankDetails?.accountNumber != null
}
