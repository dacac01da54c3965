/*
 * One coupon selection as sent in a coupon body; optional parameters default to empty.
 */
package pl.lorlalio.communication.network.model

class CouponOutcomeAPI(
    val outcomeId: Long,
    val outcomeOdds: Float,
    val banker: Boolean,
    val sportId: Long?,
    val eventType: Int,
    val optionalParameters: List<String> = emptyList()
)
