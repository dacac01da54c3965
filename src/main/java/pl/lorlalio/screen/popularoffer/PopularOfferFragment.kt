/*
 * Shows a scrollable list of tiles (banners, events, outcomes, messages, navigation tiles) under a
 * tab strip of top menu items. Taps become either presenter calls or FragmentAction messages sent
 * to the host through communicationListener. The injected services are read only in
 * providePresenter, which hands them to the presenter. initBiding must have filled binding before
 * onViewCreated wires the RecyclerView. After that, the presenter pushes data back through the
 * PopularOfferView methods, and navigation methods pack their arguments into a Bundle under
 * IntentConstants keys.
 */
package pl.lorlalio.screen.popularoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.base.eventsbase.BaseEventFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.recycler.NpaLinearLayoutManager
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentPopularEventsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.TileEventsAdapter

class PopularOfferFragment : BaseEventFragment<PopularOfferPresenter, PopularOfferView>(),
    PopularOfferView {

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    /**
     * Set only in initBiding, and every view access goes through it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPopularEventsBinding

    /**
     * Built on first access in initRecyclerView and then reused, so each later
     * setPopularOfferItems call feeds the same adapter the RecyclerView holds.
     */
    private val tileAdapter: TileEventsAdapter by lazy { TileEventsAdapter() }

    /**
     * Keeps the inflated binding in the field as well as returning it, so later methods can reach
     * tabs, popularEventsRv and emptyListPlaceholder.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentPopularEventsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        // Fills the @Inject fields, which providePresenter reads, so this has to run before the
        // presenter is built.
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners wired here use bound references like presenter::onBannerItemClick, which
        // read presenter right now, so the presenter must already exist at this point.
        initRecyclerView()
    }

    // First tab opens the left drawer instead of selecting a menu item
    private fun addDrawerTab() {
        // Only this tab gets a drawer listener. setTopMenuItems calls this right after
        // removeAllTabs, which keeps the drawer tab at index 0.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(TopMenuDrawerView(requireContext()).apply {
            setOnClickListener {
                openLeftDrawer()
            }
        }))
    }

    private fun openLeftDrawer() {
        communicationListener.invoke(FragmentAction.OPEN_LEFT_DRAWER, null)
    }

    private fun addRecyclerDivider() {
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_pale_grey)
        // getDrawable may return null, and in that case the decoration keeps its default divider.
        if (drawable != null) dividerItemDecoration.setDrawable(drawable)
        binding.popularEventsRv.addItemDecoration(dividerItemDecoration)
    }

    private fun initRecyclerView() {
        with(tileAdapter) {
            setBannersUrlClickListener(presenter::onBannerItemClick)
            setOnEventClicked(presenter::onEventDetailsClick)
            setGameOutcomeClickListener(presenter::onOutcomeClicked)
            setGameOutcomeLongClickListener(presenter::onOutcomeLongClicked)
            // A navigation tile hands its FragmentAction straight to the host with no Bundle,
            // unlike the other clicks, which go to the presenter.
            setNavigationTileClicked { communicationListener.invoke(it, null) }
            setOnLeagueClicked(presenter::onLeagueClicked)
            setOnMessageClicked(presenter::onInternalMessageClicked)
            setOnCloseMessageClicked(presenter::onCloseInternalMessageClicked)
            setOnMenuItemClicked(presenter::onTopMenuItemClick)
        }
        with(binding.popularEventsRv) {
            layoutManager =
                NpaLinearLayoutManager(requireContext())
            adapter = tileAdapter
            // Keeps up to 30 off-screen item views bound, so scrolling back does not rebind them.
            setItemViewCacheSize(30)
        }
        // Each call adds another decoration, so this relies on initRecyclerView running once per
        // view creation.
        addRecyclerDivider()
    }

    override fun setTopMenuItems(items: List<MenuItem>) {
        // An empty list hides the strip, but the tabs are still rebuilt below, leaving only the
        // drawer tab.
        binding.tabs.setVisibleGone(items.isNotEmpty())
        with(binding.tabs) {
            // Clearing first keeps repeated calls from stacking tabs. For example, three items
            // give four tabs: the drawer tab, then the items in list order.
            removeAllTabs()
            addDrawerTab()
            items.forEach {
                newTab().setCustomView(TopMenuItemView(requireContext()).apply {
                    // The lambda's own parameter is ignored, so `it` is the MenuItem from forEach
                    // and each tab reports its own item.
                    setOnClickListener { _ ->
                        presenter.onTopMenuItemClick(it)
                    }
                }).apply {
                    (customView as TopMenuItemView).setTopMenuTabItem(it)
                    // Stores the MenuItem on the tab so it can be read back from the tab itself.
                    tag = it
                }.also {
                    addTab(it)
                }
            }
        }
    }

    override fun setPopularOfferItems(items: List<BaseTileItem>) {
        tileAdapter.setItems(items)
        // Items are handed to the adapter first, then the list fades in over 500 ms.
        binding.popularEventsRv.setVisibleInvisibleWithAnimation(
            true,
            duration = 500
        )
    }

    override fun startLayoutAnimation() {
        binding.popularEventsRv.startLayoutAnimation()
    }

    override fun showAllBannersOffersView() {
        communicationListener.invoke(FragmentAction.SHOW_BANNERS_OFFER, null)
    }

    override fun showEventDetailsView(eventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
        )
    }

    /**
     * Uses the same EVENT_ID key as showEventDetailsView; only the action tells the host the id
     * belongs to a live event.
     */
    override fun showLiveEventDetailsView(liveEventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, liveEventId).build()
        )
    }

    override fun openUrlRedirection(url: String) {
        communicationListener.invoke(
            FragmentAction.OPEN_URL,
            BundleBuilder()
                .putString(IntentConstants.REDIRECTION_URL, url)
                .build()
        )
    }

    override fun showNews(newsUrl: String) {
        communicationListener.invoke(
            FragmentAction.SHOW_NEWS_DETAILS,
            BundleBuilder().putString(IntentConstants.NEWS_URL, newsUrl).build()
        )
    }

    /**
     * The id travels as a one-element Array<Long> under CATEGORIES_IDS, which is the only key here
     * that carries data.
     */
    override fun showCategory(categoryId: Long) {
        communicationListener.invoke(
            FragmentAction.CATEGORY_SELECTION,
            BundleBuilder()
                .putSerializable(IntentConstants.CATEGORIES_IDS, arrayOf(categoryId))
                .putString(IntentConstants.CATEGORY_NAME,"")
                .putString(IntentConstants.CATEGORY2_NAME,"")
                .putString(IntentConstants.CATEGORY3_NAME,"")
                .build()
        )
    }

    /**
     * The message title goes under TITLE next to its id, so the host gets both without another
     * lookup.
     */
    override fun showInternalMessageDetails(id: Long, name: String) {
        communicationListener.invoke(
            FragmentAction.SHOW_INTERNAL_MESSAGE_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.INTERNAL_MESSAGE_ID, id)
                .putString(IntentConstants.TITLE, name)
                .build()
        )
    }

    override fun showEmptyState() {
        binding.emptyListPlaceholder.setVisibleInvisibleWithAnimation(
            true,
            duration = 500
        )
    }

    /**
     * Not part of PopularOfferView; outside callers use it to pass a fast-coupon outcome id on to
     * the presenter.
     */
    fun addOutcomeToCouponFromFastCoupon(outcomeId: Long) {
        presenter.addOutcomeFromFastCouponToCoupon(outcomeId)
    }

    override fun providePresenter(): PopularOfferPresenter {
        // Reads every lateinit service field, so initInjects must have run first. The arguments
        // follow the presenter's constructor order.
        return PopularOfferPresenter(
            resourcesProvider,
            communicationService,
            analyticsService,
            localCommunicationService,
            miscCommunicationService,
            liveCommunicationService,
            couponProvider,
            eventsBroadcaster,
            fastCouponProvider
        )
    }

    companion object
}
