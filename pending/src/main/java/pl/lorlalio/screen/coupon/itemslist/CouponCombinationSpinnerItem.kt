package pl.lorlalio.screen.coupon.itemslist

import pl.lorlalio.R
import pl.lorlalio.common.customview.spinner.ForbetSpinnerItem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.CouponCombinationType

/**
 * Spinner entry for one combination type; the title is built from the type's counts via a string
 * resource.
 */
class CouponCombinationSpinnerItem(
        couponCombinationType: CouponCombinationType,
        val resources: ResourcesProvider
) : ForbetSpinnerItem() {

    private val combinationType = couponCombinationType

    override val icon: Int get() {
        // 0 means no icon resource for this entry.
        return 0
    }

    override val title: String get() {
        // A type with bankers uses the longer format, which takes the banker count as a fourth
        // argument.
        return if (combinationType.bankers > 0) {
            String.format(
                    resources.getString(R.string.coupon_combination_type_with_bankers_title),
                    combinationType.combinationItems,
                    combinationType.itemsCount,
                    combinationType.possibleCombinationsCount(),
                    combinationType.bankers
            )
        } else {
            String.format(
                    resources.getString(R.string.coupon_combination_type_title),
                    combinationType.combinationItems,
                    combinationType.itemsCount,
                    combinationType.possibleCombinationsCount()
            )
        }
    }

    fun getCouponCombinationType(): CouponCombinationType {
        return combinationType
    }

}
