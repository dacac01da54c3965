package pl.lorlalio.screen.coupon.fastcoupon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.formatAsPrice
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.createBoldSpannable
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.ViewFastCouponLayoutBinding
import pl.lorlalio.screen.coupon.PlaceBetButtonStatus
import pl.lorlalio.screen.coupon.dialog.ChangeOddsAcceptanceTypeDialog

/**
 * Displays FastCoupon - coupon placed next to event info.
 *
 * It is a [FrameLayout] view that encapsulates its children.
 *
 * Use [setOnAddOutcomeToCouponListener] to be notified when an outcome should be added to the coupon.
 * Use [communicationListener] to be informed what to do with some logical actions.
 * Use [onLoginClickListener] to be notified that login click was performed.
 */
class FastCouponLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    FastCouponView {

    companion object {
        /**
         * Each button id maps to the amount added to the stake on tap. Iteration order does not
         * matter because each entry binds its own listener.
         */
        private val buttonAmounts = hashMapOf(
            R.id.addFiveButton to 5,
            R.id.addTenButton to 10,
            R.id.addTwentyButton to 20,
            R.id.addFiftyButton to 50,
            R.id.addOneHundredButton to 100
        )
    }

    private lateinit var binding: ViewFastCouponLayoutBinding
    private lateinit var dialogManager: DialogsManager
    lateinit var presenter: FastCouponPresenter

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Defaults to a no-op, so the presenter may invoke it before a parent sets a listener.
     */
    private var addOutcomeToCouponListener: (Long) -> Unit = {}

    /**
     * Lambda for communication back to the parent view on login action.
     */
    var onLoginClickListener: () -> Unit = {}

    /**
     * Lambda used to communicate with the parent view on some actions.
     */
    var communicationListener: (FragmentAction, Bundle?) -> Unit = { _, _ -> }

    /**
     * The order of these steps matters. The presenter is built from the injected fields, and the
     * later setup steps read the lateinit binding. Reordering them throws
     * UninitializedPropertyAccessException.
     */
    init {
        injectDependencies()
        initPresenter()
        initBinding()
        setupViewDefaults()
        setupClickListeners()
        dialogManager = DialogsManager(context)
    }

    /**
     * Injects dependencies to the layout.
     */
    private fun injectDependencies() {
        ForbetApplication.Factory.getInstance(context)
            .componentsProvider
            .applicationComponent
            .inject(this)
    }

    /**
     * Initializes the [FastCouponPresenter] by creating an instance and calling its create method.
     */
    private fun initPresenter() {
        presenter = FastCouponPresenter(
            persistenceStore,
            fastCouponProvider,
            communicationService,
            liveCommunicationService,
            miscCommunicationService,
            analyticsService,
            resourcesProvider,
            gson,
            localCommunicationService,
            eventsBroadcaster
        )

        presenter.create()
    }

    /**
     * Initializes the layout binding.
     */
    private fun initBinding() {
        // attachToParent is true, so the inflated children become children of this FrameLayout.
        // This is why findViewById on this layout can find the amount buttons.
        binding = ViewFastCouponLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }



    /**
     * Sets up the default view visibility states.
     */
    private fun setupViewDefaults() {
        // These parts of the shared coupon cell are not used in the fast coupon. The separator is
        // INVISIBLE rather than GONE, so it still takes up space.
        with(binding.cellCouponOutcomeItem) {
            removeItemIv.setVisibility(GONE)
            confirmUsageOfCouponCb.setVisibility(GONE)
            sportIconIv.setVisibility(GONE)
            couponItemSeparator.setVisibility(INVISIBLE)
            bankerContainer.setVisibility(GONE)
        }

        ImageViewCompat.setImageTintList(
            binding.changeOddsAcceptanceIconIv,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.steelLight))
        )
    }

    /**
     * Sets click listeners for the views.
     */
    private fun setupClickListeners() {
        binding.changeOddsAcceptanceTitleTv.setOnClickListener {
            presenter.onChangeOddsAcceptanceTitleClicked()
        }
        binding.changeOddsAcceptanceIconIv.setOnClickListener {
            presenter.onChangeOddsAcceptanceTitleClicked()
        }
        // Clearing sets the stake to exactly zero instead of subtracting the button amounts.
        binding.clearStakeTv.setOnClickListener { presenter.setStake(0f) }
        binding.dimnessBehindLayout.setOnClickListener { presenter.hideFastCoupon() }

        bindAmountButtons()

        binding.addToCouponButtonTv.setOnClickListener {
            presenter.addToCouponButtonClicked()
        }
        binding.closeIconIv.setOnClickListener { presenter.hideFastCoupon() }
        // Tapping the underlined outcome name closes the fast coupon, like the close icon and the
        // dimmed background.
        binding.cellCouponOutcomeItem.outcomeNameTv.setOnClickListener { presenter.hideFastCoupon() }
    }

    private fun bindAmountButtons() {
        buttonAmounts.forEach { (id, amount) ->
            findViewById<TextView>(id)?.setOnClickListener {
                presenter.addToStake(amount)
            }
        }
    }

    /**
     * Sets a status of the coupon item as "blocked".
     *
     * @param blockedTextRes Resource id for string which describes this status.
     */
    private fun setBlockedStatus(@StringRes blockedTextRes: Int) {
        binding.cellCouponOutcomeItem.blockedCouponTv.setVisibility(VISIBLE)
        binding.cellCouponOutcomeItem.blockedCouponTv.setText(blockedTextRes)
    }

    private fun setEventType(eventType: EventType) {
        with(binding.cellCouponOutcomeItem.eventTypeTv) {
            // The tag is visible only for live or virtual events. For other types it is hidden and
            // keeps its old text and background.
            setVisibleGone(eventType.isLiveEvent() || eventType.isVirtualEvent())
        }

        when {
            // Live is checked first, so an event reporting both live and virtual is labelled live.
            eventType.isLiveEvent() -> {
                binding.cellCouponOutcomeItem.eventTypeTv.setText(R.string.events_live_time_header)
                binding.cellCouponOutcomeItem.eventTypeTv.setBackgroundResource(R.drawable.background_red_round_corners)
            }

            eventType.isVirtualEvent() -> {
                binding.cellCouponOutcomeItem.eventTypeTv.setText(R.string.virtuals_name_shortcut)
                binding.cellCouponOutcomeItem.eventTypeTv.setBackgroundResource(R.drawable.background_blue_round_corners)
            }
        }
    }

    /**
     * Sets a status of the coupon item depending on outcome status.
     *
     * @param item CouponItem containing outcome.
     */
    private fun setStatusOfOutcome(item: CouponItem) {
        val gameStatus = item.outcome.status

        // Statuses other than ACTIVE, BLOCKED and CLOSED leave blockedCouponTv as it was from the
        // previous item.
        when (gameStatus) {
            GameOutcome.OutcomeStatus.ACTIVE -> binding.cellCouponOutcomeItem.blockedCouponTv.setVisibility(GONE)
            GameOutcome.OutcomeStatus.BLOCKED -> setBlockedStatus(R.string.coupon_bet_event_blocked)
            GameOutcome.OutcomeStatus.CLOSED -> setBlockedStatus(R.string.coupon_bet_event_ended)
            else -> {}
        }
    }

    /**
     * Fills the coupon item cell with data.
     *
     * @param item CouponItem to populate with data.
     */
    private fun bindCouponItem(item: CouponItem) {
        binding.cellCouponOutcomeItem.eventNameTv.text = item.eventName
        binding.cellCouponOutcomeItem.gameTypeTv.text = item.gameName

        binding.cellCouponOutcomeItem.outcomeNameTv.text = resources.getString(
            R.string.coupon_item_selected_outcome_name,
            item.outcome.name
        )
        // OR-ing the flag keeps the existing paint flags, and rebinding the same cell does not
        // change the result.
        binding.cellCouponOutcomeItem.outcomeNameTv.setPaintFlags(
            binding.cellCouponOutcomeItem.outcomeNameTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        )
        binding.cellCouponOutcomeItem.outcomeOddsTv.text = item.outcome.odds.formatToPriceText()
        setEventType(item.eventType)
    }

    /**
     * Updates info about odds changes.
     *
     * @param item CouponItem containing outcome.
     */
    private fun updateOddsChangeState(item: CouponItem) {
        with(binding.cellCouponOutcomeItem) {
            outcomeOddsChangeIv.setVisibleGone(item.hasOutcomeChangedSinceAddedToCoupon())
            oldOutcomeOddsTv.setVisibleGone(item.hasOutcomeChangedSinceAddedToCoupon())

            // The old odds, colour and arrow direction are set only when the odds changed.
            // Otherwise both views are just hidden and keep their last content.
            if (item.hasOutcomeChangedSinceAddedToCoupon()) {
                oldOutcomeOddsTv.text = item.getOutcomeChange()
                oldOutcomeOddsTv.setTextColor(getRaiseOrDropColor(item.hasOutcomeRaiseSinceAddedToCoupon()))
                outcomeOddsChangeIv.setImageResource(
                    if (item.hasOutcomeRaiseSinceAddedToCoupon()) {
                        R.drawable.arrow_up
                    } else {
                        R.drawable.arrow_down
                    }
                )

                // The arrow blinks only when hasRise is set. Without it the arrow and old odds are
                // still shown, just without animation.
                if (item.outcome.hasRise != null) {
                    animateOddsChange(binding.cellCouponOutcomeItem.outcomeOddsChangeIv, item)
                }
            }
        }
    }

    /**
     * Animates the odd change.
     *
     * @param view View to be animated.
     * @param item CouponItem whose outcome will be animated.
     */
    private fun animateOddsChange(view: View, item: CouponItem) {
        // Any earlier animation on the arrow is cleared first so repeated updates do not stack.
        view.clearAnimation()
        ViewAnimator.animate(view)
            .alpha(0f, 0f, 1f)
            .duration(800)
            .repeatCount(3)
            .onStart { view.setVisibleGone(true) }
            .start()
    }

    /**
     * Gets the raised or dropped state color.
     *
     * @param hasOutcomeRaiseSinceAddedToCoupon is odds raised since it was added.
     * @return Green when odds were raised, red otherwise.
     */
    private fun getRaiseOrDropColor(hasOutcomeRaiseSinceAddedToCoupon: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (hasOutcomeRaiseSinceAddedToCoupon) {
                R.color.green
            } else {
                R.color.red
            }
        )
    }

    /**
     * Closes the layout.
     */
    override fun close() {
        hideLayout()
    }

    /**
     * Hides the layout.
     */
    override fun hideLayout() {
        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeOut()
            .duration(300)
            .start()

        // The panel slides down by its own height. It becomes INVISIBLE only after the slide ends,
        // so it stays visible while it moves.
        ViewAnimator.animate(binding.fastCouponConstraintLayout)
            .translationY(0f, height.toFloat())
            .duration(300)
            .onStop {
                // INVISIBLE, not GONE, keeps the view in layout. showLayout reads height as its
                // start offset.
                visibility = View.INVISIBLE
            }
            .start()
    }

    /**
     * Hides the loading view of the layout.
     */
    override fun hideLoading() {
        binding.loadingView.setVisibleInvisible(false)
    }

    /**
     * Hides the loading view shown while waiting for acceptance.
     */
    override fun hideWaitingForAcceptanceDialog() {
        binding.loadingView.setVisibleInvisible(false)
    }

    /**
     * Invokes the listener for adding an outcome to the coupon.
     *
     * @param outcomeId ID of the outcome to be added to the coupon.
     */
    override fun invokeOnAddOutcomeToCouponListener(outcomeId: Long) {
        addOutcomeToCouponListener(outcomeId)
    }

    fun setOnAddOutcomeToCouponListener(listener: (Long) -> Unit) {
        addOutcomeToCouponListener = listener
    }

    /**
     * Detaches the presenter when the view is detached from the window.
     */
    override fun onDetachedFromWindow() {
        // The presenter is detached before super, so it stops calling back into the view before
        // the window detach completes.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * The presenter is attached only here, and Android calls onFinishInflate only when the view is
     * inflated from XML. A layout created in code never has its view attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        presenter.attachView(this)
    }

    /**
     * Shows a dialog for accepting coupon changes.
     *
     * @param couponStatus Status of the coupon changes.
     */
    override fun showAcceptCouponChanges(couponStatus: PlaceCouponStatus) {
        // The status travels as a Serializable under COUPON_STATUS. The parent decides how to show
        // the changes.
        communicationListener(
            FragmentAction.SHOW_ACCEPT_COUPON_CHANGES,
            BundleBuilder()
                .putSerializable(IntentConstants.COUPON_STATUS, couponStatus)
                .build()
        )
    }

    /**
     * Displays a successful bet message.
     */
    override fun showBetSucessfullMessage() {
        Snackbar.make(
            this,
            R.string.fast_coupon_success,
            Snackbar.LENGTH_LONG
        ).apply {
            setBackgroundTint(ContextCompat.getColor(this@FastCouponLayout.context, R.color.green))
            setTextColor(ContextCompat.getColor(this@FastCouponLayout.context, R.color.white_font))
        }.show()
    }

    /**
     * Displays a dialog for changing the odds acceptance type.
     *
     * @param currentType Current coupon odds acceptance type.
     */
    override fun showChangeOddsAcceptanceTypeDialog(currentType: CouponOddsAcceptanceType) {
        // The dialog reports the chosen type straight to the presenter through a method reference.
        ChangeOddsAcceptanceTypeDialog(
            context,
            currentType,
            presenter::updateOddsType
        ).show()
    }

    override fun showCoupon() {
        // Required for implementation
    }

    override fun showCouponAcceptedWithNewStakeDialog(newStake: Float) {
        // The new stake is inserted with Locale.US formatting so the number format does not follow
        // the device locale.
        MaterialDialog(context).show {
            message(
                text = String.format(
                    Locale.US,
                    resources.getString(R.string.coupon_accepted_with_changed_stake),
                    newStake.formatToPriceText()
                )
            )
            positiveButton(R.string.common_button_ok)
        }
    }

    /**
     * Displays information about a coupon item.
     *
     * @param item CouponItem to be shown.
     */
    override fun showCouponItem(item: CouponItem) {
        bindCouponItem(item)
        updateOddsChangeState(item)
        setStatusOfOutcome(item)
    }

    override fun showCouponRejectedDialog() {
        MaterialDialog(context).show {
            message(R.string.coupon_rejected_by_trader_message)
            positiveButton(R.string.common_button_ok)
        }
    }

    /**
     * Shows an error dialog with the given content.
     *
     * @param message Content of the error dialog.
     */
    override fun showErrorDialog(message: String) {
        MaterialDialog(context).show {
            message(text = message)
            positiveButton(R.string.common_button_ok)
        }
    }

    /**
     * Displays an error message with the given text.
     *
     * @param message Error message text to be displayed.
     */
    override fun showErrorMessage(message: String) {
        MaterialDialog(context).show {
            message(text = message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showInstallAppView(appPath: String) {
        // Required for implementation
    }

    /**
     * Displays the layout and initiates its animations.
     */
    fun showLayout() {
        // The presenter is notified before the animations start.
        presenter.onFastCouponShow()
        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeIn()
            .duration(300)
            .start()

        ViewAnimator.animate(binding.fastCouponConstraintLayout)
            .translationY(height.toFloat(), 0f)
            .duration(300)
            .onStart {
                // Visibility is set at animation start so the panel is visible while it slides up
                // from one view height below.
                visibility = View.VISIBLE
            }
            .start()
    }

    /**
     * Displays a loading view.
     */
    override fun showLoading() {
        binding.loadingView.setVisibleInvisible(true)
        binding.loadingView.setTitle(R.string.dialog_message_loading)
    }

    /**
     * Displays a user login view.
     */
    override fun showLoginView() {
        onLoginClickListener()
    }

    /**
     * Displays a pay-in view.
     */
    override fun showPayInView() {
        communicationListener(FragmentAction.SHOW_PAY_IN_VIEW, null)
    }

    /**
     * Displays quick information message in the form of a text.
     *
     * @param text Text of the quick information message.
     */
    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Displays a dialog when downloading updates fails.
     */
    override fun showUpdateDownloadFailureDialog() {
        // Required for implementation
    }

    /**
     * Shows the loading view with a waiting-for-acceptance title.
     */
    override fun showWaitingForAcceptanceDialog() {
        binding.loadingView.setVisibleInvisible(true)
        binding.loadingView.setTitle(R.string.coupon_waiting_for_acceptance)
    }

    /**
     * Updates the label for odds acceptance type.
     *
     * @param type Coupon odds acceptance type.
     */
    override fun updateOddsChangeAcceptanceTypeLabel(type: CouponOddsAcceptanceType) {
        val title =
            when (type) {
                CouponOddsAcceptanceType.ACCEPT_ALL -> R.string.coupon_accept_all_odds_changes
                CouponOddsAcceptanceType.ACCEPT_HIGHER -> R.string.coupon_accept_higher_odds
                CouponOddsAcceptanceType.ACCEPT_NOTHING -> R.string.coupon_do_not_accept_odds_change
            }

        binding.changeOddsAcceptanceTitleTv.setText(title)
    }

    /**
     * Updates information about potential winnings and tax factor.
     *
     * @param possibleWinning Value of possible winnings.
     * @param taxFactor Value of the tax factor.
     * @param currency Currency to be used.
     */
    override fun updatePossibleWinningAndTaxFactorInfo(
        possibleWinning: Double,
        taxFactor: Float,
        currency: String
    ) {
        // Locale.US keeps the decimal separator a dot on every device locale, for example 0.88
        // rather than 0,88.
        binding.taxFactorTv.text = String.format(
            Locale.US,
            resources.getString(R.string.tax_factor_title),
            taxFactor
        )
        binding.posibbleWinningValueTv.apply {
            val currencyText = this@FastCouponLayout.resources.getCurrencyString(possibleWinning, currency)
            text = currencyText
        }
    }

    /**
     * Updates the send coupon button based on the place bet button status and clickability.
     *
     * @param placeButtonBetStatus Status of the place bet button.
     * @param clickable Whether the button should be clickable.
     */
    override fun updateSendCouponButton(
        placeButtonBetStatus: PlaceBetButtonStatus,
        clickable: Boolean
    ) {
        val title =
            when (placeButtonBetStatus) {
                PlaceBetButtonStatus.LOGIN -> R.string.login_button_2
                PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES -> R.string.accept_odds_changes
                PlaceBetButtonStatus.BLOCKED_BALANCE -> R.string.fast_coupon_charge_balance
                else -> R.string.coupon_place_bet_button
            }

        // Every call first resets both buttons to the clickable state and replaces the click
        // listener. The branch below then overrides them, so the result never depends on the
        // previous call.
        binding.setFastCouponButton.setText(resources.getString(title))
        binding.addToCouponButtonTv.isClickable = true
        binding.addToCouponButtonTv.setBackground(ContextCompat.getColor(context, R.color.azure))
        binding.setFastCouponButton.isClickable = true
        binding.setFastCouponButton.setOnClickListener {
            presenter.onSendCouponButtonClicked()
        }

        // When not clickable, both buttons are disabled together and get the same pale background.
        // In that case the status colour below is not applied.
        if (!clickable) {
            binding.setFastCouponButton.isClickable = false
            binding.setFastCouponButton.setBackground(ContextCompat.getColor(context, R.color.very_ligh_pink_two))
            binding.addToCouponButtonTv.isClickable = false
            binding.addToCouponButtonTv.setBackground(ContextCompat.getColor(context, R.color.very_ligh_pink_two))
        } else {
            // The colour follows the status only when clickable. BLOCKED_BALANCE is orange,
            // ACCEPT_ALL_ODDS_CHANGES is azure, and every other status is green.
            if (placeButtonBetStatus == PlaceBetButtonStatus.BLOCKED_BALANCE) {
                binding.setFastCouponButton.setBackground(ContextCompat.getColor(context, R.color.orange))
            } else if (placeButtonBetStatus == PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES) {
                binding.setFastCouponButton.setBackground(ContextCompat.getColor(context, R.color.azure))
            } else {
                binding.setFastCouponButton.setBackground(ContextCompat.getColor(context, R.color.green))
            }
        }
    }

    /**
     * Updates information about the stake.
     *
     * @param stake Value of the stake.
     * @param currency Currency to be used.
     */
    override fun updateStakeInfo(stake: Float, currency: String) {
        binding.stakeValueTv.text = String.formatAsPrice(stake)
        binding.stakeCurrencyTv.text = currency
    }

    /**
     * Updates the visibility of the tax alert.
     *
     * @param visibility Whether the tax alert should be visible.
     * @param possibleTax Value of the tax.
     */
    override fun updateTaxAlertVisibility(visibility: Boolean, possibleTax: BigDecimal) {
        // The text is rebuilt even when the alert is hidden, so it is already current when it
        // becomes visible.
        binding.viewTaxInfoAlertLayout.root.setVisibleGone(visibility)
        // The amount is formatted with Locale.US and then embedded in the sentence. The same
        // string is passed to createBoldSpannable so that exact part is shown in bold.
        val amount = String.format(
            Locale.US,
            context.getString(R.string.coupon_tax_info_value),
            possibleTax
        )
        val taxInfo = context.getString(R.string.coupon_tax_info, amount)
        binding.viewTaxInfoAlertLayout.tabInfoAlertTv.text =
            createBoldSpannable(context, amount, taxInfo)
    }

    /**
     * Updates information about the user.
     *
     * @param userInfo UserInfo containing information about the user.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        presenter.updateUserInfo(userInfo)
    }

    /**
     * Resolves the string resource and shows it through the text overload as a short toast.
     */
    override fun showQuickInfo(@StringRes textRes: Int) {
        val message = context.getString(textRes)

        showQuickInfo(message)
    }
}
