package pl.lorlalio.screen.couponshistory.couponsfilterlayout

import pl.lorlalio.base.BaseMVPPresenter

class CouponsFilterPresenter : BaseMVPPresenter<CouponsFilterView>() {

    /**
     * Must be assigned before any other method runs, otherwise accessing it throws.
     */
    lateinit var state: CouponFilterState

    fun allCouponsClicked(isChecked: Boolean) {
        // Unchecking "all" does nothing; an empty option set means every coupon is shown.
        if (!isChecked) return
        view?.uncheckAllOptions()
        state.options.clear()
    }

    fun hideFilterLayout() {
        view?.hideLayout()
    }

    fun onFromDateClicked() {
        view?.showDatePicker(state.fromDate) {
            state.fromDate = it

            // keep the range valid when the start moves past the end
            if (state.fromDate > state.toDate) state.toDate = state.fromDate

            view?.setFromAndToDates(state.fromDate, state.toDate)
            // True marks a date change; option clicks pass false.
            view?.sendCouponFilterState(state, true)
        }
    }

    fun onOptionClicked(option: CouponFilterOption, isChecked: Boolean) {
        if (isChecked) {
            // Showing the layout ticks boxes in code, which reports options already in the list.
            if (option !in state.options) state.options.add(option)
        } else {
            state.options.remove(option)
        }

        // "All" stays checked exactly when no option is selected.
        view?.setCheckStatusOfOptionAll(state.options.isEmpty())
        view?.sendCouponFilterState(state, false)
    }

    fun onToDateClicked() {
        view?.showDatePicker(state.toDate) {
            state.toDate = it

            // keep the range valid when the end moves before the start
            if (state.toDate < state.fromDate) state.fromDate = state.toDate

            view?.setFromAndToDates(state.fromDate, state.toDate)
            view?.sendCouponFilterState(state, true)
        }
    }

    fun onViewShowed() {
        view?.apply {
            setFromAndToDates(state.fromDate, state.toDate)
            setCheckStatusOfOptionAll(state.options.isEmpty())
            updateCheckboxStates(state.options)
        }
    }
}
