/*
 * Declares what the dashboard screen offers its caller as a BaseMVPView. Most methods are commands
 * that open a screen, fragment, dialog, activity or external page. Others push user info, coupon
 * counts, live event counts and message badges into the UI. Only canAuthorizeByFingerPrint and
 * provideUrlParser return a value; every other method returns Unit. Implementations decide how
 * each command is shown.
 */
package pl.lorlalio.screen.dashboard

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.parser.UrlParser
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.model.UserInfo
import java.io.Serializable

interface DashboardView : BaseMVPView {

    fun showLoginToShowCouponDialog()

    /**
     * userInfo may be null, so the implementation has to render the case with no user as well.
     */
    fun updateUserInfo(userInfo: UserInfo?)

    fun updateUserInfoInCouponShortcut(userInfo: UserInfo?)

    fun showCouponDetails(couponId: Long, userName: String?, isCashoutVisible: Boolean)

    fun showEventsView()

    fun showBetMarket()

    fun showTodayOffer()

    fun showLiveView()

    fun showVirtualEventsView()

    fun showTvBet(gameId: Int?)

    /**
     * The flag is passed through as it stands; the view decides what the pay-in screen does with
     * it.
     */
    fun showPayInFragment(giifRiskTooHigh: Boolean)

    fun showProvidePinCodeView()

    fun showPayOffView()

    fun showEventDetailsFragment(eventId: Long, eventTitle: String?)

    fun showLiveEventDetailsFragment(eventId: Long, gameId: Long?, eventTitle: String?)

    fun openUrlInCustomTabs(url: String)

    fun showCategoryOfferFragment(categoriesIds: Array<Long>, categoryName: String?)

    fun showTransfersHistoryFragment()

    fun showSessionHistoryFragment()

    fun showMyCoupons()

    fun showNewsList()

    fun showNewsDetails(newsUrl: String)

    fun showCalendar()

    fun showCouponView()

    fun showPopularOffers()

    fun showBannersOffer()

    fun showSearchView()

    fun showUserAccountView()

    fun showChangePasswordActivity()

    fun showClearCouponConfirmation()

    fun showCustomerChat()

    fun showAccountLimitsFragment()

    fun showBonusListFragment()

    fun showDefaultFragmentOnStart()

    fun showLoginView()

    /**
     * Conditional counterpart of showLoginView; the implementation decides whether login is
     * needed.
     */
    fun showLoginViewIfNecessary()

    fun openRegistrationView()

    fun checkIntentAction()

    /**
     * Takes the item count and the emptiness flag as separate arguments, so the implementation
     * does not derive one from the other.
     */
    fun updateFabButtonVisibility(couponItemsCount: Int, isEmpty: Boolean)

    fun updateToolbarActions(couponCheckedItemsCount: Int, isEmpty: Boolean)

    fun canAuthorizeByFingerPrint(): Boolean

    fun updateLiveEventsCountInBottomNavigation(liveEventsCount: Int)

    fun updateInternalMessagesBadge(badge: Int)

    fun showSetEditPinCodeActivity()

    /**
     * May return null, so callers need a path for when no parser is available.
     */
    fun provideUrlParser(): UrlParser?

    fun showChatView(couponId: Serializable?)

    fun showAcceptLimitsView()

    fun showBlockedAppActivity(blockedAppInfo: BlockedAppInfo)

    fun showPlanningBlockedAppDialog(blockedAppInfo: BlockedAppInfo)

    fun showNoInternetConnectionError()


    fun startCouponsHistoryService()
}
