/*
 * Holds the options, the chosen id and the custom text, and derives from them whether sending is
 * allowed and what to send. An option flagged withCustomData needs non-blank custom text. For any
 * other option, a chosen id is enough.
 */
package pl.lorlalio.screen.account.giifformula

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.CashSource

open class GiifFormulaViewModel(
    var cashSourceOptionsRequest: Disposable? = null,
    var cashSourceOptions: List<CashSource> = emptyList(),
    var selectedCashSourceId: Int? = null,
    var otherCashSource: String? = null
) : BaseViewModel() {

    private fun findSelectedCashSource(): CashSource? {
        return cashSourceOptions.find { it.id == selectedCashSourceId }
    }

    fun isOtherGiifSource(): Boolean {
        return findSelectedCashSource()?.withCustomData == true
    }

    fun isCashSourceRequestInProgress(): Boolean {
        return isRequestInProgress(cashSourceOptionsRequest)
    }

    /**
     * Example: id 3 maps to an option with withCustomData true, and the text is a single space, so
     * the result is false. If the option is not flagged, the result is true.
     */
    fun canSendCashSource(): Boolean {
        val cashSource = findSelectedCashSource()
        return if (cashSource?.withCustomData == true) {
            otherCashSource.isNullOrBlank().not()
        } else {
            selectedCashSourceId != null
        }
    }

    fun getSelectedCashSource(): CashSource? {
        val cashSource = findSelectedCashSource() ?: return null
        // Only options flagged withCustomData carry the typed text; otherwise the copy keeps the
        // option's own customData and only sets accepted.
        return if (isOtherGiifSource()) {
            cashSource.copy(accepted = true, customData = otherCashSource)
        } else {
            cashSource.copy(accepted = true)
        }
    }
}
