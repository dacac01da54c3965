/*
 * Slide-up coupon filter panel that forwards user input to CouponsFilterPresenter and shows
 * whatever the presenter asks for. Clicks on the dimmed backdrop, the close icon, the all-coupons
 * checkbox, the seven option checkboxes and both date fields become presenter calls. The presenter
 * answers through the CouponsFilterView methods, and sendCouponFilterState passes the resulting
 * CouponFilterState to the host through filterStatusChanged. The host opens the panel with
 * showLayout, which gives the current state to the presenter before onViewShowed runs.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlayout

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.toLocalDate
import pl.lorlalio.common.extension.formatDayMonthYearWithDots
import pl.lorlalio.databinding.ViewCouponsFilterLayoutBinding

class CouponsFilterLayout : FrameLayout, CouponsFilterView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var presenter: CouponsFilterPresenter

    /**
     * Host callback that receives the state and whether a date changed. It defaults to a no-op, so
     * updates are dropped until a host assigns it.
     */
    var filterStatusChanged : (CouponFilterState, Boolean) -> Unit = { _, _ -> }

    /**
     * Kotlin runs this property initializer before the init block below, so setUp can already
     * reach every bound view.
     */
    val binding = ViewCouponsFilterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Links each option checkbox id to its option. bindListeners, uncheckAllOptions and
     * updateCheckboxStates all iterate it, and their findViewById!! throws if an id is missing
     * from the inflated layout.
     */
    private val optionsByCheckboxId = mapOf(
        R.id.outstandingCouponCb to CouponFilterOption.OUTSTANDING,
        R.id.wonCouponCb to CouponFilterOption.WON,
        R.id.lostCouponCb to CouponFilterOption.LOST,
        R.id.cashoutCouponCb to CouponFilterOption.CASHOUT,
        R.id.singleCouponCb to CouponFilterOption.SINGLE,
        R.id.accumulatorCouponCb to CouponFilterOption.ACCUMULATOR,
        R.id.systemCouponCb to CouponFilterOption.SYSTEM
    )

    var communicationListener: (FragmentAction, Bundle?) -> Unit = { _, _ -> }

    init {
        setUp()
    }

    /**
     * The date picker needs a FragmentManager, so the view's context must itself be an
     * AppCompatActivity. Any other context, including a wrapper around one, throws here.
     */
    private fun obtainFragmentManager(context: Context): FragmentManager = with(context) {
        if (this is AppCompatActivity) return supportFragmentManager
        else throw Exception("Wrong context")
    }

    /**
     * Runs from the constructor, so the presenter exists before onFinishInflate and
     * onAttachedToWindow call attachView.
     */
    private fun setUp() {
        injectDependencies()
        initPresenter()
        bindListeners()
    }

    private fun bindListeners() {
        binding.dimnessBehindLayout.setOnClickListener { presenter.hideFilterLayout() }

        binding.closeIconIv.setOnClickListener { presenter.hideFilterLayout() }

        binding.allCouponsCb.setOnCheckedChangeListener { _, isChecked -> presenter.allCouponsClicked(isChecked) }

        // Android also fires these listeners when isChecked is changed from code. As a result,
        // uncheckAllOptions and updateCheckboxStates report every box they flip back to
        // onOptionClicked.
        optionsByCheckboxId.forEach { entry ->
            findViewById<CheckBox>(entry.key)!!.setOnCheckedChangeListener { _, isChecked ->
                presenter.onOptionClicked(entry.value, isChecked)
            }
        }

        binding.fromDateLayout.setOnClickListener { presenter.onFromDateClicked() }
        binding.toDateLayout.setOnClickListener { presenter.onToDateClicked() }
        binding.fromDateEt.setOnClickListener { presenter.onFromDateClicked() }
        binding.toDateEt.setOnClickListener { presenter.onToDateClicked() }
    }

    private fun initPresenter() {
        presenter = CouponsFilterPresenter()
        presenter.create()
    }

    private fun injectDependencies() {
        ForbetApplication.Factory.getInstance(context).componentsProvider
            .applicationComponent.inject(this)
    }

    override fun close() {
        hideLayout()
    }

    /**
     * The backdrop fades out while the panel slides down by the view's height over 300 ms. The
     * whole view becomes GONE only when that slide stops, so it stays visible during the
     * animation.
     */
    override fun hideLayout() {
        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeOut()
            .duration(300)
            .start()

        ViewAnimator.animate(binding.couponFilterLayout)
            .translationY(0f, height.toFloat())
            .duration(300)
            .onStop {
                visibility = View.GONE
            }.start()
    }

    override fun hideLoading() {
        binding.loadingView.setVisibleInvisible(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    /**
     * The presenter is detached before the superclass runs, which is the reverse of
     * onAttachedToWindow, where attachView follows super.
     */
    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        presenter.attachView(this)
    }

    override fun sendCouponFilterState(couponFilterState: CouponFilterState, hasDateChanged: Boolean) {
        filterStatusChanged(couponFilterState, hasDateChanged)
    }

    /**
     * When the all-option is checked it is also made unclickable, so the user cannot uncheck it
     * directly; only a later call with false makes it clickable again. Changing isChecked here
     * also fires allCouponsClicked.
     */
    override fun setCheckStatusOfOptionAll(isChecked: Boolean) = with(binding) {
        allCouponsCb.isChecked = isChecked
        allCouponsCb.isClickable = !isChecked
    }

    override fun setFromAndToDates(fromDate: LocalDate, toDate: LocalDate) = with(binding) {
        fromDateEt.setText(fromDate.formatDayMonthYearWithDots())
        toDateEt.setText(toDate.formatDayMonthYearWithDots())
    }

    override fun showCoupon() {

    }

    override fun showDatePicker(date: LocalDate, onDateSelected: (date: LocalDate) -> Unit) {
        val builder = MaterialDatePicker.Builder.datePicker()
        // The preselected day is the day after date, converted to millis. The positive button
        // converts the chosen millis back to a LocalDate for onDateSelected, and the negative
        // button only dismisses the picker.
        builder.setSelection(date.plusDays(1).getMillis())
        val picker = builder.build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener { selectedDate ->
            onDateSelected.invoke(selectedDate.toLocalDate())
        }
        picker.show(obtainFragmentManager(context), null)
    }

    override fun showErrorDialog(message: String) = with(MaterialDialog(context)) {
        message(text = message)
        positiveButton(R.string.common_button_ok)
        show()
    }

    override fun showInstallAppView(appPath: String) {

    }

    fun showLayout(couponFilterState: CouponFilterState) {
        // The state must be set before onViewShowed so the presenter works on the incoming filter.
        // The view turns VISIBLE when the animation starts, so the slide up from height to 0 can
        // be seen.
        presenter.state = couponFilterState

        presenter.onViewShowed()

        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeIn()
            .duration(300)
            .start()

        ViewAnimator.animate(binding.couponFilterLayout)
            .translationY(height.toFloat(), 0f)
            .duration(300)
            .onStart {
                visibility = View.VISIBLE
            }.start()
    }

    override fun showLoading() = with(binding) {
        loadingView.setVisibleInvisible(true)
        loadingView.setTitle(R.string.dialog_message_loading)
    }

    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the resource to text and reuses the String overload.
     */
    override fun showQuickInfo(textRes: Int) = showQuickInfo(context.getString(textRes))

    override fun showUpdateDownloadFailureDialog() {

    }

    override fun uncheckAllOptions() {
        optionsByCheckboxId.forEach { entry ->
            findViewById<CheckBox>(entry.key)!!.isChecked = false
        }
    }

    /**
     * Checks exactly the listed options. For [WON, SINGLE], only wonCouponCb and singleCouponCb
     * end up checked, and the other five are cleared.
     */
    override fun updateCheckboxStates(list: List<CouponFilterOption>) {
        optionsByCheckboxId.forEach { entry ->
            findViewById<CheckBox>(entry.key)!!
                .isChecked = list.contains(entry.value)
        }
    }

    companion object
}
