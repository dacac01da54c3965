/*
 * Shows the details of one coupon as a list and passes the user's actions on it to a presenter,
 * which calls back into this view to show dialogs, snackbars, clipboard copies and the cashout
 * animations. The factory packs the coupon id, an optional user name and a cashout flag into the
 * arguments. onCreate hands these to the presenter, and onViewCreated then wires the adapter
 * callbacks and attaches the adapter. Moves to other screens (event details, chat, cashout
 * success) go out through communicationListener as a FragmentAction with an optional bundle.
 */
package pl.lorlalio.screen.coupondetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.FragmentCouponsDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog
import pl.lorlalio.screen.common.dialogs.sharecoupon.ShareCouponDialog
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class CouponsDetailsFragment :
    BaseMVPFragment<CouponsDetailsPresenter, CouponsDetailsView>(), CouponsDetailsView {

    companion object {
        /**
         * The user name is stored only when it is non-null, so readArguments falls back to
         * IntentConstants.NO_USER when it is absent.
         */
        fun getInstance(
            couponId: Long,
            userName: String? = null,
            isCashoutVisible: Boolean = false
        ): CouponsDetailsFragment {
            return CouponsDetailsFragment().apply {
                arguments = BundleBuilder()
                    .putLong(IntentConstants.COUPON_ID, couponId)
                    .apply {
                        userName?.let { putString(IntentConstants.USER_NAME, userName) }
                    }
                    .putBoolean(IntentConstants.IS_CASHOUT_VISIBLE, isCashoutVisible)
                    .build()
            }
        }
    }

    /**
     * The adapter is created on first access, which happens in initListeners during onViewCreated,
     * so resourcesProvider must already be injected by then.
     */
    private val adapter: CouponsAdapter by lazy { CouponsAdapter(resourcesProvider = resourcesProvider) }

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster


    /**
     * This is assigned in initBiding, so every method that touches binding must run after the view
     * has been inflated.
     */
    lateinit var binding: FragmentCouponsDetailsBinding


    /**
     * The presenter is built from the injected fields, so it can only be requested after
     * initInjects has filled them.
     */
    override fun providePresenter(): CouponsDetailsPresenter = CouponsDetailsPresenter(
        communicationService = communicationService,
        persistenceStore = persistenceStore,
        resourcesProvider = resourcesProvider,
        analyticsService = analyticsService,
        couponProvider = couponProvider,
        eventsBroadcaster = eventsBroadcaster
    )

    override fun isAuthorizationRequired(): Boolean = true

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentCouponsDetailsBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here rather than in onViewCreated, so the presenter gets the coupon
        // info once per fragment instance and not again each time the view is recreated.
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initRecyclerView()
    }

    override fun copyCouponNumberToClipboard(couponNumber: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The number is copied as plain text with the label "coupon_number".
        val clip = ClipData.newPlainText("coupon_number", couponNumber)
        clipboard.setPrimaryClip(clip)
    }

    override fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>) {
        adapter.setItems(couponDetailsItemList)
    }

    override fun shareCoupon(couponId: Long) {
        // If the fragment is detached and fragmentManager is null, nothing is shown.
        fragmentManager?.let { ShareCouponDialog.getInstance(couponId).show(it, null) }
    }

    override fun showCouponNotFoundError() {
        // Back navigation is triggered first, and the failure dialog is then shown on
        // parentFragmentManager rather than on this fragment's own manager.
        requireActivity().onBackPressed()
        val failedMessage = resources.getString(R.string.coupon_not_foud)
        InfoDialog.getFailedInstance(failedMessage, null).show(parentFragmentManager, null)
    }

    override fun showCopyCouponDialog(couponItems: List<CouponItem>) {
        fragmentManager?.let { fragmentManager ->
            CopyCouponDialog.getInstance(couponItems).apply {
                // Copying succeeds inside the dialog, and the dialog then reports back through
                // this callback so the green success snackbar appears.
                onCouponCopiedSucceed = this@CouponsDetailsFragment::showCopyCouponSucceedInfo
            }.show(fragmentManager, null)
        }
    }

    override fun showCopyCouponFailedInfo() {
        // This mirrors showCopyCouponSucceedInfo and differs only in its message and its red
        // background.
        Snackbar.make(requireView(), R.string.betting_history_coupon_copied_failed, Snackbar.LENGTH_LONG)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.red))
            .show()
    }

    override fun showCopyCouponSucceedInfo() {
        Snackbar.make(requireView(), R.string.betting_history_coupon_copied_success, Snackbar.LENGTH_LONG)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .show()
    }

    override fun showProceedCashoutView() {
        // The list is set to gone before the cashout view fades in over 500 ms, so only one of the
        // two views takes up space.
        binding.couponRv.setVisibleGone(false)
        binding.cashoutProceedView.setVisibleGone(true)
        ViewAnimator.animate(binding.cashoutProceedView).duration(500L).fadeIn().start()
    }

    override fun showCashoutCompletedFragment() {
        communicationListener.invoke(FragmentAction.SHOW_CASHOUT_SUCCESS, null)
    }

    override fun cashoutChangedError(oldCashout: Double, newCashout: Double) {
        val errorTitle = resources.getString(R.string.common_error_title)
        // Locale.US fixes the decimal separator, so the two amounts are formatted the same way
        // whatever the device locale is.
        val infoString =
            String.format(Locale.US, resources.getString(R.string.cashout_changed_info), oldCashout, newCashout)
        InfoDialog.getFailedInstance(errorTitle, infoString).show(parentFragmentManager, null)
    }

    override fun hideProceedCashoutView() {
        // This reverses showProceedCashoutView, with both fades lasting 500 ms. onStart sets the
        // list to visible because showProceedCashoutView had made it gone.
        ViewAnimator.animate(binding.cashoutProceedView).duration(500L).fadeOut()
            .andAnimate(binding.couponRv).duration(500L).fadeIn()
            .onStart {
                showCouponRecycler(this)
            }.start()

    }

    /**
     * The fragment is passed in explicitly because the caller is the animator's onStart lambda,
     * where this refers to the animation rather than the fragment.
     */
    private fun showCouponRecycler(fragment: CouponsDetailsFragment) {
        fragment.binding.couponRv.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        // The layout manager gives a vertical single-column list of coupon sections.
        binding.couponRv.layoutManager = LinearLayoutManager(context)
        binding.couponRv.adapter = adapter
    }

    private fun onCashoutClick() {
        getPresenter().cashoutPayoutClicked()
    }

    override fun showEventDetails(eventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
        )
    }

    override fun showLiveEventDetails(eventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
        )
    }

    override fun showChatWithCouponId(couponId: CouponToSendItem) {
        // The single item is wrapped in an array and stored under the COUPONS key for the chat
        // screen.
        communicationListener.invoke(
            FragmentAction.SHOW_CHAT,
            BundleBuilder().putSerializable(IntentConstants.COUPONS, arrayOf(couponId)).build()
        )
    }

    private fun readArguments() {
        // If there are no arguments, the presenter never receives the coupon info. Missing keys
        // give an id of 0 and a cashout flag of false.
        arguments?.let { args ->
            getPresenter().onCouponInfoFetched(
                args.getLong(IntentConstants.COUPON_ID),
                args.getString(IntentConstants.USER_NAME, IntentConstants.NO_USER),
                args.getBoolean(IntentConstants.IS_CASHOUT_VISIBLE)
            )
        }
    }

    private fun initListeners() {
        // Bound references such as getPresenter()::onShareClick resolve the presenter once, here.
        // The copy-from-other-user lambda instead calls getPresenter() on each click.
        adapter.cashoutPayoutItemClickListener = ::onCashoutClick
        adapter.shareCouponClickListener = getPresenter()::onShareClick
        adapter.copyCouponFromOtherUserClickListener = { getPresenter().copyCouponItems() }
        adapter.copyCouponNumberToChatClickListener = getPresenter()::copyCouponNumberToChat
        adapter.onEventClicked = getPresenter()::onEventClicked
        adapter.onCopyCouponNumberListener = getPresenter()::onCopyCouponNumberClicked
        adapter.onRefreshCashoutListener = getPresenter()::requestCashout
    }
}
