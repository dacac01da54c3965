/*
 * Shows an on-screen numeric keypad overlay for entering an amount, tagging every reported value
 * with the mode code given at show time. showKeyboard sets the mode, the starting text and the
 * max-button state, then slides the keypad in. Digit, dot and remove keys rewrite the result label
 * and report the parsed value through onUpdateNumberListener. Preset and max buttons only forward
 * their amount or mode to the host. Tapping the dimmed backdrop calls hideKeyboard, which may
 * report pendingRate before animating out.
 */
package pl.lorlalio.common.customview.keyboardlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatAsEditablePrice
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.databinding.ViewKeyboardCouponBinding

/**
 * Expects the inflated binding to contain every button referenced in setupClickListeners and
 * initButtonMaps.
 */
class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewKeyboardCouponBinding
    /**
     * Maps each digit or dot button id to the text it appends to the result label.
     */
    private lateinit var stringMapForButtons: HashMap<Int, String>
    /**
     * Maps each preset button id to the whole amount it forwards.
     */
    private lateinit var numberMapForButtons: HashMap<Int, Int>

    /**
     * Mode codes passed to showKeyboard; each selects the heading string, and the two lucky-bet
     * codes also hide the possible-winning row.
     */
    companion object {
        const val RATE_INPUT = 1
        const val TOTAL_RATE_INPUT = 2
        const val SIMPLE_RATE_INPUT = 3
        const val LUCKY_BET_RATE_INPUT = 4
        const val LUCKY_BET_POSSIBLE_WINNING = 5
    }

    /**
     * Mode code from the last showKeyboard call, passed back with every listener call.
     */
    private var inputType = 0

    /**
     * Holds the startingRate text from showKeyboard until a hide clears it; key presses never
     * change it.
     */
    private var pendingRate = ""
    /**
     * Reset by showKeyboard so the first digit or remove wipes the starting text, making typing
     * replace it rather than append to it.
     */
    private var rateCleared = false

    /**
     * All callbacks default to no-op lambdas, so key presses work before a host assigns them.
     */
    var onSetNumberListener: (Int, Int) -> Unit = { _, _ -> }
    var onOkClickListener: () -> Unit = {}
    var onUpdateNumberListener: (Float, Int) -> Unit = { _, _ -> }
    var onMaxClickListener: (Int) -> Unit = {}

    /**
     * Inflation must come first because setupClickListeners reads views from binding.
     */
    init {
        initViews()
    }

    private fun inflateBinding() {
        binding = ViewKeyboardCouponBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initViews() {
        inflateBinding()
        initButtonMaps()
        setupClickListeners()
    }

    private fun initButtonMaps() {
        stringMapForButtons = HashMap()
        stringMapForButtons[R.id.keyboardButtonZero] = "0"
        stringMapForButtons[R.id.keyboardButtonOne] = "1"
        stringMapForButtons[R.id.keyboardButtonTwo] = "2"
        stringMapForButtons[R.id.keyboardButtonThree] = "3"
        stringMapForButtons[R.id.keyboardButtonFour] = "4"
        stringMapForButtons[R.id.keyboardButtonFive] = "5"
        stringMapForButtons[R.id.keyboardButtonSix] = "6"
        stringMapForButtons[R.id.keyboardButtonSeven] = "7"
        stringMapForButtons[R.id.keyboardButtonEight] = "8"
        stringMapForButtons[R.id.keyboardButtonNine] = "9"
        stringMapForButtons[R.id.keyboardButtonDot] = "."

        numberMapForButtons = HashMap()
        numberMapForButtons[R.id.greenKeyboardButtonHundred] = 100
        numberMapForButtons[R.id.greenKeyboardButtonFifty] = 50
        numberMapForButtons[R.id.greenKeyboardButtonTwenty] = 20
        numberMapForButtons[R.id.greenKeyboardButtonTen] = 10
    }

    private fun setupClickListeners() {
        with(binding) {
            keyboardButtonZero.setOnClickListener { onDigitClick(it) }
            keyboardButtonOne.setOnClickListener { onDigitClick(it) }
            keyboardButtonTwo.setOnClickListener { onDigitClick(it) }
            keyboardButtonThree.setOnClickListener { onDigitClick(it) }
            keyboardButtonFour.setOnClickListener { onDigitClick(it) }
            keyboardButtonFive.setOnClickListener { onDigitClick(it) }
            keyboardButtonSix.setOnClickListener { onDigitClick(it) }
            keyboardButtonSeven.setOnClickListener { onDigitClick(it) }
            keyboardButtonEight.setOnClickListener { onDigitClick(it) }
            keyboardButtonNine.setOnClickListener { onDigitClick(it) }
            keyboardButtonDot.setOnClickListener { onDigitClick(it) }

            keyboardButtonRemove.setOnClickListener { onRemoveClick(it) }
            keyboardButtonOk.setOnClickListener { onOkButtonClick(it) }

            greenKeyboardButtonTwenty.setOnClickListener { onGreenButtonClick(it) }
            greenKeyboardButtonTen.setOnClickListener { onGreenButtonClick(it) }
            greenKeyboardButtonFifty.setOnClickListener { onGreenButtonClick(it) }
            greenKeyboardButtonHundred.setOnClickListener { onGreenButtonClick(it) }

            maxButton.setOnClickListener { onMaxClickListener(inputType) }
            dimnessBehindKeyboard.setOnClickListener { hideKeyboard() }
        }
    }

    /**
     * Appends the mapped character; ids not in the map are ignored.
     */
    private fun onDigitClick(v: View) {
        clearRateOnFirstInput()
        stringMapForButtons[v.id]?.let {
            val currentRate = binding.rateResultLabelTv.text.toString()
            val newRate = "$currentRate$it"
            // The previous text is passed alongside the new one, so formatting can fall back on
            // it.
            setRateText(newRate.formatAsEditablePrice(currentRate))
        }
    }

    /**
     * Leaves the label untouched; the host gets the preset amount and the mode and decides how to
     * apply it.
     */
    private fun onGreenButtonClick(v: View) {
        numberMapForButtons[v.id]?.let { intValueToAdd ->
            onSetNumberListener(intValueToAdd, inputType)
        }
    }

    /**
     * Drops the last character, so "12.5" becomes "12." and a single character becomes empty.
     */
    private fun onRemoveClick(v: View) {
        clearRateOnFirstInput()

        val currentRate = binding.rateResultLabelTv.text.toString()
        var newRate = ""
        if (currentRate.isNotEmpty()) newRate = if (currentRate.length > 1) currentRate.substring(0, currentRate.lastIndex) else ""

        setRateText(newRate.formatAsEditablePrice(currentRate))
    }

    private fun onOkButtonClick(v: View) { onOkClickListener() }

    fun hideKeyboard() {
        // Reports the startingRate text, parsed as a float, only when it is non-empty.
        if (pendingRate.isNotEmpty()) onUpdateNumberListener(pendingRate.toFloat(), inputType)
        hideKeyboardWithNewRate()
    }

    /**
     * Hides without reporting anything, because pendingRate is cleared first.
     */
    fun hideKeyboardWithNewRate() {
        pendingRate = ""
        animateHide()
    }

    /**
     * Shows 0 whenever the coupon rate or its possible winning is negative.
     */
    fun updateKeyboardPossibleWinning(coupon: Coupon) {
        binding.possibleWinningResultTv.text =  if (coupon.rate < 0 || coupon.getPossibleWinning() < 0) 0f.formatToPriceText()
            else coupon.getPossibleWinning().formatToPriceText()
    }

    private fun clearRateOnFirstInput() {
        if (!rateCleared) {
            rateCleared = true
            binding.rateResultLabelTv.text = ""
        }
    }

    /**
     * An empty label is reported as 0f instead of being parsed.
     */
    private fun setRateText(newRate: String) {
        binding.rateResultLabelTv.text = newRate
        onUpdateNumberListener(if (newRate.isNotEmpty()) newRate.toFloat() else 0f, inputType)
    }

    /**
     * Must run before typing, since it resets rateCleared and sets the mode that every listener
     * call carries.
     */
    fun showKeyboard(startingRate: String, inputType: Int, isMaxButtonEnabled: Boolean) {
        pendingRate = startingRate
        this.inputType = inputType
        rateCleared = false
        binding.rateResultLabelTv.text = startingRate
        // Both flags are set so a disabled max button ignores taps and shows its disabled look.
        binding.maxButton.isClickable = isMaxButtonEnabled
        binding.maxButton.isEnabled = isMaxButtonEnabled
        binding.rateLabelTv.text = resources.getText(when (inputType) {
            TOTAL_RATE_INPUT -> R.string.coupon_total_rate_label
            SIMPLE_RATE_INPUT -> R.string.coupon_rate_label
            RATE_INPUT -> R.string.coupon_system_rate_label
            LUCKY_BET_RATE_INPUT -> R.string.lucky_bet_stake
            LUCKY_BET_POSSIBLE_WINNING -> R.string.lucky_bet_to_win
            else -> R.string.coupon_rate_label
        })
        listOf(
            binding.possibleWinningLabelCurrency,
            binding.possibleWinningLabelTv,
            binding.possibleWinningResultTv
        ).forEach {
            // Visible for the three coupon modes and any unknown code; gone for both lucky-bet
            // modes.
            it.setVisibleGone(inputType != LUCKY_BET_RATE_INPUT && inputType != LUCKY_BET_POSSIBLE_WINNING)
        }

        animateShow()
    }

    /**
     * The backdrop fades in while the keypad slides up from one view height below to its resting
     * place, both over 200 ms.
     */
    private fun animateShow() {
        ViewAnimator
            .animate(binding.dimnessBehindKeyboard)
            .fadeIn()
            .duration(200)
            .start()
        // The view is made visible when the slide starts, so it appears only as it moves in.
        ViewAnimator
            .animate(binding.keyboardLayout)
            .translationY(height.toFloat(), 0f)
            .duration(200)
            .onStart { visibility = View.VISIBLE }
            .start()
    }

    /**
     * Reverses the show animation; INVISIBLE keeps the view laid out, so height still gives the
     * slide distance on the next show.
     */
    private fun animateHide() {
        ViewAnimator
            .animate(binding.dimnessBehindKeyboard)
            .fadeOut()
            .duration(200)
            .start()
        ViewAnimator
            .animate(binding.keyboardLayout)
            .translationY(0f, height.toFloat())
            .duration(200)
            .onStop { visibility = View.INVISIBLE }
            .start()
    }
}
