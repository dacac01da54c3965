/*
 * Communication error with fixed code 17175, carrying the cashout value before and after the
 * change.
 */
package pl.lorlalio.communication.model.exceptions

class CashoutChangedException(
    val oldCashout: Double,
    val newCashout: Double
) : ForbetCommunicationException(17175)
