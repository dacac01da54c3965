/*
 * Filter panel shown over a dimmed backdrop, where the user picks odds and events-amount ranges
 * with two range sliders. showLayout loads a BetMarketCouponsFilterState into the sliders and
 * their labels, then fades in the backdrop and slides the panel up. Moving a slider only rewrites
 * its labels. On accept, the state is rebuilt from the label texts and passed to
 * filterStateChanged before the panel slides away, while tapping the backdrop or close icon just
 * hides it. An upper thumb at or past its maximum shows an "N+" label, which the state turns into
 * its infinite sentinel.
 */
package pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.databinding.ViewBetmarketCouponsFilterLayoutBinding
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterState.Companion.MAXIMUM_EVENTS_AMOUNT_VALUE
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterState.Companion.MAXIMUM_ODDS_VALUE
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterState.Companion.maximumEventsAmountValueString
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterState.Companion.maximumOddsValueString

class BetMarketCouponsFilterLayout : FrameLayout {
    /**
     * Inflated and attached while the view is being built, before any secondary constructor body
     * runs, so initView can already reach the child views.
     */
    val binding = ViewBetmarketCouponsFilterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the accepted filter state. It does nothing until set, and only the accept button
     * calls it; closing the panel any other way reports nothing.
     */
    var filterStateChanged: (BetMarketCouponsFilterState) -> Unit = {}

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }


    private fun initView() {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.acceptBt.setOnClickListener {
            // The state is collected before hiding starts, from the labels, so it matches what the
            // user last saw.
            filterStateChanged(collectFilterState())
            hideLayout()
        }

        binding.dimnessBehindLayout.setOnClickListener {
            hideLayout()
        }

        binding.closeIconIv.setOnClickListener {
            hideLayout()
        }

        setupCourseSlider()
        setupEventsAmountSlider()
    }

    private fun setupCourseSlider() {
        binding.courseRangeSlider.setOnThumbValueChangeListener { _, _, thumbIndex, value ->
            onCourseChanged(thumbIndex, value.toFloat())
        }
    }

    private fun onCourseChanged(thumbIndex: Int, value: Float) {
        // Only the upper thumb switches to the open-ended label. For example, dragging it to 100
        // shows "100+", which setToOddsFromString later maps to INFINITE_ODDS_VALUE; the lower
        // thumb at 100 still shows a formatted price.
        if (value >= MAXIMUM_ODDS_VALUE && thumbIndex == 1) {
            binding.oddsToTv.text = maximumOddsValueString
        } else {
            // Any other thumb index gives null, so the safe call skips the update.
            when (thumbIndex) {
                0 ->
                    binding.oddsFromTv
                1 ->
                    binding.oddsToTv
                else -> null
            }?.text = value.formatToPriceText()
        }
    }

    private fun setupEventsAmountSlider() {
        binding.eventsAmountRangeSlider.setOnThumbValueChangeListener { _, _, thumbIndex, value ->
            onEventsAmountChanged(thumbIndex, value)
        }
    }

    private fun onEventsAmountChanged(thumbIndex: Int, value: Int) {
        // Same rule as the odds slider: an upper thumb at 15 or more shows "15+", which becomes
        // INFINITE_EVENTS_AMOUNT_VALUE on accept.
        if (value >= MAXIMUM_EVENTS_AMOUNT_VALUE && thumbIndex == 1) {
            binding.eventsAmountToTv.text = maximumEventsAmountValueString
        } else {
            when (thumbIndex) {
                0 ->
                    binding.eventsAmountFromTv
                1 ->
                    binding.eventsAmountToTv
                else -> null
            }?.text = value.toString()
        }
    }

    /**
     * Rebuilds the state from the label texts, not the slider thumbs. Both upper bounds go through
     * the string setters, so an "N+" label turns into its sentinel, while the lower bounds are
     * parsed straight as numbers.
     */
    private fun collectFilterState(): BetMarketCouponsFilterState {
        return BetMarketCouponsFilterState().apply {
            fromCouponOdds = binding.oddsFromTv.text.toString().toFloat()
            setToOddsFromString(binding.oddsToTv.text.toString())
            fromEventsAmount = binding.eventsAmountFromTv.text.toString().toInt()
            setToEventsAmountFromString(binding.eventsAmountToTv.text.toString())
        }
    }

    /**
     * Moves the thumbs to the state's values, then writes all four labels from the state itself.
     * This way the labels hold the strings collectFilterState parses back, and an infinite upper
     * bound appears as its "N+" text.
     */
    private fun applyFilterState(filterState: BetMarketCouponsFilterState) {
        binding.courseRangeSlider.apply {
            getThumb(0).value = filterState.fromCouponOdds.toInt()
            getThumb(1).value = filterState.toCouponOdds.toInt()
        }

        binding.oddsFromTv.text = filterState.fromCouponOdds.formatToPriceText()
        binding.oddsToTv.text = filterState.getToOddsString()

        binding.eventsAmountRangeSlider.apply {
            getThumb(0).value = filterState.fromEventsAmount
            getThumb(1).value = filterState.toEventsAmount
        }

        binding.eventsAmountFromTv.text = filterState.fromEventsAmount.toString()
        binding.eventsAmountToTv.text = filterState.getToEventsAmountString()
    }

    fun showLayout(couponFilterState: BetMarketCouponsFilterState) {
        applyFilterState(couponFilterState)
        ViewAnimator.animate(binding.dimnessBehindLayout)
                    .fadeIn()
                    .duration(300)
                    .start()

        // Slides the panel up from one layout height below to its resting place. Visibility is set
        // when the animation starts so the whole slide can be seen.
        ViewAnimator.animate(binding.couponFilterLayout)
                    .translationY(height.toFloat(), 0f)
                    .duration(300)
                    .onStart { showAfterAnimation(this) }
                    .start()
    }

    private fun hideLayout() {
        ViewAnimator.animate(binding.dimnessBehindLayout)
                    .fadeOut()
                    .duration(300)
                    .start()

        // GONE is applied only when the slide-down stops, so the panel stays visible while it
        // moves out.
        ViewAnimator.animate(binding.couponFilterLayout)
                    .translationY(0f, height.toFloat())
                    .duration(300)
                    .onStop { hideAfterAnimation(this) }
                    .start()
    }

    private fun showAfterAnimation(couponsFilterLayout: BetMarketCouponsFilterLayout) {
        couponsFilterLayout.visibility = View.VISIBLE
    }

    private fun hideAfterAnimation(couponsFilterLayout: BetMarketCouponsFilterLayout) {
        couponsFilterLayout.visibility = View.GONE
    }

    companion object {

    }
}
