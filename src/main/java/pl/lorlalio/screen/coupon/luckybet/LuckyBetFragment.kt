/*
 * Shows a lucky-bet form with a stake, a possible winning, three day checkboxes and a two-thumb
 * odds slider, and sends every edit to LuckyBetPresenter. The presenter fills the views through
 * showLuckyBet. Slider and checkbox edits rebuild a LuckyBetRequest from the displayed text and
 * pass it to onUpdateLuckyBetModel. Taps on the stake or winning fields ask the presenter to open
 * the keyboard, whose callbacks also go to the presenter. The binding set in initBiding must exist
 * before onViewCreated attaches listeners.
 */
package pl.lorlalio.screen.coupon.luckybet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import io.apptik.widget.MultiSlider
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.rightdrawer.RightDrawerBaseFragment
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.LuckyBetRequest
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.databinding.FragmentCouponLuckyBetBinding
import pl.lorlalio.di.ComponentsProvider

class LuckyBetFragment : RightDrawerBaseFragment<LuckyBetPresenter, LuckyBetView>(), LuckyBetView {

    /**
     * Indices of the slider thumbs: FIRST_THUMB sets the lower odds bound and SECOND_THUMB sets
     * the upper bound.
     */
    companion object {
        const val FIRST_THUMB = 0
        const val SECOND_THUMB = 1
    }

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Assigned only in initBiding. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCouponLuckyBetBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentCouponLuckyBetBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Reads all four injected lateinit fields, so initInjects must have run before this is called.
     */
    override fun providePresenter(): LuckyBetPresenter = LuckyBetPresenter(
        communicationService,
        eventsBroadcaster,
        resourcesProvider,
        couponProvider
    )

    override fun hideKeyboard() {
        binding.keyboard.hideKeyboard()
    }

    override fun hideKeyboardWithNewRate() {
        binding.keyboard.hideKeyboardWithNewRate()
    }

    /**
     * Listeners are attached only after the base setup, because they read binding and presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        bindKeyboardListeners()
    }

    override fun showInfoAboutGeneratedCoupon() {
        Snackbar.make(requireView(), requireContext().getString(R.string.lucky_bet_success), Snackbar.LENGTH_SHORT)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }

    override fun showKeyboard(startingRate: String, inputType: Int, isMaxButtonEnabled: Boolean) {
        binding.keyboard.showKeyboard(startingRate, inputType, isMaxButtonEnabled)
    }

    /**
     * Once listeners are attached, a checkbox or thumb change made here can call
     * updateLuckyBetModel. That call reads whatever the views hold at that moment. For example,
     * fromOdds 1.5 puts the first thumb at position 25.
     */
    override fun showLuckyBet(luckyBetRequest: LuckyBetRequest) {
        binding.stakeValueTv.text = resources.getCurrencyString(luckyBetRequest.stake, Nationality.POLAND_CURRENCY_CODE)
        binding.possibleWinningResultChooseTv.text = resources.getCurrencyString(luckyBetRequest.amount, Nationality.POLAND_CURRENCY_CODE)
        binding.luckyBetTodayCb.isChecked = luckyBetRequest.today
        binding.luckyBetTomorrowCb.isChecked = luckyBetRequest.tomorrow
        binding.luckyBetDayAfterTomorrowCb.isChecked = luckyBetRequest.dayAfterTomorrow
        binding.oddsFromTv.text = luckyBetRequest.fromOdds.formatToPriceText()
        binding.oddsToTv.text = luckyBetRequest.toOdds.formatToPriceText()
        binding.luckyBetCourseRangeSlider.getThumb(FIRST_THUMB).value = oddsToThumbValue(luckyBetRequest.fromOdds)
        binding.luckyBetCourseRangeSlider.getThumb(SECOND_THUMB).value = oddsToThumbValue(luckyBetRequest.toOdds)
    }


    override fun updateUserInfo(userInfo: UserInfo?) {
        presenter.updateUserInfo(userInfo)
    }

    /**
     * Keyboard callbacks are bound straight to presenter method references, so the fragment adds
     * no handling of its own.
     */
    private fun bindKeyboardListeners() {
        binding.keyboard.apply {
            onOkClickListener = presenter::onOkClicked
            onUpdateNumberListener = presenter::onUpdateNumber
            onSetNumberListener = presenter::onSetNumber
            onMaxClickListener = presenter::onMaxClicked
        }
    }

    private fun updateLuckyBetModel() {
        presenter.onUpdateLuckyBetModel(
            LuckyBetRequest(
                fromOdds = binding.oddsFromTv.parseAmount(),
                toOdds = binding.oddsToTv.parseAmount(),
                stake = binding.stakeValueTv.parseAmount(),
                amount = binding.possibleWinningResultChooseTv.parseAmount(),
                today = binding.luckyBetTodayCb.isChecked,
                tomorrow = binding.luckyBetTomorrowCb.isChecked,
                dayAfterTomorrow = binding.luckyBetDayAfterTomorrowCb.isChecked
            )
        )
    }

    private fun setupListeners() {
        // Fires for each thumb move and forwards the thumb index and its new integer position.
        binding.luckyBetCourseRangeSlider.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            onThumbValueChanged(multiSlider, thumb, thumbIndex, value)
        }

        // All three day checkboxes share one handler, since any toggle resends the whole model.
        listOf(
            binding.luckyBetTodayCb,
            binding.luckyBetTomorrowCb,
            binding.luckyBetDayAfterTomorrowCb
        ).forEach {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                onCoupleCheckedChanged(buttonView, isChecked)
            }
        }

        binding.stakeValueTv.setOnClickListener(::onStakeClicked)
        binding.possibleWinningResultChooseTv.setOnClickListener(::onPossibleWinningTvClicked)
        binding.luckyBetButton.setOnClickListener(::onLuckyBetButtonClicked)
    }

    /**
     * Picks the odds label that matches the moved thumb. A position of 100 becomes odds 3.0
     * through thumbToOdds.
     */
    private fun onThumbValueChanged(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, thumbIndex: Int, value: Int) {
        val textView = when (thumbIndex) {
            FIRST_THUMB -> binding.oddsFromTv
            SECOND_THUMB -> binding.oddsToTv
            else -> null
        }

        // For an index other than 0 or 1, no label changes, but the model is still resent with the
        // current texts.
        textView?.text = thumbToOdds(value).formatToPriceText()
        updateLuckyBetModel()
    }

    /**
     * Both parameters are ignored. The new state is read back from all checkboxes in
     * updateLuckyBetModel.
     */
    private fun onCoupleCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateLuckyBetModel()
    }

    private fun onStakeClicked(view: View) {
        presenter.onStakeInputClicked()
    }

    private fun onPossibleWinningTvClicked(view: View) {
        presenter.onPossibleWinningClicked()
    }

    private fun onLuckyBetButtonClicked(view: View) {
        presenter.getLuckyBet()
    }

    private fun TextView.parseAmount(): Double = text.toString().replace(Nationality.POLAND_CURRENCY_CODE, "").toDouble()

    /**
     * Maps slider position to odds as position/50 + 1. Position 0 gives 1.0, each step adds 0.02,
     * and 75 gives 2.5.
     */
    private fun thumbToOdds(thumb: Int): Float = thumb.toFloat() / 50 + 1
    /**
     * Inverse of thumbToOdds, rounded to the nearest slider position.
     */
    private fun oddsToThumbValue(odds: Double): Int = Math.round((odds - 1) * 50).toInt()

}
