/*
 * Carries a finished coupon calculation: stakes, winnings with and without tax, bonus, tax, odds,
 * display precisions and whether offer conditions were accepted.
 */
package pl.lorlalio.communication.model

class CouponCalculationResult(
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
    val offerConditionsAccepted: Boolean
)
