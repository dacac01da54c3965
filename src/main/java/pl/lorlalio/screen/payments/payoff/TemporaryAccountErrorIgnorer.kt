/*
 * Discards any error from the temporary-account request, so a failure only means
 * showTemporaryAccountFrame is not called and no error dialog appears.
 */
package pl.lorlalio.screen.payments.payoff

import io.reactivex.rxjava3.functions.Consumer

internal class TemporaryAccountErrorIgnorer private constructor() : Consumer<Throwable> {

    companion object {
        val instance = TemporaryAccountErrorIgnorer()
    }

    private fun ignoreError(throwable: Throwable) {}

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        ignoreError(throwable)
    }

}
