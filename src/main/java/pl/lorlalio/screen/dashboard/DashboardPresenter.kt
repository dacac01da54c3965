/*
 * Drives the dashboard screen by reacting to view lifecycle calls, broadcast events and user
 * clicks, and telling a DashboardView what to show. State shared by all handlers lives in a
 * private DashboardViewModel: the current coupon, user info, URL parser, pin-code flags and
 * pending Rx subscriptions. attachView loads the coupon, registers the broadcast receiver,
 * refreshes user info, runs the pin-code check, routes any incoming URL and starts two one-minute
 * polling loops on a main-thread handler; onDetachView stops these and saves the coupon. Once the
 * pin-code step is satisfied, the flow continues into refreshLimitsCheck, which asks the server
 * whether limits are accepted.
 */
package pl.lorlalio.screen.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.time.LocalDateTime
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivityPresenter
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.parser.RedirectionUrlParser
import pl.lorlalio.common.parser.UrlAction
import pl.lorlalio.common.parser.UrlParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponRemovedAllAnalyticsEvent
import pl.lorlalio.communication.analytics.events.leftmenu.LeftMenuChatAnalyticsEvent
import pl.lorlalio.communication.analytics.events.leftmenu.LeftMenuLivesAnalyticsEvent
import pl.lorlalio.communication.analytics.events.leftmenu.LeftMenuNewsAnalyticsEvent
import pl.lorlalio.communication.analytics.events.leftmenu.LeftMenuPregamesAnalyticsEvent
import pl.lorlalio.communication.analytics.events.leftmenu.LeftMenuSearchAnalyticsEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.model.TvBetCategory
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

class DashboardPresenter(
    val communicationService: CommunicationService,
    updateCommunicationService: UpdateCommunicationService,
    val liveCommunicationService: LiveCommunicationService,
    val miscCommunicationService: MiscCommunicationService,
    val couponProvider: CouponProvider,
    val eventsBroadcaster: EventsBroadcaster,
    val analyticsService: AnalyticsService,
    val persistenceStore: PersistenceStore,
    val realTimeCommunicationService: RealTimeCommunicationService,
    val remoteConfigService: RemoteConfigService,
    val securityService: SecurityService,
    val resourcesProvider: ResourcesProvider
) :
    BaseMVPActivityPresenter<DashboardView>(updateCommunicationService) {

    /**
     * Created once per presenter, so flags such as providePinCodeShown and isLimitChecked keep
     * their values across detaching and reattaching the view.
     */
    private val viewModel = DashboardViewModel()
    /**
     * Bound to the main looper, so both refreshers run on the UI thread; they are posted in
     * attachView and removed in onDetachView.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set in attachView and reset by startSession whenever the login status changes.
     */
    val sessionStartTime: ZonedDateTime
        get() = viewModel.sessionStartTime

    /**
     * Each run fetches the message count and then posts itself again 60000 ms (one minute) later,
     * so the loop continues until removeCallbacks in onDetachView stops it.
     */
    private val internalMessagesRefresher = object : Runnable {
        override fun run() {
            refreshInternalMessages()
            handler.postDelayed(this, 60000)
        }
    }

    /**
     * Same one-minute self-rescheduling loop as internalMessagesRefresher, here for the live
     * events counter.
     */
    private val liveEventsCountRefresher = object : Runnable {
        override fun run() {
            refreshLiveEventsCount()
            handler.postDelayed(this, 60000)
        }
    }

    /**
     * Undoes attachView: unregisters the same receiver reference, persists the coupon, stops both
     * polling loops and disposes the blocked-app stream.
     */
    override fun onDetachView() {
        eventsBroadcaster.unregisterReceiver(::onEventReceived)
        couponProvider.saveCoupon(viewModel.currentCoupon)
        handler.removeCallbacks(internalMessagesRefresher)
        handler.removeCallbacks(liveEventsCountRefresher)
        // Once disposed, the isDisposed check in attachView resubscribes on the next attach.
        viewModel.observeBlockedAppInfoRequest?.dispose()
        // A successful pin entry during this attachment is recorded as the last authorization time
        // before the view goes away.
        if (viewModel.providePinCodeSucceed) {
            communicationService.updateCurrentTimeAsLastAuthorizationTime()
        }
        super.onDetachView()
    }

    override fun attachView(view: DashboardView) {
        super.attachView(view)
        // Finished items are purged before the coupon is copied into the view model, so the
        // toolbar counts below cover only the remaining items.
        couponProvider.removeAllFinishedItems()
        viewModel.currentCoupon = couponProvider.currentCoupon
        eventsBroadcaster.registerReceiver(::onEventReceived)
        view.updateToolbarActions(
            viewModel.currentCoupon.checkedItemsCount,
            viewModel.currentCoupon.isEmpty
        )
        refreshUserInfo()
        viewModel.sessionStartTime = ZonedDateTime.now()
        checkPinCode()
        // A non-null parser from the view means the screen was opened with a URL; that route wins
        // and the intent action check is skipped, so only one of the two runs.
        viewModel.urlParser = view.provideUrlParser()
        if (viewModel.urlParser != null) {
            handleUrlAction()
        } else {
            view.checkIntentAction()
        }
        // Subscribes only when no live stream exists (null on first attach, disposed after
        // onDetachView), so two blocked-app subscriptions never run side by side.
        if (viewModel.observeBlockedAppInfoRequest == null
            || viewModel.observeBlockedAppInfoRequest?.isDisposed == true
        ) {
            subscribeBlockedAppInfo()
        }
        // Posting without delay runs each refresher once right away; from then on it reschedules
        // itself every minute.
        handler.post(internalMessagesRefresher)
        handler.post(liveEventsCountRefresher)
    }

    /**
     * Three cases: authorized, not yet checked and no request in flight starts a request; logged
     * out while the flag is still set resets isLimitChecked so the next login checks again;
     * anything else does nothing. So the server is asked at most once per authorized session.
     */
    private fun refreshLimitsCheck() {
        if (!viewModel.isCheckLimitsRequestInProgress() && communicationService.isUserAuthorized() && !viewModel.isLimitChecked) {
            viewModel.checkLimitsRequest = communicationService.areLimitsAccepted()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { handleLimitsAccepted(it) },
                    { onLimitsCheckError(it) }
                )
        } else if (!communicationService.isUserAuthorized() && viewModel.isLimitChecked) {
            viewModel.isLimitChecked = false
        }
    }

    private fun subscribeBlockedAppInfo() {
        viewModel.observeBlockedAppInfoRequest = realTimeCommunicationService.observeBlockedAppInfo()
            .compose(RxTransformers.applyFlowableIoSchedulers())
            .subscribe(
                { handleBlockedAppInfo(it) },
                { onBlockedAppInfoError(it) })
    }

    private fun onBlockedAppInfoError(throwable: Throwable) {
        // A throwable without a message shows an empty-string dialog.
        view?.showErrorDialog(throwable.message ?: "")
    }

    /**
     * If blockedAppInfo says it should be shown, the blocking screen opens. Otherwise a block that
     * starts in the future gets a planning dialog unless its id equals
     * persistenceStore.lastAppBlockedAppInfoId. Example: start date tomorrow, id 7, stored id 5
     * gives the dialog; with stored id 7 nothing is shown.
     */
    private fun handleBlockedAppInfo(blockedAppInfo: BlockedAppInfo) {
        if (blockedAppInfo.shouldShowBlockedAppInfo()) {
            view?.showBlockedAppActivity(blockedAppInfo)
        } else if (blockedAppInfo.startDate.isAfter(LocalDateTime.now())
            && persistenceStore.lastAppBlockedAppInfoId != blockedAppInfo.id
        ) {
            view?.showPlanningBlockedAppDialog(blockedAppInfo)
        }
    }

    /**
     * The flag is set on any successful answer, accepted or not, so the question is not asked
     * again this session; only false opens the accept-limits view.
     */
    private fun handleLimitsAccepted(accepted: Boolean) {
        viewModel.isLimitChecked = true
        if (!accepted) {
            view?.showAcceptLimitsView()
        }
    }

    private fun onLimitsCheckError(throwable: Throwable) {
        view?.showErrorDialog(throwable.message ?: "")
    }

    /**
     * Runs on a login status change. A null bundle or missing SESSION_EXPIRED counts as not
     * expired. Logged out by expiry leads to the login view if needed; logged in without expiry
     * and with no stored pin leads to pin setup and marks the prompt as shown; every other case
     * goes to the limits check, which also clears isLimitChecked after a logout.
     */
    private fun onSessionResumed(data: Bundle?) {
        val sessionExpired = data?.getBoolean(IntentConstants.SESSION_EXPIRED) ?: false
        refreshUserInfo()
        startSession()
        view?.updateToolbarActions(
            viewModel.currentCoupon.checkedItemsCount,
            viewModel.currentCoupon.isEmpty
        )
        if (!communicationService.isUserAuthorized() && sessionExpired) {
            view?.showLoginViewIfNecessary()
        } else if (communicationService.isUserAuthorized()
            && !sessionExpired
            && !securityService.containsUserPinCode()
        ) {
            view?.showSetEditPinCodeActivity()
            viewModel.providePinCodeShown = true
        } else {
            refreshLimitsCheck()
        }
    }

    private fun onUserInfoLoaded(userInfo: UserInfo) {
        // Cached so showPayInView can read the risk status later without a new request.
        viewModel.userInfo = userInfo
        view?.updateUserInfo(userInfo)
        view?.updateUserInfoInCouponShortcut(userInfo)
        if (remoteConfigService.isBackgroundCouponServiceAvailable()) view?.startCouponsHistoryService()
    }

    private fun startSession() {
        val time = ZonedDateTime.now()
        viewModel.sessionStartTime = time
        view?.showDefaultFragmentOnStart()
    }

    /**
     * Dispatches on the parser's action. Actions that need ids read lastNumberFromUrl or
     * lastNumbersFromUrl from the same parser. A null parser or unlisted action reaches else and
     * does nothing. The !! calls rely on urlParser having just been set by attachView or openUrl.
     */
    private fun handleUrlAction() {
        when (viewModel.urlParser?.getAction()) {
            UrlAction.TV_BET -> view?.showTvBet(
                TvBetCategory.fromUrl(viewModel.urlParser!!.fullUrl)?.id
            )
            UrlAction.COUPON_URL -> view?.showCouponDetails(
                viewModel.urlParser!!.lastNumberFromUrl,
                null,
                false
            )
            UrlAction.LIVE_EVENT -> view?.showLiveEventDetailsFragment(
                viewModel.urlParser!!.lastNumberFromUrl,
                null,
                null
            )
            UrlAction.PREGAME_EVENT -> view?.showEventDetailsFragment(
                viewModel.urlParser!!.lastNumberFromUrl,
                null
            )
            UrlAction.LIVE -> view?.showLiveView()
            UrlAction.OFFER -> view?.showEventsView()
            UrlAction.FORSPORT -> view?.showNewsList()
            UrlAction.CATEGORY_OFFER -> view?.showCategoryOfferFragment(
                viewModel.urlParser!!.lastNumbersFromUrl.toTypedArray(),
                null
            )
            UrlAction.VIRTUAL_EVENTS -> view?.showVirtualEventsView()
            UrlAction.BETMARKET -> view?.showBetMarket()
            UrlAction.BONUSES -> view?.showBonusListFragment()
            UrlAction.USER_ACCOUNT -> view?.showUserAccountView()
            UrlAction.SINGLE_NEWS -> handleSingleNewsUrl(viewModel.urlParser!!)
            UrlAction.URL_IN_CUSTOM_TABS -> view?.openUrlInCustomTabs(
                viewModel.urlParser!!.fullUrl
            )
            UrlAction.PROMOTIONS -> view?.showBannersOffer()
            UrlAction.LIVE_CALENDAR -> view?.showCalendar()
            UrlAction.COUPONS_HISTORY -> view?.showMyCoupons()
            UrlAction.TODAY_OFFER -> view?.showTodayOffer()
            UrlAction.SEARCH_EVENTS -> view?.showSearchView()
            // These two actions go through presenter methods that first check cached user info or
            // coupon state.
            UrlAction.PAY_IN -> showPayInView()
            UrlAction.PAY_OFF -> view?.showPayOffView()
            UrlAction.TRANSFER_HISTORY -> view?.showTransfersHistoryFragment()
            UrlAction.SESSION_HISTORY -> view?.showSessionHistoryFragment()
            UrlAction.LIMITS -> view?.showAccountLimitsFragment()
            UrlAction.CHANGE_PASSWORD -> view?.showChangePasswordActivity()
            UrlAction.FAST_BETSLIP -> showLuckyBet()
            UrlAction.CHAT -> view?.showChatView(null)
            UrlAction.CUSTOMER_CHAT -> view?.showCustomerChat()
            else -> {}
        }
    }

    /**
     * Re-reads the coupon from couponProvider so the view model holds whatever the provider now
     * returns, then refreshes the toolbar counts and user info.
     */
    private fun onCouponChanged() {
        viewModel.currentCoupon = couponProvider.currentCoupon
        view?.updateToolbarActions(
            viewModel.currentCoupon.checkedItemsCount,
            viewModel.currentCoupon.isEmpty
        )
        refreshUserInfo()
    }

    // Action codes delivered through EventsBroadcaster
    fun onEventReceived(action: Int, data: Bundle?) {
        when (action) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> onCouponChanged()
            EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED -> onSessionResumed(data)
            EventsBroadcaster.ACTION_BALANCE_CHANGED, EventsBroadcaster.ACTION_COUPON_BET_SUCCESS -> refreshUserInfo()
            EventsBroadcaster.NO_INTERNET_CONNECTION -> view?.showNoInternetConnectionError()
            EventsBroadcaster.ACTION_INTERNAL_MESSAGES_COUNTER_CHANGED -> refreshInternalMessages()
            // Only the floating button is updated here, using the cached coupon counts, without a
            // user info refresh.
            EventsBroadcaster.ACTION_COUPON_SHORTCUT_VISIBILITY_CHANGED -> view?.updateFabButtonVisibility(
                viewModel.currentCoupon.checkedItemsCount,
                viewModel.currentCoupon.isEmpty
            )
        }
    }

    /**
     * Applies only to an authorized user. Stored pin with stale authorization and no prompt shown
     * yet asks for the pin; no stored pin opens pin setup; a stored pin with the prompt not yet
     * shown (authorization up to date) goes to the limits check and returns early, leaving the
     * flag unchanged. Every other path, including stored pin, stale authorization and prompt
     * already shown, only sets providePinCodeShown to true.
     */
    private fun checkPinCode() {
        if (!communicationService.isUserAuthorized()) {
            return
        }
        if (securityService.containsUserPinCode()
            && !communicationService.isUserAuthorizationUpToDate()
            && !viewModel.providePinCodeShown
        ) {
            view?.showProvidePinCodeView()
        } else if (!securityService.containsUserPinCode()) {
            view?.showSetEditPinCodeActivity()
        } else if (!viewModel.providePinCodeShown && securityService.containsUserPinCode()) {
            refreshLimitsCheck()
            return
        }
        viewModel.providePinCodeShown = true
    }

    private fun handleSingleNewsUrl(urlParser: UrlParser) {
        view?.showNewsDetails(urlParser.fullUrlWithArguments)
    }

    /**
     * Errors are ignored, so the badge keeps its previous value when the request fails.
     */
    private fun refreshInternalMessages() {
        miscCommunicationService.getCustomerMessagesCount()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ view?.updateInternalMessagesBadge(it) }, { })
    }

    /**
     * Disposes the previous request first, so when refreshes come close together only the latest
     * result reaches onUserInfoLoaded; errors are ignored.
     */
    private fun requestUserInfo() {
        viewModel.userInfoRequest?.dispose()
        viewModel.userInfoRequest = communicationService.updateUserLoginInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { onUserInfoLoaded(it) },
                { }
            )
    }

    private fun refreshLiveEventsCount() {
        liveCommunicationService.getAllLiveEventsCount()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { view?.updateLiveEventsCountInBottomNavigation(it) },
                { }
            )
    }

    /**
     * A logged-out user gets no request; both user info displays are cleared with null.
     */
    private fun refreshUserInfo() {
        if (communicationService.isUserAuthorized()) {
            requestUserInfo()
        } else {
            view?.updateUserInfo(null)
            view?.updateUserInfoInCouponShortcut(null)
        }
    }

    /**
     * Both this and loginFromProvidePinCode are exits from the pin prompt, leading to popular
     * offers or the login view.
     */
    fun goToOfferFromProvidePinCode() {
        view?.showPopularOffers()
    }

    fun loginFromProvidePinCode() {
        view?.showLoginView()
    }

    fun onAccountShortcutClick() {
        view?.showUserAccountView()
    }

    fun onChatClick() {
        view?.showChatView(null)
        analyticsService.logEvent(LeftMenuChatAnalyticsEvent())
    }

    /**
     * Clears the coupon in place before broadcasting, so receivers that re-read it see the empty
     * coupon.
     */
    fun onClearCouponConfirmed() {
        viewModel.currentCoupon.clear()
        analyticsService.logEvent(CouponRemovedAllAnalyticsEvent())
        // Action 1 notifies receivers that the coupon changed
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.showCouponView()
    }

    fun onContentFragmentChanged() {
        view?.updateToolbarActions(
            viewModel.currentCoupon.checkedItemsCount,
            viewModel.currentCoupon.isEmpty
        )
        refreshUserInfo()
    }

    fun onCouponClick() {
        view?.showCouponView()
    }

    /**
     * After pin setup or editing, the flow continues into the limits check, as after a successful
     * pin entry.
     */
    fun onEditPinCodeSucceed() {
        refreshLimitsCheck()
    }

    fun onEventsDrawerOptionClick() {
        view?.showEventsView()
        analyticsService.logEvent(LeftMenuPregamesAnalyticsEvent())
    }

    fun onLiveDrawerOptionClick() {
        view?.showLiveView()
        analyticsService.logEvent(LeftMenuLivesAnalyticsEvent())
    }

    fun onMyCouponsClick() {
        if (communicationService.isUserAuthorized()) {
            view?.showMyCoupons()
        } else {
            view?.showLoginToShowCouponDialog()
        }
    }

    fun onNewsListClick() {
        view?.showNewsList()
        analyticsService.logEvent(LeftMenuNewsAnalyticsEvent())
    }

    fun onPopularOffersClick() {
        view?.showPopularOffers()
    }

    /**
     * The flag makes onDetachView record the authorization time.
     */
    fun onProvidePinCodeSucceed() {
        viewModel.providePinCodeSucceed = true
        refreshLimitsCheck()
    }

    fun onSearchClick() {
        view?.showSearchView()
        analyticsService.logEvent(LeftMenuSearchAnalyticsEvent())
    }

    /**
     * Same condition as the first branch of checkPinCode but without the providePinCodeShown
     * guard, so the prompt can appear again after each return from the background.
     */
    fun onViewResumedFromBackground() {
        if (securityService.containsUserPinCode()
            && !communicationService.isUserAuthorizationUpToDate()
            && communicationService.isUserAuthorized()
        ) {
            view?.showProvidePinCodeView()
        }
    }

    fun onVirtualEventsClick() {
        view?.showVirtualEventsView()
        analyticsService.logEvent(LeftMenuChatAnalyticsEvent())
    }

    /**
     * A null URL is ignored; otherwise the stored parser is replaced and routed like a link the
     * screen was opened with.
     */
    fun openUrl(url: String?) {
        if (url == null) return
        viewModel.urlParser = RedirectionUrlParser(url)
        handleUrlAction()
    }

    /**
     * Shows the wrong-pin message and then sends the user to the login view.
     */
    fun providePinCodeFailed() {
        view?.showErrorDialog(resourcesProvider.getString(R.string.wrong_pin_logout_message))
        view?.showLoginView()
    }

    /**
     * An empty coupon opens the coupon view directly; otherwise the user must confirm clearing
     * first, and onClearCouponConfirmed then clears it and opens the coupon view.
     */
    fun showLuckyBet() {
        if (viewModel.currentCoupon.isEmpty) {
            view?.showCouponView()
        } else {
            view?.showClearCouponConfirmation()
        }
    }

    /**
     * Reads the user info cached by onUserInfoLoaded; before any has loaded the flag passed
     * defaults to false.
     */
    fun showPayInView() {
        val userInfo = viewModel.userInfo
        view?.showPayInFragment(userInfo?.isGiifRiskStatusToHight() ?: false)
    }
}
