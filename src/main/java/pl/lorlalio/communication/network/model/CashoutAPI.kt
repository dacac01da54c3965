/*
 * Holds the current cashout amount as a BigDecimal for exact decimal values.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal

class CashoutAPI(
        val currentCashoutAmount: BigDecimal
)
