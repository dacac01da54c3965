/*
 * Pairs each preset pay-in amount with its view id; the fragment loops over all values to wire
 * clicks and mark selection.
 */
package pl.lorlalio.screen.payments.payin

import androidx.annotation.IdRes
import pl.lorlalio.R

enum class PayInMoneyAmount(val amount: Int, @IdRes val fieldId: Int) {
    AMOUNT_20(20, R.id.moneyAmount20),
    AMOUNT_50(50, R.id.moneyAmount50),
    AMOUNT_100(100, R.id.moneyAmount100),
    AMOUNT_200(200, R.id.moneyAmount200),
    AMOUNT_500(500, R.id.moneyAmount500)
}
