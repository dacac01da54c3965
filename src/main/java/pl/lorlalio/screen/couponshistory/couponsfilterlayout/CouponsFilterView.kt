/*
 * Screen contract the coupon filter presenter drives: dates and picker, option checkboxes, hiding,
 * and emitting filter state.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlayout

import java.time.LocalDate

import pl.lorlalio.base.BaseMVPView

interface CouponsFilterView : BaseMVPView {

    fun hideLayout()
    /**
     * The flag is true after a date pick and false after an option toggle.
     */
    fun sendCouponFilterState(couponFilterState: CouponFilterState, hasDateChanged: Boolean)
    fun setFromAndToDates(fromDate: LocalDate, toDate: LocalDate)
    fun setCheckStatusOfOptionAll(isChecked: Boolean)
    fun showDatePicker(date: LocalDate, listener: (LocalDate) -> Unit)
    fun uncheckAllOptions()
    fun updateCheckboxStates(options: List<CouponFilterOption>)
}
