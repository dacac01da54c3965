/*
 * Hosts the main dashboard: one content fragment container, a left drawer, a right coupon drawer,
 * a bottom navigation bar, a toolbar and a fast-coupon layout. Fragments and drawers report
 * actions through communication listeners that all end in handleFragmentAction. That method either
 * asks the presenter or calls a show method, and each show method goes through
 * scheduleFragmentTransaction, which posts showFragment on the main looper. showFragment replaces
 * the content, records a back flag and highlights the matching bottom tab. The presenter drives
 * the rest through the DashboardView methods, and back presses are answered by overlays first,
 * then by popFragmentBackStack, which uses the flag list kept in step with the FragmentManager
 * back stack.
 */
package pl.lorlalio.screen.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import co.infinum.goldfinger.Goldfinger

import com.afollestad.materialdialogs.MaterialDialog

import java.io.Serializable
import java.time.ZonedDateTime
import java.util.Locale

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.ForbetApplication
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.toolbar.ForbetToolbar
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.file.FileSystem
import pl.lorlalio.common.parser.RedirectionUrlParser
import pl.lorlalio.background.CouponsHistoryBackgroundService
import pl.lorlalio.common.parser.UrlParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.CustomTabsUtils
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.communication.updateservice.UpdateCommunicationService
import pl.lorlalio.databinding.ActivityDashboardBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.changepassword.ChangePasswordActivity
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity
import pl.lorlalio.screen.account.details.UserAccountDetailsFragment
import pl.lorlalio.screen.account.editchatnick.EditChatNickFragment
import pl.lorlalio.screen.account.gamesuspension.GameSuspensionFragment
import pl.lorlalio.screen.account.gamesuspension.finished.FinishedGameSuspensionFragment
import pl.lorlalio.screen.account.giifformula.GiifFormulaFragment
import pl.lorlalio.screen.account.limits.LimitsFragment
import pl.lorlalio.screen.account.limits.acceptlimits.AcceptLimitsActivity
import pl.lorlalio.screen.account.marketingconsents.MarketingConsentsFragment
import pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment
import pl.lorlalio.screen.account.uploaddocuments.UploadDocumentsFragment
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.account.useraccount.securitysettings.UserAccountSecuritySettingsFragment
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment
import pl.lorlalio.screen.account.verification.AccountVerificationFragment
import pl.lorlalio.screen.betmarket.BetMarketFragment
import pl.lorlalio.screen.blockedapp.BlockedAppActivity
import pl.lorlalio.screen.bonuslist.BonusListFragment
import pl.lorlalio.screen.cashout.complete.CashoutCompletedFragment
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment
import pl.lorlalio.screen.chat.ChatFragment
import pl.lorlalio.screen.chat.chatreplies.ChatRepliesFragment
import pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseFragment
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment
import pl.lorlalio.screen.contact.ContactFragment
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment
import pl.lorlalio.screen.dashboard.tabs.DashboardMenuItemType
import pl.lorlalio.screen.dashboard.tabs.DashboardTabsHandler
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.internalmessagedetails.InternalMessageDetailsFragment
import pl.lorlalio.screen.internalmessages.InternalMessagesFragment
import pl.lorlalio.screen.leaguetable.LeagueTableFragment
import pl.lorlalio.screen.leftdrawer.LeftDrawerFragment
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment
import pl.lorlalio.screen.liveevents.LiveEventsFragment
import pl.lorlalio.screen.login.LoginBottomDialogFragment
import pl.lorlalio.screen.news.NewsFragment
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment
import pl.lorlalio.screen.nonetworkconnection.NoNetworkConnectionFragment
import pl.lorlalio.screen.offer.OfferFragment
import pl.lorlalio.screen.payments.blik.BlikPaymentFragment
import pl.lorlalio.screen.payments.payin.PayInFragment
import pl.lorlalio.screen.payments.payoff.PayOffFragment
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeContract
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeIntentInput
import pl.lorlalio.screen.pincode.authorize.contract.ProvidePinCodeResult
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeContract
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeInput
import pl.lorlalio.screen.pincode.setedit.contract.SetEditPinCodeResult
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import pl.lorlalio.screen.rightdashboarddrawer.RightDashboardDrawerFragment
import pl.lorlalio.screen.search.SearchFragment
import pl.lorlalio.screen.sessionhistory.SessionHistoryFragment
import pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment
import pl.lorlalio.screen.transfershistory.TransfersHistoryFragment
import pl.lorlalio.screen.tvbet.TvBETFragment
import pl.lorlalio.screen.updateinfo.UpdateInfoFragment
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment

/**
 * Acts as the MVP view for DashboardPresenter and also listens to its own DrawerLayout. Every
 * content change goes through the scheduling pair scheduleFragmentTransaction and showFragment.
 * They share currentFragmentClass to drop duplicate requests, and backStackFlags to decide how far
 * a back press goes.
 */
class DashboardActivity: BaseMVPActivity<DashboardPresenter, DashboardView>(), DashboardView, DrawerLayout.DrawerListener {

    /**
     * Set while a transaction is pending and reset once showFragment runs for it; kept per
     * activity, so a transaction left pending by an earlier dashboard doesn't block this one.
     */
    private var currentFragmentClass: Class<Fragment>? = null

    companion object {

        /**
         * Saved by onSaveInstanceState when the account screen is showing, and read by
         * checkIntentAction to open that screen again after the default screen on restore.
         */
        const val IS_CLOSED_ON_USER_ACCOUNT = "isClosedOnUserAccount"
        const val LOGIN_ACTIVITY_REQUEST_CODE = 876
        const val DATE_FILTER_ACTIVITY_REQUEST_CODE = 209

        /**
         * The url goes under "URL_KEY", where provideUrlParser reads it once and removes it. A
         * null url still writes the key, but getStringExtra then returns null, so no parser is
         * created.
         */
        fun getStartingIntent(context: Context, url: String? = null): Intent {
            return Intent(context, DashboardActivity::class.java).also {
                it.putExtra("URL_KEY", url)
            }
        }

        /**
         * A new instance on every read: a fragment once added can't be scheduled again, so one
         * instance shared by all activity instances would leave a later dashboard without its home
         * screen. It is also the class reference for the "default screen is showing" checks and
         * the fallback in updateFabButtonVisibility.
         */
        val DEFAULT_FRAGMENT: PopularOfferFragment get() = PopularOfferFragment()

        /**
         * Paints the bottom tab for whatever is in the content container right now. It does
         * nothing while the container is empty.
         */
        @JvmStatic
        fun refreshCurrentTabHighlight(activity: DashboardActivity) {
            activity.getCurrentFragment()?.let(activity::highlightTabForFragment)
        }
    }

    /**
     * Assigned only in initBiding. Every view access in this class goes through it, so it must be
     * inflated before setupClickListeners runs in onCreate.
     */
    lateinit var binding: ActivityDashboardBinding

    @Inject
    lateinit var couponProvider: CouponProvider
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster
    @Inject
    lateinit var communicationService: CommunicationService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var persistenceStore: PersistenceStore
    @Inject
    lateinit var updateCommunicationService: UpdateCommunicationService
    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService
    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService
    @Inject
    lateinit var realTimeCommunicationService: RealTimeCommunicationService
    @Inject
    lateinit var remoteConfigService: RemoteConfigService
    @Inject
    lateinit var fileSystem: FileSystem
    @Inject
    lateinit var securityService: SecurityService
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Kept so checkIntentAction, which runs outside onCreate, can still read the restored
     * IS_CLOSED_ON_USER_ACCOUNT flag and clear it.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * The tab of the last highlighted fragment. It is set to null when a fragment maps to no tab,
     * and onBackPressed compares it with the default screen's tab.
     */
    private var selectedMenuItemType: DashboardMenuItemType? = null
    // One entry per committed transaction: whether going back should stop at it
    private val backStackFlags = ArrayList<Boolean>()

    /**
     * The bundle is stored before super.onCreate, so the field already holds it during anything
     * the base class runs from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)

        // The three registrations run after super.onCreate, so binding and supportFragmentManager
        // are ready when they run.
        registerFragmentAttachCallbacks()
        setupClickListeners()
        registerFragmentViewCallbacks()
        registerBackStackListener()
        // Writes the display language of every available locale to the log as one line, joined
        // with the default ", " separator.
        val locales = Locale.getAvailableLocales()
        Log.i("Locales", locales.joinToString {
            it.displayLanguage
        })
    }

    /**
     * The false argument limits the callback to fragments of this manager itself, not their child
     * fragments. The when picks the first matching branch, so fragments of any other type get no
     * communication listener and their actions never reach this activity.
     */
    private fun registerFragmentAttachCallbacks() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                when(f) {
                    is BaseMVPFragment<*, *> -> {
                        f.communicationListener = this@DashboardActivity::handleFragmentAction
                    }
                    is ChatFragment -> {
                        f.communicationListener = this@DashboardActivity::handleFragmentAction
                    }
                }
            }
        }, false)
    }

    private fun registerFragmentViewCallbacks() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                fragment: Fragment,
                view: View,
                savedInstanceState: Bundle?
            ) {
                // The back arrow appears only when more than one transaction is recorded. After
                // the default screen alone, the flags are [true] and the arrow is hidden. Opening
                // event details makes them [true, true] and shows it. The no-network screen never
                // shows it. The callback fires for any top-level fragment whose view is created,
                // including drawer fragments.
                updateToolbarBackButton(backStackFlags.size > 1 && fragment !is NoNetworkConnectionFragment)
                getPresenter().onContentFragmentChanged()
            }
        }, false)
    }

    private fun setupClickListeners() {
        with(binding) {
            // An empty listener makes the drawer layout clickable, so taps on it are consumed
            // instead of passing through to the content behind it.
            couponLayout.setOnClickListener { }

            // The drawer fragments are looked up by their container id. If one is not attached
            // yet, the safe call skips it and that drawer's listener stays unset.
            getRightDrawerFragment()?.onCloseViewClickListener = {
                closeRightDrawer()
            }

            // The drawer is closed before the action is handled, so a screen opened by the action
            // is not left hidden behind the open drawer.
            getRightDrawerFragment()?.communicationListener = { action, data ->
                drawerLayout.closeDrawer(GravityCompat.END)
                handleFragmentAction(action, data)
            }

            getLeftDrawerFragment()?.communicationListener = { action, data ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                handleFragmentAction(action, data)
            }

            fastCouponLayout.communicationListener = { action, data ->
                handleFragmentAction(action, data)
            }

            viewBottomNavigation.eventsContainer.setOnClickListener {
                getPresenter().onEventsDrawerOptionClick()
            }

            viewBottomNavigation.livesContainer.setOnClickListener {
                getPresenter().onLiveDrawerOptionClick()
            }

            viewBottomNavigation.myCouponsContainer.setOnClickListener {
                getPresenter().onMyCouponsClick()
            }

            couponShortcutLayout.setOnClickListener {
                getPresenter().onCouponClick()
            }

            viewBottomNavigation.popularOffersContainer.setOnClickListener {
                getPresenter().onPopularOffersClick()
            }

            viewBottomNavigation.chatContainer.setOnClickListener {
                getPresenter().onChatClick()
            }

            // The activity itself is the drawer listener; see the DrawerListener callbacks near
            // the end of the class.
            drawerLayout.addDrawerListener(this@DashboardActivity)

            toolbar.logoClickListener = {
                onLogoClick()
            }
        }
    }

    /**
     * Starts the launcher's home activity instead of finishing, so this task moves to the
     * background with its stack intact.
     */
    private fun navigateToHomeScreen() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Central dispatcher for actions from fragments, drawers, the fast coupon and intents.
     * Branches that read data with !! need a non-null bundle, or they throw. Branches that use
     * safe calls or defaults accept missing keys.
     */
    internal fun handleFragmentAction(action: FragmentAction, data: Bundle?) {
        when (action) {
            FragmentAction.CATEGORY_SELECTION -> {
                // A missing value, or one that is not a Long array, becomes an empty array, and
                // the category screen is still opened.
                val categoriesIds = data!!.getSerializable(IntentConstants.CATEGORIES_IDS) as? Array<Long>
                showCategoryOfferFragment(categoriesIds ?: emptyArray(), data.getString(IntentConstants.CATEGORY_NAME))
            }
            // These visibility notices are accepted and do nothing here.
            FragmentAction.CATEGORIES_FRAGMENT_VISIBLE, FragmentAction.EVENTS_FRAGMENT_VISIBLE -> { }
            FragmentAction.SHOW_HOME_FRAGMENT -> showDefaultFragment()
            FragmentAction.SHOW_SETTINGS -> showAccountSettings()
            FragmentAction.SHOW_SECURITY_SETTINGS -> showSecuritySettings()
            FragmentAction.SHOW_EVENT_DETAILS -> {
                val eventId = data!!.getLong(IntentConstants.EVENT_ID)
                val eventTitle = data.getString(IntentConstants.TITLE)
                showEventDetailsFragment(eventId, eventTitle)
            }
            FragmentAction.SHOW_VIRTUAL_WEB_VIEW -> {
                // A missing product key yields an empty string, and the sport type defaults to 0
                // through Bundle.getInt.
                val product = data!!.getString(IntentConstants.VIRTUAL_EVENTS_PRODUCT, "")
                showVirtualEventsWebView(product, data.getInt(IntentConstants.VIRTUAL_SPORT_TYPE))
            }
            FragmentAction.SHOW_LIVE_EVENT_DETAILS -> {
                val eventId = data!!.getLong(IntentConstants.EVENT_ID)
                // DEFAULT_LONG marks a missing game id. showLiveEventDetailsFragment turns it back
                // into null.
                val gameId = data.getLong(IntentConstants.GAME_ID, IntentConstants.DEFAULT_LONG)
                val eventTitle = data.getString(IntentConstants.TITLE)
                showLiveEventDetailsFragment(eventId, gameId, eventTitle)
            }
            FragmentAction.SHOW_POPULAR_OFFER -> showPopularOffers()
            FragmentAction.SHOW_COUPONS_HISTORY -> showCouponsHistory()
            FragmentAction.SHOW_SESSION_HISTORY -> showSessionHistoryFragment()
            FragmentAction.SHOW_USER_ACCOUNT_VIEW -> showUserAccountView()
            FragmentAction.SHOW_USER_ACCOUNT_DETAILS -> showUserAccountDetails()
            FragmentAction.SHOW_ACCOUNT_LIMITS -> showAccountLimitsFragment()
            FragmentAction.SHOW_GAME_SUSPENSION -> showGameSuspensionFragment()
            FragmentAction.SHOW_FINISHED_GAME_SUSPENSION -> {
                // A missing or wrongly typed parcelable gives null, and showFinishedGameSuspension
                // then opens nothing.
                val accountLimit = data?.getParcelable(IntentConstants.ACCOUNT_LIMIT) as? AccountLimit

                showFinishedGameSuspension(accountLimit)
            }
            FragmentAction.SHOW_BONUSES -> showBonusListFragment()
            FragmentAction.SHOW_LOGIN_VIEW -> showLoginView()
            FragmentAction.SHOW_COUPON_DETAILS -> {
                // NO_USER is used only when the USER_NAME key is absent or holds null. The two
                // coupon branches differ only in whether cashout is shown.
                showCouponDetails(data!!.getLong(IntentConstants.COUPON_ID), data.getString(IntentConstants.USER_NAME, IntentConstants.NO_USER), false)
            }
            FragmentAction.SHOW_COUPON_DETAILS_WITH_CASHOUT -> {
                showCouponDetails(data!!.getLong(IntentConstants.COUPON_ID), data.getString(IntentConstants.USER_NAME, IntentConstants.NO_USER), true)
            }
            FragmentAction.SHOW_PAY_OFF_VIEW -> showPayOffView()
            FragmentAction.SHOW_PAY_IN_VIEW -> {
                // Pay-in is handed to the presenter instead of being scheduled here.
                // showPayInFragment is the view method that opens the screen.
                getPresenter().showPayInView()
            }
            FragmentAction.UPDATE_TOOLBAR_ACTIONS -> getPresenter().onContentFragmentChanged()
            FragmentAction.SHOW_CASHOUT_SUCCESS -> showCashoutCompleted()
            FragmentAction.SHOW_BANNERS_OFFER -> showBannersOffer()
            FragmentAction.SHOW_LIVE_EVENT -> showLiveView()
            FragmentAction.SHOW_LIVE_CALENDAR -> showCalendar()
            FragmentAction.SHOW_TV_BET -> showTvBet(null)
            FragmentAction.CONTACT -> showContact()
            FragmentAction.OPEN_PRODUCTS_URL -> getPresenter().openUrl("https://www.sportsbook.example/produkty")
            FragmentAction.SHOW_CHAT -> {
                showChatView(data!!.getSerializable(IntentConstants.COUPONS))
            }
            FragmentAction.SHOW_CHAT_REPLIES -> {
                // A missing message id becomes an empty string, and the coupons value is read but
                // not passed on.
                val messageId = data!!.getString(IntentConstants.MESSAGE_ID) ?: ""
                val coupons = data.getSerializable(IntentConstants.COUPONS)

                showChatReplies(messageId, coupons)
            }
            FragmentAction.SHOW_FAST_COUPON -> showFastCouponLayout()
            // Both the bundle and the NEWS_URL string are required. A missing key throws before
            // any screen is scheduled.
            FragmentAction.SHOW_NEWS_DETAILS -> showNewsDetails(data!!.getString(IntentConstants.NEWS_URL)!!)
            FragmentAction.SHOW_UPDATES_INFO -> {
                // Opened through UpdateInfoFragment.getAllUpdatesInstance() with a true back flag,
                // so a back press returns to it.
                scheduleFragmentTransaction(UpdateInfoFragment.getAllUpdatesInstance(), addToBackStack = true)
            }
            FragmentAction.SHOW_INTERNAL_MESSAGES -> showInternalMessages()
            FragmentAction.SHOW_INTERNAL_MESSAGE_DETAILS -> {
                showInternalMessageDetails(
                    data!!.getLong(IntentConstants.INTERNAL_MESSAGE_ID),
                    data.getString(IntentConstants.TITLE)!!
                )
            }
            FragmentAction.SHOW_TRANSFERS_HISTORY -> showTransfersHistoryFragment()
            FragmentAction.UPLOAD_DOCUMENTS -> showUploadDocuments()
            FragmentAction.UPLOAD_ADDITIONAL_DOCUMENTS -> {
                showUploadAdditionalDocuments(
                    data!!.getSerializable(IntentConstants.ADDITIONAL_DOCUMENTS_INFO) as AdditionalDocumentsInfo
                )
            }
            FragmentAction.ACCOUNT_VERIFICATION -> {  showAccountVerification() }
            FragmentAction.SHOW_MARKETING_CONTENTS -> showMarketingConsents()
            FragmentAction.SHOW_SEARCH_EVENTS_VIEW -> { getPresenter().onSearchClick() }
            FragmentAction.SHOW_VIRUTAL_CATEGORIES_VIEW -> { getPresenter().onVirtualEventsClick() }
            FragmentAction.SHOW_NEWS_LIST -> { getPresenter().onNewsListClick() }
            FragmentAction.SHOW_TRANSFERS_DETAILS -> { showTransferDetails(data!!.getLong(IntentConstants.TRANSFER_ID)) }
            FragmentAction.SHOW_LEAGUE_TABLE -> { showLeagueTable(data!!.getLong(IntentConstants.LEAGUE_WIDGET_ID)) }
            FragmentAction.SHOW_ACCEPT_COUPON_CHANGES -> { showAcceptCouponFragment(data!!.getSerializable(IntentConstants.COUPON_STATUS) as PlaceCouponStatus) }
            FragmentAction.SHOW_EDIT_CHAT_NICK -> showEditChatNick()
            FragmentAction.OPEN_LEFT_DRAWER -> openLeftDrawer()
            FragmentAction.SHOW_COUPON -> showCouponView()
            FragmentAction.SHOW_LUCKY_BET -> getPresenter().showLuckyBet()
            FragmentAction.HIDE_COUPON -> closeRightDrawer()
            FragmentAction.SHOW_LOADING -> showLoading()
            FragmentAction.HIDE_LOADING -> hideLoading()
            FragmentAction.UPDATE_GIIF -> { scheduleFragmentTransaction(GiifFormulaFragment(), addToBackStack = true) }
            FragmentAction.SHOW_LOGO -> { showLogoInToolbar() }
            FragmentAction.SHOW_TITLE -> { setToolbarTitle(data!!.getString(IntentConstants.TITLE)!!) }
            // These offer screens clear the stack with a false back flag. From [false] plus a
            // later detail screen ([false, true]), one back press leaves [false]. The false entry
            // stays because it is the only one left.
            FragmentAction.SHOW_TODAY_EVENTS -> { scheduleFragmentTransaction(OfferFragment.getTodayEventsInstance(), clearBackStack = true) }
            FragmentAction.SHOW_FAVOURITE_EVENTS -> { scheduleFragmentTransaction(OfferFragment.getFavouritesInstance(), clearBackStack = true) }
            FragmentAction.SHOW_SOCCER_EVENTS -> { scheduleFragmentTransaction(OfferFragment.getFootbalInstance(), clearBackStack = true) }
            FragmentAction.SHOW_SPORT_OFFER -> { scheduleFragmentTransaction(OfferFragment.getSelectedSportInstance(data!!.getInt(IntentConstants.SPORT_ID)), clearBackStack = true) }
            FragmentAction.SHOW_OFFER -> { getPresenter().onEventsDrawerOptionClick() }
            FragmentAction.OPEN_URL -> { getPresenter().openUrl(data!!.getString(IntentConstants.REDIRECTION_URL)) }
            FragmentAction.OPEN_URL_IN_CUSTOM_TABS -> { openUrlInCustomTabs(data!!.getString(IntentConstants.URL)!!) }
            // Closing the no-network screen uses the same flag-aware pop as a normal back press,
            // so skipped entries go with it.
            FragmentAction.CLOSE_NO_NETWORK_CONNECTION_FRAGMENT -> { popFragmentBackStack() }
            FragmentAction.SHOW_BETMARKET -> { showBetMarket() }
            // The settings button's visibility follows the boolean in the bundle, and the bundle
            // itself is required.
            FragmentAction.CHANGE_SETTINGS_BUTTON_IN_TOOLBAR_VISIBILITY -> { binding.toolbar.setSettingsVisibility(data!!.getBoolean(IntentConstants.IS_SETTINGS_BUTTON_VISIBLE)) }
            FragmentAction.FADE_IN_TOOLBAR_TEXT -> { binding.toolbar.fadeInToolbarText() }
            FragmentAction.FADE_OUT_TOOLBAR_TEXT -> { binding.toolbar.fadeOutToolbarText() }
            FragmentAction.HIDE_TOOLBAR_TEXT -> { binding.toolbar.hideToolbarText() }
            // The bundle is passed on as it is; showBlikPayment handles a null one by showing
            // nothing.
            FragmentAction.SHOW_BLIK_FRAGMENT -> showBlikPayment(data)
            else -> { }
        }
    }

    private fun showBlikPayment(data: Bundle?) {
        val amount: Float
        val name: String
        val email: String
        val currency: String
        // With no bundle nothing opens. Missing strings become empty, and a missing amount becomes
        // 0 through Bundle.getFloat.
        if (data == null) {
            return
        } else {
            amount = data.getFloat(BlikPaymentFragment.AMOUNT_KEY)
            name = data.getString(BlikPaymentFragment.NAME_KEY) ?: ""
            email = data.getString(BlikPaymentFragment.EMAIL_KEY) ?: ""
            currency = data.getString(BlikPaymentFragment.CURRENCY_KEY) ?: ""
        }
        // The four values go to BlikPaymentFragment.getInstance, and the screen gets a true back
        // flag.
        scheduleFragmentTransaction(BlikPaymentFragment.getInstance(amount, name, email, currency), addToBackStack = true)
    }

    override fun showBetMarket() {
        // Back returns to this screen because its flag is true, and a new instance is built on
        // every call.
        scheduleFragmentTransaction(BetMarketFragment(), addToBackStack = true)
    }

    /**
     * A chat nick edit screen with a true back flag, reached through SHOW_EDIT_CHAT_NICK.
     */
    private fun showEditChatNick() {
        scheduleFragmentTransaction(EditChatNickFragment(), addToBackStack = true)
    }

    /**
     * Tapping the toolbar logo clears the stack and returns to the popular-offer home screen.
     */
    private fun onLogoClick() {
        showDefaultFragment()
    }

    private fun showMarketingConsents() {
        scheduleFragmentTransaction(MarketingConsentsFragment(), addToBackStack = true)
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    private fun showLogoInToolbar() {
        binding.toolbar.setLogoVisibility(true)
    }

    private fun showAcceptCouponFragment(couponStatus: PlaceCouponStatus) {
        scheduleFragmentTransaction(AcceptCouponFragment.getInstance(couponStatus), addToBackStack = true)
    }

    private fun showLeagueTable(leagueWidgetId: Long) {
        scheduleFragmentTransaction(LeagueTableFragment.getInstance(leagueWidgetId), addToBackStack = true)
    }

    private fun showTransferDetails(transfersId: Long) {
        scheduleFragmentTransaction(TransfersDetailsFragment.getInstance(transfersId), addToBackStack = true)
    }

    private fun showFastCouponLayout() {
        with(binding) {
            // Both listeners are set again on every show, so each one always uses the fragment
            // that is current when it fires.
            fastCouponLayout.showLayout()
            fastCouponLayout.onLoginClickListener = { showLoginToPlaceBetDialog() }
            // An outcome picked in the fast coupon is forwarded only if the current content is one
            // of these five fragment types. Otherwise it is dropped. The when matches in order, so
            // the base-class checks win over a more specific match further down.
            fastCouponLayout.setOnAddOutcomeToCouponListener { coupon ->
                when (val currentFragment = getCurrentFragment()) {
                    is EventDetailsBaseFragment<*, *> -> currentFragment.addOutcomeToCouponFromFastCoupon(coupon)
                    is EventsListBaseFragment<*, *> -> currentFragment.addOutcomeToCouponFromFastCoupon(coupon)
                    is NewsFragment -> currentFragment.addOutcomeToCouponFromFastCoupon(coupon)
                    is PopularOfferFragment -> currentFragment.addOutcomeToCouponFromFastCoupon(coupon)
                    is SearchFragment -> currentFragment.addOutcomeToCouponFromFastCoupon(coupon)
                }
            }
        }
    }

    /**
     * Passing null as the tag means the dialog is not looked up again by tag here.
     */
    private fun showLoginToPlaceBetDialog() {
        LoginBottomDialogFragment.getInstance(R.string.login_to_place_bet_info)
            .show(supportFragmentManager, null)
    }

    /**
     * Called from onStart. The presenter is told only when the application factory reports a
     * return from background for this activity.
     */
    private fun handleReturnFromBackground() {
        val applicationFactory = ForbetApplication.Factory.getInstance(this)

        if (applicationFactory.didReturnFromBackground(this)) {
            getPresenter().onViewResumedFromBackground()
        }
    }

    override fun hideLoading() {
        // The !! throws if the inflated layout has no view with the loadingView id.
        findViewById<View>(R.id.loadingView)!!.setVisibleInvisibleWithAnimation(false)
    }

    private fun showUserAccountDetails() {
        scheduleFragmentTransaction(UserAccountDetailsFragment(), addToBackStack = true)
    }

    // Handles the toolbar's right-side action buttons
    internal fun showShortcutActions(shortcutType: Int) {
        // Shortcut codes other than these three are ignored.
        when (shortcutType) {
            5 -> getPresenter().onAccountShortcutClick()
            3 -> getPresenter().onSearchClick()
            9 -> showAccountSettings()
        }
    }

    /**
     * Builds a fresh PopularOfferFragment, clears the whole stack and records a single true flag,
     * which gives [true].
     */
    private fun showDefaultFragment() {
        scheduleFragmentTransaction(DEFAULT_FRAGMENT, addToBackStack = true, clearBackStack = true)
    }

    /**
     * No addToBackStack argument, so the flag is false. The transaction still enters the
     * FragmentManager back stack, but a later back press skips past it.
     */
    private fun showGameSuspensionFragment() {
        scheduleFragmentTransaction(GameSuspensionFragment())
    }

    private fun showFinishedGameSuspension(accountLimit: AccountLimit?) {
        // Without a limit the finished-suspension screen is not shown at all.
        if (accountLimit != null) {
            scheduleFragmentTransaction(FinishedGameSuspensionFragment.getInstance(accountLimit))
        }
    }

    private fun showInternalMessageDetails(id: Long, name: String) {
        scheduleFragmentTransaction(InternalMessageDetailsFragment.getInstance(id, name), addToBackStack = true)
    }

    private fun showInternalMessages() {
        scheduleFragmentTransaction(InternalMessagesFragment(), addToBackStack = true)
    }

    private fun showSecuritySettings() {
        scheduleFragmentTransaction(UserAccountSecuritySettingsFragment(), addToBackStack = true)
    }

    private fun showAccountSettings() {
        // Reached from the settings action and from the toolbar shortcut. The screen is pushed
        // with a true back flag.
        scheduleFragmentTransaction(UserAccountSettingsFragment(), addToBackStack = true)
    }

    private fun closeRightDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    private fun showCouponsHistory() {
        // Same screen as showMyCoupons, but this one keeps the current stack, whereas
        // showMyCoupons clears it.
        scheduleFragmentTransaction(CouponsHistoryFragment(), addToBackStack = true)
    }

    private fun showContact() {
        scheduleFragmentTransaction(ContactFragment(), addToBackStack = true)
    }

    override fun showSessionHistoryFragment() {
        scheduleFragmentTransaction(SessionHistoryFragment(), addToBackStack = true)
    }

    override fun showTransfersHistoryFragment() {
        scheduleFragmentTransaction(TransfersHistoryFragment(), addToBackStack = true)
    }

    private fun showUploadAdditionalDocuments(additionalDocumentsInfo: AdditionalDocumentsInfo) {
        scheduleFragmentTransaction(
            UploadAdditionalDocumentsFragment.getInstance(additionalDocumentsInfo),
            addToBackStack = true)
    }

    private fun showUploadDocuments() {
        scheduleFragmentTransaction(UploadDocumentsFragment(), addToBackStack = true)
    }

    override fun showBonusListFragment() {
        scheduleFragmentTransaction(BonusListFragment(), addToBackStack = true)
    }

    private fun showAccountVerification() {
        scheduleFragmentTransaction(AccountVerificationFragment(), addToBackStack = true)
    }

    private fun getMenuItemTextView(dashboardMenuItemType: DashboardMenuItemType): TextView? {
        with(binding) {
            // NONE has no label, so highlightTabForFragment leaves every label grey for it.
            return when(dashboardMenuItemType) {
                DashboardMenuItemType.OFFER -> viewBottomNavigation.eventsTv
                DashboardMenuItemType.LIVES -> viewBottomNavigation.liveTv
                DashboardMenuItemType.POPULAR -> viewBottomNavigation.popularOffersTv
                DashboardMenuItemType.COUPONS -> viewBottomNavigation.myCouponsTv
                DashboardMenuItemType.CHAT -> viewBottomNavigation.chatTv
                DashboardMenuItemType.NONE -> null
            }
        }
    }

    private fun getMenuItemIconView(dashboardMenuItemType: DashboardMenuItemType): ImageView? {
        with(binding) {
            // NONE has no icon, so no icon is painted green for it.
            return when(dashboardMenuItemType) {
                DashboardMenuItemType.OFFER -> viewBottomNavigation.eventsIv
                DashboardMenuItemType.LIVES -> viewBottomNavigation.livesIv
                DashboardMenuItemType.POPULAR -> viewBottomNavigation.popularOffersIv
                DashboardMenuItemType.COUPONS -> viewBottomNavigation.myCouponsIv
                DashboardMenuItemType.CHAT -> viewBottomNavigation.chatIv
                DashboardMenuItemType.NONE -> null
            }
        }
    }

    /**
     * The only place content transactions are committed, always run from the runnable posted by
     * scheduleFragmentTransaction. Its flags mean the same as the scheduling parameters.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean, forceShow: Boolean, clearBackStack: Boolean) {
        val currentFragments = supportFragmentManager.fragments
        // Counts fragments currently added to the manager with exactly the same class, drawers and
        // dialogs included. Asking for PopularOfferFragment while it is showing gives 1, so
        // without forceShow nothing happens.
        val fragmentsOfTheSameClass = currentFragments.count { it.javaClass == fragment.javaClass }

        if (fragmentsOfTheSameClass == 0 || forceShow) {
            // Clearing is skipped after the state is saved, because popBackStackImmediate is not
            // allowed then. The new transaction is still committed with state loss allowed.
            if (clearBackStack && !supportFragmentManager.isStateSaved) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The flag list is
                // emptied with it so the two stay the same length.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                backStackFlags.clear()
            }
            supportFragmentManager
                .beginTransaction()
                .also {
                    // The flag is recorded before the commit. Every transaction calls
                    // addToBackStack(null), so the parameter only decides the flag and never
                    // whether a back entry exists.
                    backStackFlags.add(addToBackStack)

                    it
                        .addToBackStack(null)
                        .replace(R.id.fragmentContainer, fragment)
                        .commitAllowingStateLoss()
                }
            // The tab is painted right away, without waiting for the back-stack listener, which
            // only runs once the commit executes.
            highlightTabForFragment(fragment)
        }
        // Cleared whether or not the fragment was shown, so a skipped duplicate does not block the
        // next request of that class.
        currentFragmentClass = null
    }

    override fun showLiveView() {
        // Each tab-like screen (live, calendar, account, TV, chat, my coupons) clears the stack
        // and starts it with one true flag.
        scheduleFragmentTransaction(LiveEventsFragment(), addToBackStack = true, clearBackStack = true)
    }

    override fun showCalendar() {
        scheduleFragmentTransaction(LiveEventsFragment.getCalendarInstance(), addToBackStack = true, clearBackStack = true)
    }

    override fun showUserAccountView() {
        scheduleFragmentTransaction(UserAccountFragment(), addToBackStack = true, clearBackStack = true)
    }

    private fun showCashoutCompleted() {
        scheduleFragmentTransaction(CashoutCompletedFragment(), addToBackStack = true)
    }

    override fun showTvBet(gameId: Int?) {
        scheduleFragmentTransaction(TvBETFragment.getInstance(gameId), addToBackStack = true, clearBackStack = true)
    }

    override fun showNewsDetails(newsUrl: String) {
        // forceShow lets a second news page stack on top of one already showing, instead of being
        // dropped by the same-class check.
        scheduleFragmentTransaction(NewsDetailsFragment.getInstance(newsUrl), addToBackStack = true, forceShow = true)
    }

    private fun openLeftDrawer() {
        // START is the left drawer. Its fragment closes it again before passing on any action it
        // reports.
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Pops the trailing entries flagged false, then one more. With flags [true, true, false], a
     * back press removes the false entry and the true one before it, so two transactions are
     * popped and one flag remains. Skipped entries never take the last one with them, and when
     * only one remains after skipping, it stays. The flag list changes at once, while popBackStack is
     * asynchronous and applied later.
     */
    private fun popFragmentBackStack() {
        // Skip the entries that were not meant to be returned to
        var skipped = false
        while (backStackFlags.size > 1 && !backStackFlags.last()) {
            backStackFlags.removeAt(backStackFlags.lastIndex)
            supportFragmentManager.popBackStack()
            skipped = true
        }
        if (skipped && backStackFlags.size == 1) return
        // The guard keeps removeAt off an empty list. The FragmentManager pop below still runs
        // even when no flags are recorded.
        if (backStackFlags.isNotEmpty()) {
            backStackFlags.removeAt(backStackFlags.lastIndex)
        }
        supportFragmentManager.popBackStack()
    }

    private fun highlightTabForFragment(fragment: Fragment) {
        // A null tab leaves the previous colours in place, while selectedMenuItemType still
        // becomes null.
        val tabType =
            DashboardTabsHandler.getSelectedTabForFragment(fragment)
        selectedMenuItemType = tabType
        if (tabType == null) return
        with(binding) {
            // All five icons and labels are greyed first, and then only the selected one is
            // painted green, so exactly one tab is green after a non-null match.
            val menuItems = arrayOf(
                viewBottomNavigation.popularOffersIv,
                viewBottomNavigation.eventsIv,
                viewBottomNavigation.livesIv,
                viewBottomNavigation.chatIv,
                viewBottomNavigation.myCouponsIv
            )
            menuItems.forEach {
                it.setColorFilter(
                    ContextCompat.getColor(
                        this@DashboardActivity,
                        R.color.steelLight
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            val menuTextViews = listOf(
                viewBottomNavigation.popularOffersTv,
                viewBottomNavigation.eventsTv,
                viewBottomNavigation.liveTv,
                viewBottomNavigation.chatTv,
                viewBottomNavigation.myCouponsTv
            )
            menuTextViews.forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        this@DashboardActivity,
                        R.color.steelLight
                    )
                )
            }

            getMenuItemIconView(selectedMenuItemType!!)?.setColorFilter(
                ContextCompat.getColor(
                    this@DashboardActivity,
                    R.color.green
                ),
                PorterDuff.Mode.SRC_IN
            )
            with(viewBottomNavigation) {
                // The live count badge is marked selected only while the LIVES tab is chosen.
                liveEventsCountTv.isSelected = selectedMenuItemType == DashboardMenuItemType.LIVES
            }
            getMenuItemTextView(selectedMenuItemType!!)?.setTextColor(
                ContextCompat.getColor(
                    this@DashboardActivity,
                    R.color.green
                )
            )

        }
    }

    private fun registerBackStackListener() {
        // popFragmentBackStack does not repaint tabs. This listener repaints them once the posted
        // pops have run and a new fragment sits in the container.
        supportFragmentManager.addOnBackStackChangedListener {
            getCurrentFragment()?.let { currentFragment ->
                highlightTabForFragment(currentFragment)
            }
        }
    }

    /** DashboardView */

    override fun provideUrlParser(): UrlParser? {
        // The URL extra is removed after the first read, so a later call on the same intent
        // returns null and the redirection is applied only once.
        val intent = intent
        val urlInfo = intent.getStringExtra("URL_KEY")

        if (urlInfo != null) {
            intent.removeExtra("URL_KEY")
            return RedirectionUrlParser(urlInfo)
        }

        return null
    }

    override fun showAcceptLimitsView() {
        startActivity(Intent(this, AcceptLimitsActivity::class.java))
    }

    override fun showAccountLimitsFragment() {
        scheduleFragmentTransaction(LimitsFragment(), addToBackStack = true)
    }

    /**
     * Filters and delays content changes. It accepts only a fragment that has never been added,
     * whose lifecycle is still INITIALIZED, and only when no transaction of the same class is
     * already pending. Two quick taps on one tab therefore schedule a single transaction.
     */
    private fun scheduleFragmentTransaction(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        clearBackStack: Boolean = false,
        forceShow: Boolean = false
    ) {
        val lifecycle = fragment.lifecycle

        if (lifecycle.currentState == Lifecycle.State.INITIALIZED &&
            currentFragmentClass != fragment.javaClass) {
            KeyboardUtil.hideKeyboard(this)
            // The loading view is hidden at once, without animation, before the new content
            // arrives.
            findViewById<View>(R.id.loadingView)!!.setVisibleInvisible(false)
            // Remembering the class blocks duplicates until showFragment resets it.
            currentFragmentClass = fragment.javaClass as? Class<Fragment>

            try {
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        showFragment(fragment, addToBackStack, forceShow, clearBackStack)
                    }, if (clearBackStack) 150L else 0L)
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }

    override fun canAuthorizeByFingerPrint(): Boolean {
        // Builds a new Goldfinger instance on each call and reports only whether authentication is
        // possible right now.
        val goldfinger = Goldfinger.Builder(this).build()

        return goldfinger.canAuthenticate()
    }

    override fun checkIntentAction() {
        // Handles three start paths in order: an explicit FragmentAction extra, then communication
        // data rebuilt from the intent, and only then the default screen.
        val action = intent.getSerializableExtra(IntentConstants.ACTION) as? FragmentAction
        val communicationListenerData = CommunicationListenerData.instantiateFromIntentData(intent)

        if (action != null) {
            handleFragmentAction(action, intent.getBundleExtra(IntentConstants.DATA))
        } else if (communicationListenerData != null) {
            // The "url" extra is blanked before the action runs, so that value is not used again
            // by later reads of this intent.
            intent.putExtra("url", "")
            handleFragmentAction(communicationListenerData.action, communicationListenerData.data)
        } else {
            // A restore that happened on the account screen opens the default screen first. The
            // account screen follows 150 ms later and clears the stack again.
            if (savedInstanceState?.getBoolean(IS_CLOSED_ON_USER_ACCOUNT) == true) {
                showDefaultFragmentOnStart()
                Handler(Looper.getMainLooper()).postDelayed(
                    this::showUserAccountView, 150
                )
                // The flag is reset in the stored bundle so a repeated call in this instance does
                // not reopen the account screen.
                savedInstanceState?.putBoolean(IS_CLOSED_ON_USER_ACCOUNT, false)
            } else {
                showDefaultFragmentOnStart()
            }
        }
    }

    override fun showCategoryOfferFragment(categoriesIds: Array<Long>, categoryName: String?) {
        // Reached from CATEGORY_SELECTION with a true back flag, so back returns to this category
        // view.
        scheduleFragmentTransaction(CategoryOfferFragment.getInstance(categoriesIds, categoryName), addToBackStack = true)
    }

    override fun startCouponsHistoryService() {
        // Starts CouponsHistoryBackgroundService in the foreground with this activity as its
        // context.
        CouponsHistoryBackgroundService.startForeground(this)
    }

    override fun openUrlInCustomTabs(url: String) {
        try {
            // Any IllegalStateException from opening the custom tab is printed and swallowed, and
            // no other screen is shown instead.
            CustomTabsUtils.openUrlInCustomTabs(this, url)
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    override fun showCouponDetails(couponId: Long, userName: String?, isCashoutVisible: Boolean) {
        // forceShow lets details of one coupon open on top of details of another.
        scheduleFragmentTransaction(CouponsDetailsFragment.getInstance(couponId, userName, isCashoutVisible), addToBackStack = true, forceShow = true)
    }

    override fun showPayOffView() {
        scheduleFragmentTransaction(PayOffFragment(), addToBackStack = true)
    }

    override fun showPayInFragment(giifRiskTooHigh: Boolean) {
        scheduleFragmentTransaction(PayInFragment.getInstance(giifRiskTooHigh), addToBackStack = true)
    }

    override fun showBannersOffer() {
        // Promotions open in the news-details screen, using an address taken from a string
        // resource.
        showNewsDetails(resources.getString(R.string.promotions_url))
    }

    override fun showTodayOffer() {
        // Same transaction as the SHOW_TODAY_EVENTS action: the stack is cleared and the flag is
        // false.
        scheduleFragmentTransaction(OfferFragment.getTodayEventsInstance(), clearBackStack = true)
    }

    override fun showPopularOffers() {
        // Same transaction as showDefaultFragment.
        scheduleFragmentTransaction(DEFAULT_FRAGMENT, addToBackStack = true, clearBackStack = true)
    }

    override fun showVirtualEventsView() {
        scheduleFragmentTransaction(VirtualEventCategoriesFragment(), addToBackStack = true)
    }

    private fun showVirtualEventsWebView(product: String, sportId: Int) {
        scheduleFragmentTransaction(VirtualEventsWebViewFragment.getInstance(product, sportId), addToBackStack = true)
    }

    override fun showEventsView() {
        // Clears the stack with a false flag, like the other offer variants.
        scheduleFragmentTransaction(OfferFragment(), clearBackStack = true)
    }

    override fun showEventDetailsFragment(eventId: Long, eventTitle: String?) {
        scheduleFragmentTransaction(EventDetailsFragment.getInstance(eventId, eventTitle), addToBackStack = true, forceShow = true)
    }

    override fun showLiveEventDetailsFragment(eventId: Long, gameId: Long?, eventTitle: String?) {
        // The DEFAULT_LONG sentinel is turned into null before the fragment is built, so the
        // fragment never sees the sentinel.
        scheduleFragmentTransaction(LiveEventDetailsFragment.getInstance(eventId, if (gameId == IntentConstants.DEFAULT_LONG) null else gameId, eventTitle), addToBackStack = true, forceShow = true)
    }

    override fun showLoginView() {
        showUserAccountView()
    }

    override fun showLoginViewIfNecessary() {
        val currentFragment = getCurrentFragment()
        // Only a content fragment that requires authorization triggers this. The message is shown
        // first, and the login view opens 150 ms later on the current thread's looper.
        if (currentFragment is BaseMVPFragment<*, *> && currentFragment.isAuthorizationRequired()) {
            showQuickInfo(getString(R.string.error_message_session_expired))
            Handler().postDelayed(this::showLoginView, 150)
        }
    }

    override fun showSearchView() {
        scheduleFragmentTransaction(SearchFragment(), addToBackStack = true)
    }

    override fun showNewsList() {
        scheduleFragmentTransaction(NewsFragment(), addToBackStack = true)
    }

    override fun showNoInternetConnectionError() {
        // A true flag, so back can reach this screen. While it is current, onBackPressed handles
        // it on its own.
        scheduleFragmentTransaction(NoNetworkConnectionFragment(), addToBackStack = true)
    }

    override fun updateUserInfo(userInfo: UserInfo?) {
        // User info goes to the toolbar, to the right drawer (if attached) and to the fast coupon,
        // in that order.
        binding.toolbar.setUserInfoInToolbar(userInfo)

        getRightDrawerFragment()?.updateUserInfoInToolbar(userInfo)
        binding.fastCouponLayout.updateUserInfo(userInfo)
    }

    override fun updateUserInfoInCouponShortcut(userInfo: UserInfo?) {
        binding.couponShortcutLayout.updateUserInfo(userInfo)
    }

    override fun showChatView(couponId: Serializable?) {
        scheduleFragmentTransaction(ChatFragment.getInstance(couponId), addToBackStack = true, clearBackStack = true)
    }

    private fun showChatReplies(messageId: String, coupons: Serializable?) {
        // forceShow is false, so a replies screen that is already showing is not replaced.
        scheduleFragmentTransaction(ChatRepliesFragment.getInstance(messageId), addToBackStack = true, forceShow = false)
    }

    override fun showCouponView() {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    override fun showCustomerChat() {
        startActivity(Intent(this, CustomerChatActivity::class.java))
    }

    override fun showMyCoupons() {
        scheduleFragmentTransaction(CouponsHistoryFragment(), addToBackStack = true, clearBackStack = true)
    }

    override fun showLoginToShowCouponDialog() {
        LoginBottomDialogFragment.getInstance(R.string.login_to_show_coupon_history)
            .show(supportFragmentManager, null)
    }

    override fun updateToolbarActions(couponCheckedItemsCount: Int, isEmpty: Boolean) {
        // The shortcut listener is set again on every update, and each call routes through
        // showShortcutActions.
        binding.toolbar.setRightActionListener { action -> showShortcutActions(action) }
        updateFabButtonVisibility(couponCheckedItemsCount, isEmpty)
    }

    override fun updateFabButtonVisibility(couponItemsCount: Int, isEmpty: Boolean) {
        val isFabVisibleInFragment =
            DashboardTabsHandler.isFabVisibleInFragment(getCurrentFragment() ?: DEFAULT_FRAGMENT) ?: return

        with(binding) {
            // The coupon shortcut is visible only when the current screen allows the button and
            // the coupon is not empty.
            couponShortcutLayout.setVisibleGone(
                isFabVisibleInFragment && !isEmpty
            )
        }
    }

    override fun updateInternalMessagesBadge(badge: Int) {
        binding.toolbar.setNewMessagesBadge(badge)
        getRightDrawerFragment()?.updateNewInternalMessagesBadge(badge)
    }

    override fun updateLiveEventsCountInBottomNavigation(liveEventsCount: Int) {
        val view = with(binding.viewBottomNavigation) {
            liveEventsCountTv
        }

        // The badge is made visible on every update, including a count of zero.
        view.visibility = View.VISIBLE
        view.text = liveEventsCount.toString()
    }

    override fun showClearCouponConfirmation() {
        // The presenter is told only when the user confirms; cancel just dismisses the dialog.
        showConfirmationDialog(R.string.dialog_title_clear_coupon) {
            getPresenter().onClearCouponConfirmed()
        }
    }

    override fun showLoading() {
        // Shown with animation, and the !! throws if the layout has no loadingView.
        findViewById<View>(R.id.loadingView)!!.setVisibleInvisibleWithAnimation(true)
    }

    override fun openRegistrationView() {
        openUrlInCustomTabs(resources.getString(R.string.register_url))
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // The one assignment of binding. The base activity uses the returned root as the content
        // view.
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Reads every injected field, so initInjects must have run first, or a lateinit access throws.
     */
    override fun providePresenter(): DashboardPresenter {
        return DashboardPresenter(
            communicationService,
            updateCommunicationService,
            liveCommunicationService,
            miscCommunicationService,
            couponProvider,
            eventsBroadcaster,
            analyticsService,
            persistenceStore,
            realTimeCommunicationService,
            remoteConfigService,
            securityService,
            resourcesProvider
        )
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun showDefaultFragmentOnStart() {
        // The default screen is shown only when this instance has recorded no transaction yet.
        if (backStackFlags.isEmpty()) {
            showDefaultFragment()
        }
    }

    fun getInternalMessagesCounterFromToolbar(): Int? {
        return binding.toolbar.getInternalMessagesCounter()
    }

    override fun onResume() {
        super.onResume()

        // onDrawerOpened does not fire again on resume, so a coupon drawer that is already open is
        // told it is visible here.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            getRightDrawerFragment()?.onViewVisible()
        }
    }

    override fun showBlockedAppActivity(blockedAppInfo: BlockedAppInfo) {
        startActivity(BlockedAppActivity.getInstance(this, blockedAppInfo))
        // Finishing after starting the blocked screen leaves no dashboard behind it to go back to.
        finish()
    }

    override fun showPlanningBlockedAppDialog(blockedAppInfo: BlockedAppInfo) {
        PlannedBlockedAppDialog.getInstance(blockedAppInfo).show(supportFragmentManager, null)
    }

    private fun getLeftDrawerFragment(): LeftDrawerFragment? {
        return supportFragmentManager.findFragmentById(R.id.leftDrawerFragmentContainer) as? LeftDrawerFragment
    }

    private fun getRightDrawerFragment(): RightDashboardDrawerFragment? {
        return supportFragmentManager.findFragmentById(R.id.couponLayout) as? RightDashboardDrawerFragment
    }

    private fun showConfirmationDialog(@StringRes title: Int, confirmationListener: () -> Unit) {
        with(MaterialDialog(this)) {
            title(res = title)
            message(res = R.string.dialog_message_are_you_sure)
            // Only the positive button runs the listener; the negative button just closes the
            // dialog.
            positiveButton(res = R.string.dialog_button_yes) {
                confirmationListener.invoke()
            }
            negativeButton(res = R.string.common_button_cancel)
            show()
        }
    }

    private fun updateToolbarBackButton(visible: Boolean) {
        if (visible) {
            binding.toolbar.setLeftIconRes(R.drawable.icn_toolbar_back)
            // The toolbar arrow calls onBackPressed, so it follows the same order of checks as the
            // system back button.
            binding.toolbar.setLeftAction {
                onBackPressed()
            }
            KeyboardUtil.hideKeyboard(this)
        } else {
            binding.toolbar.hideLeftIcon()
        }
    }

    fun getToolbar(): ForbetToolbar {
        return binding.toolbar
    }

    fun getSessionStartTime(): ZonedDateTime {
        return getPresenter().sessionStartTime
    }

    /** DrawerListener */
    override fun onDrawerStateChanged(newState: Int) {
        // The keyboard is hidden as soon as the user starts dragging a drawer, before it opens.
        if (newState == DrawerLayout.STATE_DRAGGING) {
            KeyboardUtil.hideKeyboard(this)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) { }

    override fun onDrawerClosed(drawerView: View) {
        KeyboardUtil.hideKeyboard(this)
        // couponLayout is the right drawer's view. Only that drawer's fragment is told about
        // visibility changes.
        if (drawerView == binding.couponLayout) {
            getRightDrawerFragment()?.onViewGone()
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        KeyboardUtil.hideKeyboard(this)
        if (drawerView == binding.couponLayout) {
            getRightDrawerFragment()?.onViewVisible()
        }
    }

    /** OTHER */
    override fun onBackPressed() {

        // Read before any check, so the no-network and default-screen branches below use the
        // fragment that was showing when back was pressed.
        val currentFragment = getCurrentFragment()
        // Back is consumed in this order: fast coupon, keyboard inside the coupon drawer, the
        // coupon drawer itself, the no-network screen, and only then the content stack.
        if (binding.fastCouponLayout.visibility == View.VISIBLE) {
            binding.fastCouponLayout.close()
            return
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END) &&
                getRightDrawerFragment()?.isKeyboardOpened() == true) {
            getRightDrawerFragment()?.hideKeyboard()
            return
        }

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            getRightDrawerFragment()?.onBackPressed()
            return
        } else if (currentFragment is NoNetworkConnectionFragment) {
            // On the no-network screen, back goes to the default screen unless its tab is already
            // the selected one, in which case the app goes to the background.
            if (DEFAULT_FRAGMENT.run {
                    DashboardTabsHandler.getSelectedTabForFragment(this)
                } != this.selectedMenuItemType) {
                showDefaultFragment()
            } else {
                navigateToHomeScreen()
            }
            return
        }

        // The check uses the FragmentManager entry count, while the pop itself walks
        // backStackFlags.
        if (supportFragmentManager.backStackEntryCount > 1) {
            popFragmentBackStack()
        } else {
            // With one entry or none, a screen other than the default one is replaced by it, and
            // on the default screen itself back leaves to the launcher.
            if (currentFragment?.javaClass != DEFAULT_FRAGMENT.javaClass) {
                showDefaultFragment()
            } else {
                navigateToHomeScreen()
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns null until the first content transaction has run.
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only the account screen writes the flag; any other screen leaves the key unset, so
        // checkIntentAction reads false.
        if (getCurrentFragment() is UserAccountFragment) {
            outState.putBoolean(IS_CLOSED_ON_USER_ACCOUNT, true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        (getCurrentFragment() as? BaseMVPFragment<*, *>)?.onRequestPermissionsResult(requestCode)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and handleReturnFromBackground decides whether this counts as a
        // return from background.
        handleReturnFromBackground()
    }

    /** ACTIVITY RESULT LAUNCHERS */

    private val providePinCodeLauncher: ActivityResultLauncher<ProvidePinCodeIntentInput> =
        registerForActivityResult(ProvidePinCodeContract()) { result ->
            when (result) {
                // Going back from the PIN screen closes the dashboard. Results not listed send the
                // user to the offer through the presenter.
                ProvidePinCodeResult.GO_BACK -> finish()
                ProvidePinCodeResult.LOGIN -> getPresenter().loginFromProvidePinCode()
                ProvidePinCodeResult.FAILED -> getPresenter().providePinCodeFailed()
                ProvidePinCodeResult.SUCCESS -> getPresenter().onProvidePinCodeSucceed()
                else -> getPresenter().goToOfferFromProvidePinCode()
            }
        }

    override fun showProvidePinCodeView() {
        // The result comes back in the launcher's callback and is handed to the presenter there.
        providePinCodeLauncher.launch(ProvidePinCodeIntentInput.PROVIDE_PIN_TO_OPEN_APP)
    }

    private val setEditPinCodeLauncher: ActivityResultLauncher<SetEditPinCodeInput> =
        registerForActivityResult(SetEditPinCodeContract()) { result ->
            when (result) {
                // Going back from setting a PIN closes the dashboard. Results not listed do
                // nothing.
                SetEditPinCodeResult.GO_BACK -> finish()
                SetEditPinCodeResult.SUCCESS -> getPresenter().onEditPinCodeSucceed()
                else -> { }
            }
        }

    override fun showSetEditPinCodeActivity() {
        setEditPinCodeLauncher.launch(SetEditPinCodeInput.SET_PIN_CODE)
    }

    override fun showChangePasswordActivity() {
        // Password changes run in their own activity, and no result is handled here.
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }
}
