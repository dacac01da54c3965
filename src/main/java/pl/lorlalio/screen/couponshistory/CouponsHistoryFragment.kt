/*
 * Shows the user's coupon history as a vertical list, with a horizontal row of filter chips, a
 * full-screen filter overlay, swipe-to-refresh and a button for sharing coupons in chat.
 * CouponsHistoryPresenter drives the screen by calling this view's methods, which switch between
 * the progress indicator, the empty placeholder and the list. User actions are passed back to the
 * presenter by the listeners set up in onViewCreated. The overlay is attached to the activity's
 * content view in onViewCreated and taken off again in onDestroyView. The two adapters are created
 * lazily on the fragment, so they outlive any one view.
 */
package pl.lorlalio.screen.couponshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentCouponHistoryBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponsFilterLayout
import pl.lorlalio.screen.couponshistory.couponsfilterlist.CouponsFilterAdapter
import pl.lorlalio.screen.couponshistory.couponsfilterlist.CouponsFilterItem
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem
import pl.lorlalio.screen.couponshistory.items.CouponHistoryAdapter

class CouponsHistoryFragment :
    BaseMVPFragment<CouponsHistoryPresenter, CouponsHistoryView>(),
    CouponsHistoryView {

    @Inject lateinit var communicationService: CommunicationService
    @Inject lateinit var resourcesProvider: ResourcesProvider
    /**
     * Held by the fragment rather than the binding, so the items already assigned stay in the
     * adapter when the view is recreated. The check on emptiness in displayTransactions relies on
     * this.
     */
    private val historyAdapter: CouponHistoryAdapter by lazy { CouponHistoryAdapter() }
    private val filterAdapter: CouponsFilterAdapter by lazy { CouponsFilterAdapter() }

    /**
     * Replaced on every inflation, so it always points at the current view hierarchy.
     */
    lateinit var binding: FragmentCouponHistoryBinding
    /**
     * Assigned in addCouponsFilterLayout. initListeners reads it, so that method must run first.
     */
    lateinit var couponsFilterLayout: CouponsFilterLayout

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentCouponHistoryBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Reads the injected fields, so initInjects has to have filled them before this is called.
     */
    override fun providePresenter(): CouponsHistoryPresenter {
        return CouponsHistoryPresenter(
            communicationService,
            resourcesProvider,
            false
        )
    }

    override fun isAuthorizationRequired() = true

    /**
     * The order matters: the overlay must exist before initListeners sets its filterStatusChanged
     * callback, or the lateinit access would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCouponsFilterLayout()
        initRecyclerView()
        setupFilterRecyclerView()
        initListeners()
    }

    /**
     * Removes the overlay from the activity before the base teardown, so a later view can add a
     * new one without stacking overlays.
     */
    override fun onDestroyView() {
        removeCouponsFilterLayout()
        super.onDestroyView()
    }

    override fun getToolbarName(): String = resourcesProvider.getString(
        R.string.account_settings_options_coupon_history
    )

    /**
     * Clears all three loading signals at once: the adapter's loading state, the swipe spinner and
     * the full-screen indicator.
     */
    override fun hideLoadingListIndicator() {
        historyAdapter.setLoading(false)
        binding.swipeCouponsLayout.isRefreshing = false
        binding.progressIndicator.setVisibleGone(false)
    }

    // The filter overlay is attached to the activity's content view so it covers the whole screen
    private fun addCouponsFilterLayout() {
        val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        couponsFilterLayout = CouponsFilterLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Starts hidden. showLayout later reveals it with the filter state the presenter
            // currently holds.
            visibility = View.GONE
        }
        content.addView(couponsFilterLayout)
    }

    override fun setFilterList(couponFilterItems: List<CouponsFilterItem>) {
        filterAdapter.items = couponFilterItems
    }

    /**
     * Picks one of two modes. If the presenter already has data, the adapter shows its loading
     * state inside the list. If not, the full-screen indicator fades in. The GONE check keeps
     * repeated calls from restarting the fade while the indicator is already showing.
     */
    override fun showLoadingListIndicator() {
        if (presenter.hasData()) {
            historyAdapter.setLoading(true)
        } else if (binding.progressIndicator.visibility == View.GONE) {
            ViewAnimator.animate(binding.progressIndicator)
                .fadeIn()
                .onStart { showProgressIndicator() }
                .duration(100)
                .start()
        }
    }

    /**
     * The fade's onStart hides the list before the placeholder appears. The title and subtitle are
     * resolved from the resource ids given by the presenter.
     */
    override fun displayEmptyHistoryPlaceholder(titleRes: Int, subtitleRes: Int) {
        ViewAnimator.animate(binding.emptyHistoryPlaceholder)
            .fadeIn()
            .onStart { showEmptyPlaceholder() }
            .duration(100)
            .start()

        binding.emptyHistoryPlaceholder.setTitle(getString(titleRes))
        binding.emptyHistoryPlaceholder.setSubtitle(getString(subtitleRes))
    }

    /**
     * One flag sets the enabled state of the label, the container and the counter, so they always
     * look the same. Clickability is set separately on the container, which holds the click
     * listener.
     */
    override fun showShareCouponOnChatButton(shareCouponItemCount: Int, isButtonClickable: Boolean) {
        binding.shareCouponsInChatButton.root.visibility = View.VISIBLE

        val views = listOf(
            binding.shareCouponsInChatButton.shareOnChatTv,
            binding.shareCouponsInChatButton.root,
            binding.shareCouponsInChatButton.eventsCountTv
        )

        // Enabled and clickable are set separately, so a disabled button also stops taking taps.
        views.forEach { view -> view.isEnabled = isButtonClickable }

        binding.shareCouponsInChatButton.root.isClickable = isButtonClickable
        binding.shareCouponsInChatButton.eventsCountTv.text = shareCouponItemCount.toString()
    }

    override fun hideShareCouponOnChatButton() {
        binding.shareCouponsInChatButton.root.visibility = View.GONE
    }

    private fun showCouponsWithAnimation() {
        ViewAnimator.animate(binding.couponsRv)
            .fadeIn()
            .onStart { showCouponsList() }
            .duration(100)
            .start()
    }

    /**
     * With animation, the list fades in and its layout animation runs. Without it, visibility is
     * switched at once.
     */
    override fun displayTransactions(items: List<BaseCouponsHistoryItem>, shouldShowAnimation: Boolean) {
        if (shouldShowAnimation) {
            showCouponsWithAnimation()
        } else {
            binding.couponsRv.setVisibleGone(true)
            binding.emptyHistoryPlaceholder.setVisibleGone(false)
        }
        // Emptiness is read before the new items are assigned. For example, when the first batch
        // arrives in an empty adapter, the list scrolls to position 0. When the adapter already
        // holds items, the scroll position is kept.
        val itemsAtBeginning = historyAdapter.historyItems.isEmpty()
        historyAdapter.historyItems = items
        if (itemsAtBeginning) {
            binding.couponsRv.scrollToPosition(0)
        }
    }

    /**
     * Navigation goes through the base fragment's communicationListener, with the coupon id packed
     * into a Bundle under COUPON_ID.
     */
    override fun displayDetailsWithCashout(couponId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_COUPON_DETAILS_WITH_CASHOUT,
            BundleBuilder()
                .putLong(IntentConstants.COUPON_ID, couponId)
                .build()
        )
    }

    private fun initListeners() {
        binding.dateFilterLayout.setOnClickListener {
            onDateFilterClicked(it)
        }
        // Each filter toggled in the overlay is passed to the presenter together with its new
        // checked state.
        couponsFilterLayout.filterStatusChanged = { filterState, isChecked ->
            presenter.onFilterStateChanged(filterState, isChecked)
        }
        binding.swipeCouponsLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
        binding.shareCouponsInChatButton.root.setOnClickListener {
            onShareCouponsClicked(it)
        }
    }

    private fun initRecyclerView() {
        binding.couponsRv.layoutManager = LinearLayoutManager(context)
        binding.couponsRv.adapter = historyAdapter
        // The presenter is told about every item as it is bound.
        historyAdapter.setOnBindViewHolderListener {
            presenter.onItemVisible(it)
        }
        historyAdapter.transactionsDetailsClickListener = {
            onTransactionDetailsClick(it)
        }
        addDividerDecoration()
    }

    private fun showCouponsList() {
        binding.couponsRv.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        binding.couponsRv.startLayoutAnimation()
    }

    private fun showEmptyPlaceholder() {
        binding.couponsRv.setVisibleGone(false)
        binding.emptyHistoryPlaceholder.setVisibleGone(true)
    }

    private fun setupFilterRecyclerView() {
        binding.couponsFilterRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.couponsFilterRv.adapter = filterAdapter
        filterAdapter.onCloseItemClicked = {
            presenter.onRemoveFilterOptionClicked(it)
        }
        // Tapping a chip opens the same overlay as the date filter, loaded with the current filter
        // state.
        filterAdapter.onItemClickedListener = {
            couponsFilterLayout.showLayout(presenter.getCouponFilterState())
        }
    }

    /**
     * The clicked view is not used; the overlay always opens with the presenter's current state.
     */
    private fun onDateFilterClicked(view: View) {
        couponsFilterLayout.showLayout(presenter.getCouponFilterState())
    }

    private fun onSwipeRefresh() {
        presenter.loadNewTransactions()
    }

    private fun onShareCouponsClicked(view: View) {
        presenter.onShareCouponsInChatButtonClicked()
    }

    /**
     * Receives the id from the adapter's details callback and passes it on unchanged.
     */
    private fun onTransactionDetailsClick(transactionId: Long) {
        presenter.onCouponClicked(transactionId)
    }

    override fun finishWithSelectedCoupons(couponItems: List<CouponToSendItem>) {
    }

    private fun removeCouponsFilterLayout() {
        // onDestroyView can run without onViewCreated having run first. Reading the lateinit field
        // unset would then throw UninitializedPropertyAccessException.
        if (::couponsFilterLayout.isInitialized) {
            // Looks up the content view again at teardown, instead of keeping a reference to it.
            val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
            content.removeView(couponsFilterLayout)
        }
    }

    private fun addDividerDecoration() {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val dividerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_pale_grey
        )

        // If the drawable can't be loaded, the decoration keeps its default divider.
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.couponsRv.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Hides the placeholder and the list, so only the indicator shows while the first load runs.
     */
    private fun showProgressIndicator() {
        binding.progressIndicator.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        binding.couponsRv.setVisibleGone(false)
    }

    companion object
}
