/*
 * Swallows any error from the bank-details request, so a failed lookup shows no dialog and only
 * leaves the account number unshown.
 */
package pl.lorlalio.screen.payments.payoff

import io.reactivex.rxjava3.functions.Consumer

internal class BankDetailsErrorIgnorer private constructor() : Consumer<Throwable> {

    companion object {
        val instance = BankDetailsErrorIgnorer()
    }

    private fun ignoreError(throwable: Throwable) {}

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        ignoreError(throwable)
    }

}
