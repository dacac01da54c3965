/*
 * Stores one coupon calculation result with its creation time and a snapshot of the coupon fields
 * it depends on. A lookup returns the result only while the entry is fresh and the new coupon's
 * snapshot equals the stored one.
 */
package pl.lorlalio.communication.cache.model

import java.time.ZonedDateTime

import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponCalculationResult

data class CalculateCouponCache(
    val input: CalculateCouponInput,
    val creationDate: ZonedDateTime,
    val result: CouponCalculationResult?,
) {

    constructor(coupon: Coupon, calculationResult: CouponCalculationResult) : this(
        CalculateCouponInput(coupon),
        ZonedDateTime.now(),
        calculationResult
    )

    /**
     * The window defaults to 2000: an entry stored at t hits at t+1999 and misses from t+2000 on,
     * by the getMillis difference. A change in any snapshot field also misses.
     */
    fun getResult(coupon: Coupon, cacheDurationInMillis: Long = 2000): CouponCalculationResult? =
        if (ZonedDateTime.now().getMillis() - creationDate.getMillis() < cacheDurationInMillis && CalculateCouponInput(coupon) == this.input) result else null

    /**
     * Equality is the data-class field-by-field check, so the order of the outcome ids matters.
     */
    data class CalculateCouponInput(
        val couponItemsAmount: Int,
        val outcomesIds: List<Long>,
        val betType: CouponBetType,
        val combinationItems: Int,
        val rate: Float,
        val taxFactor: Float,
        val playWithBonusBalance: Boolean
    ) {
        /**
         * The item count and the outcome ids are compared, so different selections with equal
         * counts do not match.
         */
        constructor(coupon: Coupon) : this(
            coupon.couponItems.size,
            coupon.allOutcomesIds,
            coupon.betType,
            coupon.combinationItems,
            coupon.rate,
            coupon.taxFactor,
            coupon.playWithBonusBalance
        )
    }
}
