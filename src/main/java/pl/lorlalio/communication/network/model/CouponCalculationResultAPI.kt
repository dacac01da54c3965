/*
 * Server result of a coupon calculation (stakes, winnings with and without tax, bonus, odds and
 * display precisions), turned into the domain CouponCalculationResult.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.CouponCalculationResult

class CouponCalculationResultAPI (
    val totalStake: Double,
    val maxStake: Double,
    val winning: Double,
    val winningWithoutTax: Double,
    val minPossibleWinning: Double,
    val minPossibleWinningWithoutTax: Double,
    val winningForDefaultTaxFactor: Double,
    val bonus: Double,
    val taxFactor: Double,
    val tax: Double,
    val totalOdds: Double,
    val totalOddsWithoutSalesTaxFactor: Double,
    val oddsPrecision: Int,
    val amountPrecision: Int,
    val offerConditionsAccepted: Boolean? = null
) 
{
    /**
     * Copies every field by position, so the argument order must match CouponCalculationResult's
     * constructor. A missing offerConditionsAccepted (null) is treated as accepted (true).
     */
    fun toCouponCalculation(): CouponCalculationResult {
        return CouponCalculationResult(
            totalStake,
            maxStake,
            winning,
            winningWithoutTax,
            minPossibleWinning,
            minPossibleWinningWithoutTax,
            winningForDefaultTaxFactor,
            bonus,
            taxFactor,
            tax,
            totalOdds,
            totalOddsWithoutSalesTaxFactor,
            oddsPrecision,
            amountPrecision,
            offerConditionsAccepted ?: true
        )
    }
}
