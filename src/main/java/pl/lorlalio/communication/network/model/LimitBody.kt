/*
 * Domain limit request holding an integer limit type and a BigDecimal amount.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal

data class LimitBody(val limitType: Int, val limitAmount: BigDecimal)
