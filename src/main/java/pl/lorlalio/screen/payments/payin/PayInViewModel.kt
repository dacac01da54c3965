/*
 * Holds the pay-in screen state and decides when paying is allowed. The decision depends on the
 * amount, a checked provider and, when the risk flag is set, a valid cash source. The state comes
 * from provider and cash-source requests, account info and the user's checks. Provider selection
 * is not stored here; it is read from the checked flags on the PayInItem list. Temporary account
 * info is mapped to the frame type the view shows.
 */
package pl.lorlalio.screen.payments.payin

import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZonedDateTime
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.SelectedGiifItem
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.screen.account.giifformula.GiifFormulaViewModel
import pl.lorlalio.screen.payments.payin.items.PayInItem

class PayInViewModel(

    var activeProvidersRequest: Disposable? = null,
    var activeProviders: List<PayInItem> = emptyList(),
    var temporaryAccountInfo: UserTemporaryAccountInfo? = null,
    var userInfo: UserInfo? = null,
    private val isGiifRiskToHigh: Boolean,
    var amount: Float = DEFAULT_LAST_AMOUNT,
    var hasActiveBlikAlias: Boolean = false,
    cashSourceOptionsRequest: Disposable? = null,
    cashSourceOptions: List<CashSource> = emptyList(),
    selectedCashSourceId: Int? = null,
    otherCashSource: String? = null,

) : GiifFormulaViewModel(

    cashSourceOptionsRequest = cashSourceOptionsRequest,
    cashSourceOptions = cashSourceOptions,
    selectedCashSourceId = selectedCashSourceId,
    otherCashSource = otherCashSource,
) {

    companion object {

        /**
         * The starting amount of 100 already passes the amount check in isPayInPossible.
         */
        const val DEFAULT_LAST_AMOUNT = 100f

        const val CALLBACK_URL = "https://www.payments.example/payment-api/rest/payment/public/v1/api/payment/callback/"
    }

    /**
     * Found again on each read, so the first checked item wins if several are checked, and null
     * means none is checked.
     */
    private val selectedProviderType: PayInItem?
        get() = activeProviders.find { it.isChecked }

    fun isActiveProvidersRequestInProgress(): Boolean {
        return isRequestInProgress(activeProvidersRequest)
    }

    fun isCashSourceOptionsRequestInProgress(): Boolean {
        return isRequestInProgress(cashSourceOptionsRequest)
    }

    fun isGiifRiskToHigh(): Boolean {
        return this.isGiifRiskToHigh
    }

    fun isPayInPossible(): Boolean {

        // The negated form also rejects NaN, since NaN >= 1f is false: 0.5f and NaN fail here,
        // while 1f passes on to the next check.
        if (!(amount >= 1f)) {

            return false
        } else if (activeProviders.none { it.isChecked }) {

            return false
        } else if (isGiifRiskToHigh && !canSendCashSource()) {

            return false
        }

        return true
    }

    fun getSelectedGiifItem(): SelectedGiifItem? {

        // Returns null when nothing is selected or when the selected id is not among the loaded
        // cashSourceOptions.
        return selectedCashSourceId?.let { optionId ->
            cashSourceOptions.find { it.id == optionId }?.let { selectedOption ->

                SelectedGiifItem(
                    giifType = selectedOption.id,
                    giifTypeName = selectedOption.sourceName ?: "",
                    giifTypeOtherText = if (isOtherGiifSource()) otherCashSource else null,
                )
            }
        }
    }

    fun fetchSelectedProviderType(): PayInItem? = selectedProviderType

    fun getTemporaryAccountType(): TemporaryAccountType {

        temporaryAccountInfo?.let { temporaryAccountInfo ->

            return when {
                // A pending admin approval takes priority over any expiry date.
                temporaryAccountInfo.isWaitingForAdminApproval() -> TemporaryAccountType.AccountDuringVerificationItem

                // A null validUntil, or one that is not after now, falls through to the locked
                // frame.
                temporaryAccountInfo.validUntil?.isAfter(ZonedDateTime.now()) == true ->
                    TemporaryAccountType.TemporaryAccountInfoItem(this.temporaryAccountInfo!!.validUntil)

                else -> TemporaryAccountType.LockedTemporaryAccountItem
            }

        } ?: run {

            // Having no temporary account info is also treated as locked.
            return TemporaryAccountType.LockedTemporaryAccountItem
        }
    }
}
