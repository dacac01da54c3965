/*
 * One filter row: its label, whether it shows a close icon, and the option that closing reports.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlist

import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterOption

data class CouponsFilterItem(
    val name: String,
    val isClosable: Boolean = false,
    val option: CouponFilterOption? = null
)
