/*
 * Describes a system bet and counts its combinations with MathExtension.binomial(itemsCount,
 * combinationItems).
 */
package pl.lorlalio.communication.model

import pl.lorlalio.common.utils.MathExtension

class CouponCombinationType(
    val combinationItems: Int,
    val itemsCount: Int,
    var bankers: Int = 0
) {
    fun possibleCombinationsCount(): Long =
        MathExtension.binomial(itemsCount, combinationItems)
}
