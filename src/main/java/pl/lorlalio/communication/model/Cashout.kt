/*
 * Cashout offer: a BigDecimal amount and whether a countdown is required.
 */
package pl.lorlalio.communication.model

import java.math.BigDecimal

class Cashout(
    val amount: BigDecimal,
    val countDownRequired: Boolean,
)
