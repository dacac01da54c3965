package pl.lorlalio.screen.couponshistory.couponsfilterlayout

import java.time.LocalDate

/**
 * The date range can be reassigned in place, but the option list stays fixed once built.
 */
class CouponFilterState(
    var fromDate: LocalDate,
    var toDate: LocalDate,
    val options: List<CouponFilterOption>
) {
}
