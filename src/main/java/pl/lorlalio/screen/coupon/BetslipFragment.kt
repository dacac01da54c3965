/*
 * Shows the betslip (coupon) inside the right drawer and implements BetslipView, so a
 * BetslipPresenter built from the injected services decides what is drawn and this class only
 * renders it. User input from the stake keyboard, the bet-type tabs, the coupon list adapter and
 * the place-bet container is forwarded to presenter methods. The presenter calls back through the
 * BetslipView overrides to update the list, the place-bet button, dialogs and the inline loading
 * view. Navigation is not done here: screen changes go out as RightDrawerAction values with a
 * Bundle through rightDrawerCommunicationListener. Listener wiring in onViewCreated runs after
 * super.onViewCreated, and the binding must exist before any override touches views.
 */
package pl.lorlalio.screen.coupon

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.rightdrawer.RightDrawerAction
import pl.lorlalio.base.rightdrawer.RightDrawerActionConstants
import pl.lorlalio.base.rightdrawer.RightDrawerBaseFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.ViewCouponLayoutBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupon.itemslist.CouponItemsAdapter
import pl.lorlalio.screen.coupondetails.betslipshare.BetslipShareActivity
import pl.lorlalio.screen.login.LoginBottomDialogFragment

class BetslipFragment : RightDrawerBaseFragment<BetslipPresenter, BetslipView>(), BetslipView {

    /**
     * These services are lateinit and filled by initInjects. providePresenter reads them, so
     * calling it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    /**
     * Created once per fragment instance, not per view, so the same adapter and its listeners are
     * reattached each time the view is recreated.
     */
    private val adapter by lazy { CouponItemsAdapter() }

    /**
     * Assigned in initBiding; every view access in this class goes through it and fails if
     * inflation has not happened yet.
     */
    lateinit var binding: ViewCouponLayoutBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ViewCouponLayoutBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter() =
        BetslipPresenter(
            communicationService,
            liveCommunicationService,
            couponProvider,
            gson,
            eventsBroadcaster,
            resourcesProvider,
            analyticsService,
            localCommunicationService,
            miscCommunicationService
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initKeyboardListeners()
        initCouponTypeTabs()
        initRecyclerView()
        initListeners()
    }

    override fun onDestroyView() {
        // Detaching the adapter makes the RecyclerView unregister from it, so the longer-lived
        // adapter does not keep the destroyed view hierarchy reachable.
        binding.couponRv.adapter = null
        super.onDestroyView()
    }

    private fun initKeyboardListeners() {
        // Bound references capture the presenter instance that exists now; a presenter replaced
        // later would not receive these keyboard events.
        binding.keyboard.onOkClickListener = presenter::onOkClicked
        binding.keyboard.onUpdateNumberListener = presenter::onUpdateNumber
        binding.keyboard.onSetNumberListener = presenter::onSetNumber
        binding.keyboard.onMaxClickListener = presenter::onMaxClicked
    }

    private fun initCouponTypeTabs() {
        // Each tab carries its CouponBetType as a tag, so the selection listener and
        // selectBetTypeTab can map between tabs and types without relying on tab positions.
        val typeSimpleTab = binding.couponTypesTl.newTab().setText(getString(CouponBetType.SIMPLE.title))
        typeSimpleTab.tag = CouponBetType.SIMPLE
        val typeSystemTab = binding.couponTypesTl.newTab().setText(getString(CouponBetType.SYSTEM.title))
        typeSystemTab.tag = CouponBetType.SYSTEM

        binding.couponTypesTl.addTab(typeSimpleTab)
        binding.couponTypesTl.addTab(typeSystemTab)

        // The listener is registered after both tabs are added, so the automatic selection of the
        // first added tab does not report a type change to the presenter.
        binding.couponTypesTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The safe cast means a context that is not an Activity passes null to
                // hideKeyboard instead of throwing.
                KeyboardUtil.hideKeyboard(context as? Activity)
                presenter.onCouponBetTypeChanged(tab.tag as CouponBetType)
            }

            // Reselecting the current tab deliberately does nothing, so selectBetTypeTab on the
            // already selected type does not call the presenter again.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun initRecyclerView() {
        binding.couponRv.layoutManager = LinearLayoutManager(context)
        binding.couponRv.adapter = adapter
        // Handlers passed as this:: go through the private wrappers below, which read presenter at
        // call time; the presenter:: references further down bind the current presenter
        // immediately.
        adapter.setCheckBoxItemClickListener(this::onCouponItemCheckedChangeListener)
        adapter.setRemoveItemClickListener(this::onRemoveItemFromCouponClick)
        adapter.setChangeEventOutcomeClickListener(this::onEventOutcomeChangeClick)
        adapter.setBankerClickListener(this::onBankerClick)
        adapter.setCouponContainerVisibilityListener(this::onSuccessViewClosed)
        adapter.setOnOddsAcceptChangedListener(this::onOddsAcceptChanged)
        adapter.setOnPlayWithBonusBalanceChangeListener(this::onPlayWithBonusBalanceChanged)
        adapter.setOnClearCouponClickListener(this::onClearCouponClickListener)
        adapter.setOnRateTvClicked(this::onRateEtClicked)
        adapter.setOnTotalRateTvClicked(this::onTotalRateTvClicked)
        adapter.setOnCombinationsSpinnerClicked(presenter::combinationSpinnerClicked)
        adapter.setOnPromotionsSpinnerClicked(presenter::promotionSpinnerClicked)
        adapter.setOnShareCouponClicked(presenter::onShareBetlicpClicked)
        adapter.setOnUrlClicked(this::onUrlClicked)
    }

    private fun onCouponItemCheckedChangeListener(eventId: Long, checked: Boolean) {
        presenter.updateCheckedItem(eventId, checked)
    }

    private fun onRemoveItemFromCouponClick(eventId: Long) {
        presenter.onRemoveItemFromCouponClick(eventId)
    }

    private fun onEventOutcomeChangeClick(eventId: Long) {
        presenter.onChangeEventSelectedOutcomeClick(eventId)
    }

    private fun onBankerClick(eventId: Long) {
        presenter.onBankerClick(eventId)
    }

    private fun onSuccessViewClosed(visible: Boolean) {
        // The adapter reports whether its success content is visible, and that flag is passed
        // straight to setVisibleGone on the place-bet container.
        binding.placeBetContainer.setVisibleGone(visible)
    }

    private fun onOddsAcceptChanged(type: CouponOddsAcceptanceType) {
        presenter.onOddsAcceptChanged(type)
    }

    private fun onPlayWithBonusBalanceChanged(play: Boolean) {
        presenter.onPlayWithBonusBalanceChanged(play)
    }

    private fun onClearCouponClickListener(showConfirmationDialog: Boolean) {
        presenter.onClearCouponClick(showConfirmationDialog)
    }

    private fun onRateEtClicked() {
        presenter.onRateEtClicked()
    }

    private fun onTotalRateTvClicked() {
        presenter.onTotalRateClicked()
    }

    private fun onUrlClicked(url: String) {
        // The link is not opened here; the URL goes to the drawer host under REDIRECTION_URL with
        // the OPEN_URL action.
        rightDrawerCommunicationListener.invoke(RightDrawerAction.OPEN_URL, BundleBuilder().putString(IntentConstants.REDIRECTION_URL, url).build())
    }

    private fun setPlaceBetEnabled(enable: Boolean) {
        // Clicks are handled on placeBetContainer (see initListeners), so both the button and its
        // container are toggled to block or allow a coupon being sent.
        binding.placeBetButtonTv.isEnabled = enable
        binding.placeBetContainer.isClickable = enable
    }

    private fun updatePlaceBetBackground(buttonStatus: PlaceBetButtonStatus) = with(binding.placeBetButtonTv) {
        // Only BLOCKED_BALANCE gets the orange background; UNCHECK_BLOCKED_OUTCOMES and
        // ACCEPT_ALL_ODDS_CHANGES, the two statuses not listed, fall to the blue drawable.
        val backgroundRes = when (buttonStatus) {
            PlaceBetButtonStatus.BLOCKED_PLACE_BET,
            PlaceBetButtonStatus.PLACE_BET,
            PlaceBetButtonStatus.LOGIN,
            PlaceBetButtonStatus.BLOCKED_BONUS,
            PlaceBetButtonStatus.PROMOTION_CONDITIONS_NOT_ACCEPTED -> R.drawable.green_grey_button_drawable
            PlaceBetButtonStatus.BLOCKED_BALANCE -> R.drawable.orange_all_corners_drawable
            else -> R.drawable.blue_drawable_all_corners_small
        }
        setBackgroundResource(backgroundRes)
    }

    private fun updatePlaceBetText(buttonStatus: PlaceBetButtonStatus) = with(binding.placeBetButtonTv) {
        // Every status is listed with no else branch, so this when must stay exhaustive; adding a
        // status without a text here stops compilation.
        val textRes = when (buttonStatus) {
            PlaceBetButtonStatus.BLOCKED_PLACE_BET -> R.string.coupon_place_bet_button
            PlaceBetButtonStatus.PLACE_BET -> R.string.coupon_place_bet_button
            PlaceBetButtonStatus.LOGIN -> R.string.coupon_login_to_place_bet_button
            PlaceBetButtonStatus.BLOCKED_BONUS -> R.string.coupon_invalid_bonus_amount_bet_button
            PlaceBetButtonStatus.BLOCKED_BALANCE -> R.string.coupon_invalid_amount_of_cash_bet_button
            PlaceBetButtonStatus.UNCHECK_BLOCKED_OUTCOMES -> R.string.coupon_uncheck_blocked_outcomes
            PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES -> R.string.coupon_accept_outcomes_changes
            PlaceBetButtonStatus.PROMOTION_CONDITIONS_NOT_ACCEPTED -> R.string.coupon_place_bet_offer_conditions_not_accepted
        }
        setText(textRes)
    }

    private fun updatePlaceBetTextColor(buttonStatus: PlaceBetButtonStatus) = with(binding.placeBetButtonTv) {
        // Only UNCHECK_BLOCKED_OUTCOMES and ACCEPT_ALL_ODDS_CHANGES reach else and use white_font;
        // all the others use white.
        val colorRes = when (buttonStatus) {
            PlaceBetButtonStatus.BLOCKED_PLACE_BET,
            PlaceBetButtonStatus.PLACE_BET,
            PlaceBetButtonStatus.LOGIN,
            PlaceBetButtonStatus.BLOCKED_BALANCE,
            PlaceBetButtonStatus.BLOCKED_BONUS,
            PlaceBetButtonStatus.PROMOTION_CONDITIONS_NOT_ACCEPTED -> R.color.white
            else -> R.color.white_font
        }
        setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    override fun showPayInView() {
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_PAY_IN_VIEW, null)
    }

    private fun initListeners() {
        binding.placeBetContainer.setOnClickListener {
            // The keyboard is hidden before the presenter handles the send.
            KeyboardUtil.hideKeyboard(context as Activity)
            presenter.onSendCouponButtonClick()
        }
    }

    private fun updateCouponBadge(itemsCount: Int) {
        // The badge count is sent to the drawer host rather than drawn here; showCoupon supplies
        // the checked-items count, not the total.
        rightDrawerCommunicationListener.invoke(
            RightDrawerAction.UPDATE_COUPON_BADGE, BundleBuilder().putInt(RightDrawerActionConstants.COUPON_ITEMS_COUNT, itemsCount).build()
        )
    }

    private fun updatePlaceBetContainerVisibility(coupon: Coupon) {
        binding.placeBetContainer.setVisibleGone(coupon.shouldBeCouponVisible())
    }


    fun onViewVisible() {
        // Scrolls to the adapter's last position and then tells the presenter whether the
        // place-bet container is currently shown.
        binding.couponRv.smoothScrollToPosition(adapter.itemCount - 1)
        presenter.onViewVisible(binding.placeBetContainer.isVisible)
    }

    fun reloadViewAfterLoginStatusChanged() {
        presenter.onLoginStatusChanged()
    }

    override fun selectBetTypeTab(type: CouponBetType) {
        (0..binding.couponTypesTl.tabCount).forEach {
            val couponTab = binding.couponTypesTl.getTabAt(it)

            if (couponTab != null && couponTab.tag as CouponBetType == type) {
                // Selecting a tab other than the current one fires onTabSelected, which calls
                // presenter.onCouponBetTypeChanged again for this type.
                couponTab.select()
            }
        }
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        MaterialDialog(requireContext()).apply {
            // maxBetSlipCount is formatted into the resource string using the default locale.
            message(text = String.format(resources.getString(R.string.coupon_bet_limit_reached), maxBetSlipCount))
            positiveButton(R.string.common_button_ok)
            show()
        }
    }

    override fun showSelectCombinationDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int) {
        ChooseBottomDialogFragment.getInstance(selectedItemId, chooseDialogItems, R.string.coupon_select_combination_title).apply {
            // The id of the picked item is passed to the presenter; selectedItemId only marks the
            // preselected row in the dialog.
            onItemClickListener = { chooseDialogItem -> presenter.onCombinationItemsChanged(chooseDialogItem!!.id) }
        }.show(parentFragmentManager, null)
    }

    override fun showSelectPromotionDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int) {
        ChooseBottomDialogFragment.getInstance(selectedItemId, chooseDialogItems, R.string.coupon_choose_stake_or_bonus).apply {
            onItemClickListener = { chooseDialogItem -> presenter.onPromotionClicked(chooseDialogItem!!.id) }
        }.show(parentFragmentManager, null)
    }

    /**
     * Part of BetslipView, but this screen does nothing for it.
     */
    override fun showUpdateDownloadFailureDialog() {}

    override fun showInstallAppView(appPath: String) {}

    override fun hideWaitingForAcceptanceDialog() {
        // Undoes showWaitingForAcceptanceDialog and also hides any dialogManager loading dialog.
        // The place-bet button is enabled here until the next updateSendCouponButton call sets it
        // from a status.
        binding.loadingView.isVisible = false
        dialogManager.hideLoadingDialog()
        setPlaceBetEnabled(true)
    }

    override fun showWaitingForAcceptanceDialog() {
        // The inline loading view is shown with the waiting title, and sending is blocked while
        // the coupon awaits acceptance.
        binding.loadingView.setVisibleInvisible(true)
        binding.loadingView.setTitle(R.string.coupon_waiting_for_acceptance)
        setPlaceBetEnabled(false)
    }

    override fun showKeyboard(startingRate: String, inputType: Int, onMaxButtonEnabled: Boolean) {
        binding.keyboard.showKeyboard(startingRate, inputType, onMaxButtonEnabled)
    }

    override fun hideKeyboard() {
        binding.keyboard.hideKeyboard()
    }

    override fun hideKeyboardWithNewRate() {
        binding.keyboard.hideKeyboardWithNewRate()
    }

    override fun showPlaceBetSuccessView(couponId: Long, message: String?) {
        rightDrawerCommunicationListener.invoke(
            RightDrawerAction.SHOW_BETSLIP_SUCCESS,
            BundleBuilder().putLong(IntentConstants.COUPON_ID, couponId).apply {
                // The success message is optional; when it is null the key is left out of the
                // bundle.
                if (message != null) {
                    putString(IntentConstants.COUPON_SUCCESS_MESSAGE, message)
                }
            }.build()
        )
    }

    /**
     * Text, background and color are applied first, then enabled state. Example: BLOCKED_BALANCE
     * gives the invalid-cash text, orange background, white text and an enabled button, so the tap
     * still reaches the presenter. BLOCKED_BONUS looks similar but is disabled.
     */
    override fun updateSendCouponButton(buttonStatus: PlaceBetButtonStatus) {
        updatePlaceBetText(buttonStatus)
        updatePlaceBetBackground(buttonStatus)
        updatePlaceBetTextColor(buttonStatus)
        val isEnabled = when (buttonStatus) {
            PlaceBetButtonStatus.BLOCKED_PLACE_BET -> false
            PlaceBetButtonStatus.PLACE_BET -> true
            PlaceBetButtonStatus.LOGIN -> true
            PlaceBetButtonStatus.BLOCKED_BALANCE -> true
            PlaceBetButtonStatus.BLOCKED_BONUS -> false
            PlaceBetButtonStatus.UNCHECK_BLOCKED_OUTCOMES -> true
            PlaceBetButtonStatus.ACCEPT_ALL_ODDS_CHANGES -> true
            PlaceBetButtonStatus.PROMOTION_CONDITIONS_NOT_ACCEPTED -> false
        }
        setPlaceBetEnabled(isEnabled)
    }

    override fun showClearCouponConfirmation() {
        // The coupon is cleared only from the Yes button; cancelling or dismissing calls nothing
        // on the presenter.
        showConfirmationDialog(R.string.dialog_title_clear_coupon) { presenter.onClearCouponConfirmed() }
    }

    private fun showConfirmationDialog(@StringRes title: Int, confirmationListener: () -> Unit) {
        MaterialDialog(requireContext()).apply {
            title(res = title)
            message(res = R.string.dialog_message_are_you_sure)
            positiveButton(res = R.string.dialog_button_yes, click = { confirmationListener() })
            negativeButton(res = R.string.common_button_cancel)
            show()
        }
    }

    override fun showCoupon(coupon: Coupon) {
        // Updates the drawer badge and the place-bet container visibility before handing the whole
        // coupon to the adapter.
        updateCouponBadge(coupon.checkedItemsCount)
        updatePlaceBetContainerVisibility(coupon)
        adapter.updateCoupon(coupon)
    }

    override fun showCoupon() {}

    override fun updateRatesInfo(coupon: Coupon) {
        // Refreshes only the rate figures in the list and the keyboard's possible-winning display,
        // without the full updateCoupon pass.
        adapter.updateRatesInfo(coupon)
        binding.keyboard.updateKeyboardPossibleWinning(coupon)
    }

    override fun showEventDetails(eventId: Long, eventType: EventType) {
        // Event type id 2 opens live event details, and ids 1 and 3 open standard event details;
        // any other id does nothing.
        when (eventType.id) {
            2 -> rightDrawerCommunicationListener.invoke(
                RightDrawerAction.SHOW_LIVE_EVENT_DETAILS, BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
            )
            1, 3 -> rightDrawerCommunicationListener.invoke(
                RightDrawerAction.SHOW_EVENT_DETAILS, BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
            )
        }
    }

    override fun showCouponAcceptedWithNewStakeDialog(newStake: Float) {
        MaterialDialog(requireContext()).apply {
            // The new stake is turned into text by formatToPriceText first, and Locale.US fixes
            // how the rest of the format string is rendered.
            message(text = String.format(Locale.US, resources.getString(R.string.coupon_accepted_with_changed_stake), newStake.formatToPriceText()))
            positiveButton(R.string.common_button_ok)
            show()
        }
    }

    override fun showCouponRejectedDialog() {
        MaterialDialog(requireContext()).apply {
            message(R.string.coupon_rejected_by_trader_message)
            positiveButton(R.string.common_button_ok)
            show()
        }
    }

    override fun showErrorMessage(message: String) {
        MaterialDialog(requireContext()).apply {
            message(text = message)
            positiveButton(R.string.common_button_ok)
            show()
        }
    }

    override fun hideLoading() {
        // Hides the fragment's own inline loading view before the base class hides its loading
        // state.
        binding.loadingView.isVisible = false
        super.hideLoading()
    }

    override fun updateUserInfo(userInfo: UserInfo?) {
        // The update arrives through the view interface and is handed back to the presenter, which
        // decides what to redraw.
        presenter.updateUserInfo(userInfo)
    }

    override fun showLoginView() {
        LoginBottomDialogFragment.getInstance(R.string.login_to_place_bet_info).show(parentFragmentManager, null)
    }

    override fun openUserAccount() {
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_USER_ACCOUNT_VIEW, null)
    }

    override fun openShareBetslipActivity() {
        startActivity(BetslipShareActivity.getStartingIntent(requireContext()))
    }

    override fun showAcceptCouponChanges(couponStatus: PlaceCouponStatus) {
        // PlaceCouponStatus goes to the drawer host as a Serializable, so the receiving screen
        // reads it under COUPON_STATUS.
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_ACCEPT_COUPON_CHANGES, BundleBuilder().putSerializable(IntentConstants.COUPON_STATUS, couponStatus).build())
    }

    override fun showSelectedPromotion(promotionText: String) = adapter.setPromotionTextInSpinner(promotionText)

    /**
     * Passing null to the adapter is how the promotion label is cleared.
     */
    override fun hidePromotionsLabel() = adapter.setPromotionTextInSpinner(null)

    override fun showCouponRejectedSnackbar() {
        // requireView() throws if the view has already been destroyed when the presenter requests
        // this snackbar.
        Snackbar.make(requireView(), R.string.bookmaker_coupon_changes_revoked, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.azure))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }
}
