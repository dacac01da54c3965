/*
 * Shows a list of bet-market coupons, a horizontal row of filter chips and a full-screen filter
 * panel, and passes user actions to BetMarketPresenter, which answers through the BetMarketView
 * methods. In onViewCreated the filter panel must be added before initListeners, because
 * initListeners reads couponsFilterLayout and would throw on the uninitialized lateinit. The panel
 * is attached to the activity's content view, not to this fragment's layout, so it is removed
 * again in both onDestroyView and onDestroy. The coupon list, the empty placeholder and the
 * progress indicator take turns being visible through 250 ms fade animations.
 */
package pl.lorlalio.screen.betmarket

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
import pl.lorlalio.databinding.FragmentBetmarketBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout.BetMarketCouponsFilterLayout
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist.BetMarketCouponsFilterAdapter
import pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist.BetMarketCouponsFilterItem
import pl.lorlalio.screen.betmarket.items.BetMarketCouponAdapter
import pl.lorlalio.screen.betmarket.items.BetMarketCouponItem

class BetMarketFragment : BaseMVPFragment<BetMarketPresenter, BetMarketView>(), BetMarketView {

    @Inject lateinit var communicationService: CommunicationService
    @Inject lateinit var resourcesProvider: ResourcesProvider
    private val couponAdapter by lazy { BetMarketCouponAdapter() }
    private val filterAdapter by lazy { BetMarketCouponsFilterAdapter() }
    /**
     * Created in addCouponsFilterLayout. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponsFilterLayout: BetMarketCouponsFilterLayout
    lateinit var binding: FragmentBetmarketBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentBetmarketBinding.inflate(layoutInflater)
        return binding
    }

    override fun getToolbarName(): String {
        return resourcesProvider.getString(R.string.betmarket_title)
    }

    override fun providePresenter(): BetMarketPresenter {
        // Reads the lateinit injected fields, so initInjects must already have run or this call
        // throws.
        return BetMarketPresenter(communicationService, resourcesProvider)
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        // The panel lives in the activity's content view, so it would stay on screen after this
        // fragment's views are gone unless it is removed here.
        removeCouponsFilterLayout()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // The removal repeats here. The isInitialized check in removeCouponsFilterLayout covers
        // the case where the panel was never created.
        removeCouponsFilterLayout()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCouponsFilterLayout()
        initRecyclerView()
        setupFilterList()
        initListeners()
    }

    override fun showBetMarketCoupons(betMarketCouponItems: List<BetMarketCouponItem>) {
        // Starts the fade-in, which makes the list visible and hides the placeholder, and then
        // hands the new items to the adapter.
        showCouponsList()
        couponAdapter.items = betMarketCouponItems
    }

    override fun displayEmptyBetMarketPlaceholder() {
        showEmptyPlaceholder()
    }

    override fun displayCouponDetails(couponId: Long) {
        // The coupon id goes to the host under IntentConstants.COUPON_ID with the
        // SHOW_COUPON_DETAILS action.
        communicationListener(
            FragmentAction.SHOW_COUPON_DETAILS,
            BundleBuilder().putLong(IntentConstants.COUPON_ID, couponId)
                .build()
        )
    }

    override fun updateFiltersLayout(couponsFilterItems: List<BetMarketCouponsFilterItem>) {
        filterAdapter.items = couponsFilterItems
    }

    override fun showLoading() {
        // Animates only when the indicator is fully gone, so a second showLoading during a running
        // load does not restart the fade. The onStart step also hides the list and placeholder.
        if (binding.progressIndicator.visibility == View.GONE) {
            ViewAnimator.animate(binding.progressIndicator)
                .fadeIn()
                .onStart { showProgressIndicator() }
                .duration(250L)
                .start()
        }
    }

    override fun hideLoading() {
        // Also stops the pull-to-refresh spinner, because refresh loads end here too. The fade-out
        // runs even when the indicator is already hidden.
        binding.swipeCouponsLayout.isRefreshing = false
        ViewAnimator.animate(binding.progressIndicator)
            .fadeOut()
            .onStop { hideProgressIndicator() }
            .duration(250L)
            .start()
    }

    private fun initListeners() {
        binding.filterLayout.setOnClickListener { onFilterClicked() }
        // Every filter change made in the panel goes to the presenter, which rebuilds the chip
        // labels and fetches again.
        couponsFilterLayout.filterStateChanged = { presenter.setFilterState(it) }
        binding.swipeCouponsLayout.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun initRecyclerView() {
        binding.couponsRv.layoutManager = LinearLayoutManager(context)

        with(binding) {
            couponsRv.adapter = couponAdapter
            // A tapped row sends its coupon id straight to the presenter.
            couponAdapter.onItemClickedListener = presenter::onBetMarketCouponClicked
            addRecyclerDivider()
        }
    }

    private fun setupFilterList() {
        with(binding) {
            couponsFilterRv.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            )
            couponsFilterRv.adapter = filterAdapter
            // Tapping any chip opens the whole panel with the presenter's current state. It does
            // not filter by that single chip.
            filterAdapter.onItemClickedListener = {
                couponsFilterLayout.showLayout(presenter.getFilterState())
            }
            dateFilterIv.setOnClickListener { onDateFilterClicked() }
        }
    }

    private fun onDateFilterClicked() {
        couponsFilterLayout.showLayout(presenter.getFilterState())
    }

    private fun onFilterClicked() {
        couponsFilterLayout.showLayout(presenter.getFilterState())
    }

    private fun onSwipeRefresh() {
        presenter.fetchBetMarketCoupons()
    }

    private fun addCouponsFilterLayout() {
        val context = requireContext()
        // The panel is added to the activity's content view so it sits outside this fragment's
        // layout and fills that area. It stays GONE until showLayout is called.
        val contentView: ViewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        couponsFilterLayout =
            BetMarketCouponsFilterLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                visibility = View.GONE
            }
        contentView.addView(couponsFilterLayout)
    }

    private fun removeCouponsFilterLayout() {
        // Skips removal when the fragment is destroyed before onViewCreated has created the panel.
        if (::couponsFilterLayout.isInitialized) {
            val contentView: ViewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
            contentView.removeView(couponsFilterLayout)
        }
    }

    private fun addRecyclerDivider() {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            .apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_pale_grey)
                    ?.let { setDrawable(it) }
            }
            .also { binding.couponsRv.addItemDecoration(it) }
    }

    private fun showCouponsList() {
        ViewAnimator.animate(binding.couponsRv)
            .fadeIn()
            .onStart { showCouponsListViews() }
            .duration(250L)
            .start()
    }

    private fun showEmptyPlaceholder() {
        ViewAnimator.animate(binding.emptyHistoryPlaceholder)
            .fadeIn()
            .onStart { showEmptyPlaceholderViews() }
            .duration(250L)
            .start()
    }

    private fun showCouponsListViews() {
        binding.couponsRv.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        // Replays the RecyclerView's layout animation so the shown rows animate in.
        binding.couponsRv.startLayoutAnimation()
    }

    private fun showEmptyPlaceholderViews() {
        binding.couponsRv.setVisibleGone(false)
        binding.emptyHistoryPlaceholder.setVisibleGone(true)
    }

    private fun showProgressIndicator() {
        // Clears the list and the placeholder so only the indicator is visible while loading.
        binding.progressIndicator.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        binding.couponsRv.setVisibleGone(false)
    }

    private fun hideProgressIndicator() {
        binding.progressIndicator.let { it?.setVisibleGone(false) }
    }

    companion object
}
