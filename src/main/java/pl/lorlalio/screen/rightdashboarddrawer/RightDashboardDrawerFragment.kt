/*
 * Hosts a right-hand drawer that swaps child screens (betslip, lucky bet, betslip success, accept
 * coupon changes) in one container and hands other requests to the dashboard through
 * communicationListener. When the view is created, it sets up the toolbar, registers a callback
 * that wires each attached RightDrawerBaseFragment child to onRightDrawerFragmentAction, and then
 * adds a BetslipFragment, so that first child also gets the listener. The presenter drives the
 * coupon badge and the choice between betslip and lucky bet through the view interface. The host
 * calls the public methods such as onBackPressed, hideKeyboard, onViewGone and onViewVisible, and
 * learns of closing through onCloseViewClickListener after a short delay.
 */
package pl.lorlalio.screen.rightdashboarddrawer

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.base.rightdrawer.RightDrawerAction
import pl.lorlalio.base.rightdrawer.RightDrawerActionConstants
import pl.lorlalio.base.rightdrawer.RightDrawerBaseFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.databinding.FragmentRightDrawerBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupon.BetslipFragment
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.coupon.luckybet.LuckyBetFragment
import pl.lorlalio.screen.coupondetails.acceptcoupon.AcceptCouponFragment

class RightDashboardDrawerFragment : BaseMVPFragment<RightDashboardDrawerPresenter, RightDashboardDrawerView>(), RightDashboardDrawerView {

    lateinit var binding: FragmentRightDrawerBinding

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    /**
     * Defaults to a no-op, so close() has no visible effect until the host assigns a listener.
     */
    var onCloseViewClickListener: () -> Unit = {}

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): RightDashboardDrawerPresenter {
        // Reads the injected lateinit fields, so initInjects must have run first; otherwise
        // accessing them throws.
        return RightDashboardDrawerPresenter(
            eventsBroadcaster,
            couponProvider
        )
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // Also stores the binding in the lateinit field that the toolbar methods use; touching
        // binding before this runs throws.
        return FragmentRightDrawerBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        registerChildFragmentCallbacks()
        replaceChildFragment(BetslipFragment())
    }

    private fun getCurrentChildFragment(): BaseMVPFragment<*, *>? {
        // Returns null when the container is empty; a child that is not a BaseMVPFragment would
        // make this cast throw ClassCastException.
        return childFragmentManager.findFragmentById(R.id.rightDrawerFragmentContainer) as BaseMVPFragment<*, *>?
    }

    override fun updateCouponBadgeInToolbar(badge: Int) {
        binding.toolbarLayout.setBadge(badge)
    }

    fun updateNewInternalMessagesBadge(badge: Int) {
        binding.toolbarLayout.setNewMessagesBadge(badge)
    }

    override fun updateUserInfoInToolbar(userInfo: UserInfo?) {
        // The toolbar always updates, but the user info is passed down only when the current child
        // is a RightDrawerBaseFragment.
        binding.toolbarLayout.setUserInfoInToolbar(userInfo)
        val child = getCurrentChildFragment()
        if (child is RightDrawerBaseFragment) {
            child.updateUserInfo(userInfo)
        }
    }

    fun onBackPressed() {
        // Back handling is delegated to the current child's close(); with no child, nothing
        // happens.
        getCurrentChildFragment()?.close()
    }

    override fun close() {
        // Runs the close listener 100 ms later on the main looper instead of inline, and each call
        // posts its own invocation.
        Handler(Looper.getMainLooper()).postDelayed({
            invokeCloseListener()
        }, 100)
    }

    override fun showBetslip() {
        binding.toolbarLayout.setTitle(R.string.dashboard_tab_bet)
        // Skips the replace when a betslip is already shown, so repeated coupon-change refreshes
        // keep the existing instance; the title is still reset.
        if (getCurrentChildFragment() !is BetslipFragment) {
            replaceChildFragment(BetslipFragment())
        }
    }

    override fun showLuckyBet() {
        binding.toolbarLayout.setTitle(R.string.lucky_bet_tile_title)
        // Unlike showBetslip, this always replaces, so each refresh with zero items creates a new
        // LuckyBetFragment.
        replaceChildFragment(LuckyBetFragment())
    }

    override fun openUserAccount() {
        // Asks the dashboard to show the account view and then closes the drawer.
        communicationListener.invoke(FragmentAction.SHOW_USER_ACCOUNT_VIEW, null)
        close()
    }

    fun hideKeyboard() {
        getCurrentChildFragment()?.let {
            // Only the betslip child is asked to hide a keyboard; other children are ignored.
            if (it is BetslipFragment) {
                it.hideKeyboard()
            }
        }
    }

    private fun showCouponDetails(couponId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_COUPON_DETAILS_WITH_CASHOUT,
            BundleBuilder().putLong(IntentConstants.COUPON_ID, couponId).build(),
        )
    }

    private fun showBetslipSuccess(couponId: Long, message: String?) {
        replaceChildFragment(BetslipSuccessFragment.getInstance(couponId, message))
    }

    private fun showSearchEvents() {
        communicationListener.invoke(
            FragmentAction.SHOW_SEARCH_EVENTS_VIEW,
            null,
        )
    }

    private fun showPayInView() {
        communicationListener.invoke(
            FragmentAction.SHOW_PAY_IN_VIEW,
            null,
        )
    }

    fun showEventDetails(data: Bundle?) {
        communicationListener.invoke(
            FragmentAction.SHOW_EVENT_DETAILS,
            data,
        )
    }

    fun openFragmentInDashboard(fragmentAction: FragmentAction) {
        communicationListener.invoke(
            fragmentAction,
            null,
        )
    }

    fun showLiveEventDetails(data: Bundle?) {
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            data,
        )
    }

    fun showAcceptCouponChanges(data: Bundle?) {
        replaceChildFragment(
            AcceptCouponFragment.getInstance(
                data?.getSerializable(IntentConstants.COUPON_STATUS) as? PlaceCouponStatus
            )
        )
    }

    fun openUrl(data: Bundle?) {
        communicationListener.invoke(
            FragmentAction.OPEN_URL,
            data,
        )
    }

    private fun setupToolbar() {
        binding.toolbarLayout.setLeftAction {
            onBackPressed()
        }
        binding.toolbarLayout.toolbarActionListener = {
            onToolbarAction(it)
        }
        binding.toolbarLayout.setTitle(R.string.dashboard_tab_bet)
        binding.toolbarLayout.setLeftIconRes(R.drawable.icn_toolbar_back)
    }

    private fun onToolbarAction(action: Int) {
        // Only the codes 3 and 5 are handled; any other toolbar action is ignored.
        when(action) {
            3 -> showSearchEvents()
            5 -> openUserAccount()
        }
    }

    private fun onRightDrawerFragmentAction(action: RightDrawerAction, data: Bundle?) {
        // Child requests are routed here; the branches that use data!! throw NullPointerException
        // on a null bundle, while the others accept null.
        when(action) {
            // A bundle holding a count of 4 sets the badge to 4; a bundle without the key yields
            // 0, which clears it to whatever setBadge shows for zero.
            RightDrawerAction.UPDATE_COUPON_BADGE -> updateCouponBadgeInToolbar(badge = data!!.getInt(RightDrawerActionConstants.COUPON_ITEMS_COUNT))
            RightDrawerAction.SHOW_COUPON_DETAILS -> showCouponDetails(data!!.getLong(IntentConstants.COUPON_ID))
            RightDrawerAction.SHOW_BETSLIP -> showBetslip()
            // A missing success message reaches BetslipSuccessFragment as null, and a missing id
            // as 0.
            RightDrawerAction.SHOW_BETSLIP_SUCCESS -> showBetslipSuccess(data!!.getLong(IntentConstants.COUPON_ID), data.getString(IntentConstants.COUPON_SUCCESS_MESSAGE))
            RightDrawerAction.CLOSE_RIGHT_DRAWER -> close()
            RightDrawerAction.SHOW_ACCEPT_COUPON_CHANGES -> showAcceptCouponChanges(data)
            // Forwards to the dashboard without closing the drawer, unlike openUserAccount.
            RightDrawerAction.SHOW_USER_ACCOUNT_VIEW -> openFragmentInDashboard(FragmentAction.SHOW_USER_ACCOUNT_VIEW)
            RightDrawerAction.SHOW_EVENT_DETAILS -> showEventDetails(data)
            RightDrawerAction.OPEN_URL -> openUrl(data)
            RightDrawerAction.SHOW_LIVE_EVENT_DETAILS -> showLiveEventDetails(data)
            RightDrawerAction.SHOW_PAY_IN_VIEW -> showPayInView()
            else -> Unit
        }
    }

    private fun registerChildFragmentCallbacks() {
        // Registered with recursive = false, so only direct children of this fragment receive the
        // listener.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                if (f is RightDrawerBaseFragment<*, *>) {
                    f.rightDrawerCommunicationListener = { action, data ->
                        onRightDrawerFragmentAction(action, data)
                    }
                }
            }
        }, false)
    }

    private fun replaceChildFragment(fragment: Fragment) {
        try {
            // commitAllowingStateLoss lets the swap proceed after state has been saved, although
            // such a change can be lost if the state is restored.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.rightDrawerFragmentContainer, fragment)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the fragment manager is printed instead of propagated,
            // so a failed swap leaves the old child in place.
            e.printStackTrace()
        }
    }

    private fun invokeCloseListener() {
        onCloseViewClickListener.invoke()
    }

    fun isKeyboardOpened(): Boolean {
        // True only when the current child is a BetslipFragment whose binding exists and whose
        // keyboard view is VISIBLE; a different child or a null binding gives false.
        return (getCurrentChildFragment() as? BetslipFragment)
            ?.let { it.binding?.keyboard?.visibility == View.VISIBLE }
                ?: false
    }

    fun onViewGone() {
        // Forwards drawer visibility to the current child by calling its onStop and onStart
        // directly; the host is expected to pair onViewGone with onViewVisible.
        getCurrentChildFragment()?.onStop()
    }

    fun onViewVisible() {
        getCurrentChildFragment()?.onStart()
    }

}
