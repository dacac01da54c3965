/*
 * Network copy of LimitBody, built from it by the secondary constructor.
 */
package pl.lorlalio.communication.network.model

import java.math.BigDecimal

class LimitBodyAPI(
        val limitType: Int,
        val limitAmount: BigDecimal
) {
    constructor(body: LimitBody) : this(body.limitType, body.limitAmount)
}
