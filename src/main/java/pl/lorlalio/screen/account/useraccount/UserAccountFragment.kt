/*
 * Shows the user account screen: either a login view or an account view with balances, a list of
 * option items, and a collapsing app bar whose offset drives parallax, fade and scale effects.
 * Clicks in the list adapter go straight to presenter methods. Header buttons instead ask the host
 * activity to act, through communicationListener with a FragmentAction and an optional Bundle. The
 * presenter calls back through the view methods to fill in user data, show dialogs, open URLs and
 * start chats. The injected services must be set in initInjects before providePresenter reads
 * them, or the lateinit access throws.
 */
package pl.lorlalio.screen.account.useraccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.math.abs
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.CustomTabsUtils
import pl.lorlalio.common.utils.IntentUtils
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.databinding.FragmentUserAccountBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.dashboard.DashboardActivity

class UserAccountFragment : BaseMVPFragment<UserAccountPresenter, UserAccountView>(), UserAccountView {

    /**
     * Assigned in initBiding; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentUserAccountBinding

    /**
     * Loaded lazily because requireContext only works once the fragment is attached. The balance
     * click and hideLoading share this one instance: the click sets an infinite repeat, and
     * hideLoading sets the repeat to zero so the spin stops instead of repeating again.
     */
    private val rotateAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation) }
    /**
     * One adapter for the fragment's lifetime; later item lists replace its contents rather than
     * creating a new adapter.
     */
    private val adapter by lazy { UserAccountAdapter() }

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var systemService: SystemService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentUserAccountBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter() =
        UserAccountPresenter(
            communicationService = communicationService,
            eventsBroadcaster = eventsBroadcaster,
            persistenceStore = persistenceStore,
            resourcesProvider = resourcesProvider,
            analyticsService = analyticsService,
            systemService = systemService
        )

    override fun isAuthorizationRequired() = true

    /**
     * Outside DashboardActivity there is no stored session start, so the current time is returned
     * instead.
     */
    override fun getSessionStartTime(): ZonedDateTime {
        val dashboardActivity = activity as? DashboardActivity
        return dashboardActivity?.getSessionStartTime() ?: ZonedDateTime.now()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        initAppBarListener()
    }

    /**
     * Stops the balance refresh spinner started in setUpListeners, besides whatever the base class
     * hides.
     */
    override fun hideLoading() {
        super.hideLoading()
        rotateAnimation.repeatCount = 0
    }

    private fun setUpListeners() {
        binding.userOptionsRv.adapter = adapter
        // Each adapter callback is bound to the presenter held at this point, so the presenter
        // must already exist when onViewCreated runs.
        adapter.onOptionClickedListener = presenter::onOptionClicked
        adapter.onLogoutClickedListner = presenter::onLogoutButtonClick
        adapter.onDarkModeClickListener = presenter::onDarkModeClicked
        adapter.onVerifyAccountClickListener = presenter::onVerifyAccountClicked
        adapter.onUploadAdditionalDocumentsListener = presenter::onUploadAdditionalDocumentsClicked

        binding.layoutUserDetails.payInButton.setOnClickListener {
            communicationListener.invoke(FragmentAction.SHOW_PAY_IN_VIEW, null)
        }
        binding.layoutUserDetails.payOutButton.setOnClickListener {
            communicationListener.invoke(FragmentAction.SHOW_PAY_OFF_VIEW, null)
        }
        // Tapping the main balance starts an endless spin and asks the presenter for fresh user
        // info; the spin ends only when hideLoading resets the repeat count.
        binding.layoutUserDetails.mainBalanceTv.setOnClickListener {
            rotateAnimation.repeatCount = Animation.INFINITE
            binding.layoutUserDetails.loadingIv.startAnimation(rotateAnimation)
            presenter.refreshUserInfo()
        }
        binding.layoutUserDetails.bonusBalanceView.setOnClickListener {
            communicationListener.invoke(FragmentAction.SHOW_BONUSES, null)
        }
    }

    private fun initAppBarListener() {
        with(binding) {
            // Inside with(binding), this refers to the binding, which is passed on to
            // onAppBarOffsetChanged.
            appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
                onAppBarOffsetChanged(this, layout, verticalOffset)
            }
        }
    }

    private fun onAppBarOffsetChanged(
        binding: FragmentUserAccountBinding,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // These binding fields are nullable, so at least one layout variant lacks them; in that
        // case the effects are skipped.
        if (binding.backgroundView == null || binding.accountView == null) return
        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses.
        // Offset -100 gives background translationY 80 and account view translationY 70, so both
        // move slower than the scroll, giving a parallax effect.
        binding.backgroundView.translationY = verticalOffset * -0.8f
        binding.accountView.translationY = verticalOffset * -0.7f
        // The fraction collapsed is subtracted from 1. With a scroll range of 200 and an offset of
        // -100, alpha is 1 - 0.5 = 0.5; fully collapsed it is 0.
        val alpha = 1 - abs(verticalOffset).toFloat() / appBarLayout?.totalScrollRange!!
        // A zero scroll range with a zero offset gives 0/0, which is NaN; the early return keeps
        // NaN out of alpha and scale.
        if (alpha.isNaN()) return
        binding.accountView.alpha = alpha
        // Scale is alpha plus the collapsed fraction divided by 1.199. For fraction 0.5 that is
        // 0.5 + 0.417 = 0.917; fully collapsed it is about 0.834, and expanded it is 1.
        binding.accountView.scaleY = alpha + (abs(verticalOffset).toFloat() / appBarLayout?.totalScrollRange!! / 1.199f)
        binding.accountView.scaleX = alpha + (abs(verticalOffset).toFloat() / appBarLayout?.totalScrollRange!! / 1.199f)
    }

    /**
     * Exactly one of the login view and the account view is shown. The list and app bar are reset
     * so the newly shown view starts at the top.
     */
    override fun setAccountVisible(isVisible: Boolean) {
        binding.loginView.setVisibleGone(!isVisible)
        binding.accountView.setVisibleGone(isVisible)
        // scroll to top
        binding.appBarLayout.setExpanded(true)
        binding.userOptionsRv.scrollToPosition(0)
    }

    /**
     * The settings button sits in the host's toolbar, so only the visibility flag is sent, packed
     * in a Bundle.
     */
    override fun setSettingsButtonVisible(isVisible: Boolean) {
        communicationListener.invoke(
            FragmentAction.CHANGE_SETTINGS_BUTTON_IN_TOOLBAR_VISIBILITY,
            BundleBuilder()
                .putBoolean(IntentConstants.IS_SETTINGS_BUTTON_VISIBLE, isVisible).build()
        )
    }

    override fun setUserInfo(
        userName: String,
        loginName: String,
        balance: Double,
        bonusBalance: Double,
        currencyCode: String
    ) {
        // Both balances are formatted with the same currency code.
        binding.layoutUserDetails.mainBalanceValueTv.text =
            resources.getCurrencyString(balance, currencyCode)
        binding.layoutUserDetails.bonusBalanceValueTv.text =
            resources.getCurrencyString(bonusBalance, currencyCode)
        binding.layoutUserDetails.profileNameTv.text = userName
        binding.layoutUserDetails.profileLoginTv.text = loginName
    }

    /**
     * Regulations and support pages open in a custom tab from this fragment, whereas the coupon
     * URL below is handed to the host as an OPEN_URL action.
     */
    override fun openRegulationsUrl() {
        openUrlInCustomTab(R.string.regulations_url)
    }

    override fun openLoadCouponUrl() {
        openRedirectionUrl(R.string.load_coupon_url)
    }

    override fun openClientSupportUrl() {
        openUrlInCustomTab(R.string.support_url)
    }

    override fun shareUrl(url: String) {
        startActivity(IntentUtils.shareUrlIntent(url = url))
    }

    private fun openRedirectionUrl(@StringRes urlRes: Int) {
        communicationListener.invoke(
            FragmentAction.OPEN_URL,
            BundleBuilder()
                .putString(IntentConstants.REDIRECTION_URL, resources.getString(urlRes))
                .build()
        )
    }

    private fun openUrlInCustomTab(@StringRes urlRes: Int) {
        CustomTabsUtils.openUrlInCustomTabs(requireContext(), resources.getString(urlRes))
    }

    /**
     * Returns null when the fragment is not hosted by DashboardActivity.
     */
    override fun getInternalMessagesCounterFromToolbar(): Int? {
        val dashboardActivity = (activity as? DashboardActivity)
        return dashboardActivity?.getInternalMessagesCounterFromToolbar()
    }

    override fun showLogoutConfirmationDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_logout_confirm_title)
            message(R.string.dialog_logout_confirm_message)
            // Only the positive button reaches the presenter; cancel just dismisses the dialog.
            positiveButton(R.string.dialog_button_yes) { presenter.onLogoutConfirmed() }
            negativeButton(R.string.common_button_cancel)
        }
    }

    override fun showChatWithCouponId(couponId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_CHAT,
            BundleBuilder()
                .putLong(IntentConstants.COUPON_ID, couponId)
                .build()
        )
    }

    override fun displayCouponDetails(couponId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_COUPON_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.COUPON_ID, couponId)
                .build()
        )
    }

    override fun openSupportChat() {
        startActivity(Intent(context, CustomerChatActivity::class.java))
    }

    override fun uploadAdditionalDocumentsInfo(additionalDocumentsInfo: AdditionalDocumentsInfo) {
        // The info object travels to the host as a Serializable extra under
        // ADDITIONAL_DOCUMENTS_INFO.
        communicationListener.invoke(
            FragmentAction.UPLOAD_ADDITIONAL_DOCUMENTS,
            BundleBuilder()
                .putSerializable(IntentConstants.ADDITIONAL_DOCUMENTS_INFO, additionalDocumentsInfo)
                .build()
        )
    }

    override fun showListAnimation() {
        // Replays the RecyclerView's layout animation on the items currently shown.
        binding.userOptionsRv.startLayoutAnimation()
    }

    override fun invokeFragmentAction(fragmentAction: FragmentAction) {
        communicationListener.invoke(fragmentAction, null)
    }

    override fun showUserAccountOptionItems(items: List<OptionBaseItem>) {
        // Replaces the adapter's whole item list with the given one.
        adapter.items = items
    }
}
