/*
 * Draws a compact coupon summary: stake, course, possible winning, a checked-item counter and a
 * warning icon. It is the view half of an MVP pair with CouponShortcutPresenter. Each constructor
 * injects the provider and broadcaster, and the presenter is built lazily from them. The view
 * attaches to the presenter on window attach and detaches on window detach, and while attached the
 * presenter pushes state through the CouponShortcutView setters.
 */
package pl.lorlalio.common.customview.couponshortcutlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.databinding.ViewCouponShortcutLayoutBinding

class CouponShortcutLayout : ConstraintLayout, CouponShortcutView {

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    val binding =
        ViewCouponShortcutLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first access, which comes from onAttachedToWindow or updateUserInfo, both after a
     * constructor has run injectDependencies. Reading it earlier would hit uninitialized lateinit
     * fields. create() runs once, at that moment.
     */
    private val presenter: CouponShortcutPresenter by lazy {
        CouponShortcutPresenter(couponProvider, eventsBroadcaster).apply { create() }
    }

    constructor(context: Context) : super(context) {
        injectDependencies()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        injectDependencies()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        injectDependencies()
    }

    /**
     * The framework calls this on every attach to a window, so this is where the presenter gets
     * its view; the state is redrawn, since updates made while detached reached no view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this@CouponShortcutLayout)
        presenter.updateUserInfo(presenter.userInfo)
    }

    override fun onDetachedFromWindow() {
        // Detaching first drops the presenter's view reference and unregisters its event listener
        // before the view leaves the window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun showInstallAppView(appPath: String) {
    }

    override fun showUpdateDownloadFailureDialog() {
    }

    override fun showErrorDialog(message: String) {
    }

    override fun showQuickInfo(textRes: Int) = showQuickInfo(context.getString(textRes))

    override fun setCombinationsAmount(combinationsAmount: Int) {
        // An empty coupon keeps the counter readable but dimmed to 70% opacity.
        binding.couponCounterTv.alpha = if (combinationsAmount == 0) 0.7f else 1f
        binding.couponCounterTv.text = combinationsAmount.toString()
    }

    override fun setCouponShortcutInfo(course: Double, stake: Float, possibleWinning: Double) {
        val currencyUnit = resources.getString(R.string.currency_pln)

        binding.stakeLayout.setValue(
            resources.getCurrencyString(
                stake,
                currencyUnit
            )
        )
        // Locale.US fixes the decimal separator to a dot on any device locale, so a course of 2.5
        // shows as 2.500.
        binding.courseLayout.setValue(String.format(Locale.US, "%.3f", course))
        binding.resultLayout.setValue(
            resources.getCurrencyString(
                possibleWinning,
                currencyUnit
            )
        )
    }

    override fun setCouponShortcutNoItemsInfo(stake: Float) {
        val currencyUnit = resources.getString(R.string.currency_pln)
        val stakeValue = resources.getCurrencyString(stake, currencyUnit)

        binding.stakeLayout.setValue(stakeValue)
        // With no checked items there is no course or winning to show, so both slots get a dash
        // while the stake stays formatted.
        binding.courseLayout.setValue("-")
        binding.resultLayout.setValue("-")
    }

    override fun setCourseAvailability(available: Boolean) {
        // An unavailable value stays visible but dimmed to 0.7 alpha, and the stake and winning
        // setters below follow the same rule.
        binding.courseLayout.alpha = if (available) 1f else 0.7f
    }

    override fun setPossibleWinningAvailability(available: Boolean) {
        binding.resultLayout.alpha = if (available) 1f else 0.7f
    }

    override fun setStakeAvailability(available: Boolean) {
        binding.stakeLayout.alpha = if (available) 1f else 0.7f
    }

    override fun setWarningInfoVisible(isVisible: Boolean) {
        binding.warningIv.setVisibleGone(isVisible)
    }

    override fun setCourseVisibility(isVisible: Boolean) {
        binding.courseLayout.setVisibleGone(isVisible)
    }

    override fun showCoupon() = Unit

    override fun close() = Unit


    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Forwards to the presenter, which stores the user and redraws at once. A null user makes
     * every availability flag true.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        presenter.updateUserInfo(userInfo)
    }

    private fun injectDependencies() {
        // Fills the @Inject fields, and it must run before the presenter is first read, because
        // the lazy block passes those fields to its constructor.
        ForbetApplication.Factory.getInstance(context)
            .componentsProvider
            .applicationComponent
            .inject(this)
    }

    companion object
}
