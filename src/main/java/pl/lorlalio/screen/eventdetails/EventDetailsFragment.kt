/*
 * Shows the details screen for a single pregame event: a collapsing header with the event's
 * category, title and date, a bet booster web page, and content tabs that switch between the games
 * list, the chat room and an optional statistics pager. The injected services are handed to the
 * presenter built in providePresenter, and the presenter then drives this fragment through the
 * EventDetailsView callbacks. The bet booster page talks back to the same presenter through a
 * JavaScript bridge. Injection must come before providePresenter, and initBiding must run before
 * any binding-based property or listener is used.
 */
package pl.lorlalio.screen.eventdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.applyForbetSettings
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.jsinterface.BetBoosterJavascriptInterface
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.FragmentEventDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment
import pl.lorlalio.screen.common.adapter.StatisticsFragmentPagerAdapter
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderDialog
import pl.lorlalio.screen.common.dialogs.betbuilder.BetBuilderInitData
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseFragment
import pl.lorlalio.screen.eventstatistics.EventGameStatisticsActivity

class EventDetailsFragment :
    EventDetailsBaseFragment<EventDetailsPresenter, EventDetailsView>(), EventDetailsView {

    @Inject
    lateinit var statscoreCommunicationService: StatScoreCommunicationService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var webOutcomesSerializer: WebOutcomesSerializer

    /**
     * Null means the statistics tab has not been built for the current view;
     * showEventStatscoreView uses this as its run-once guard.
     */
    private var statisticsPagerAdapter: StatisticsFragmentPagerAdapter? = null

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent
            .inject(this)
    }

    override fun isChatInputHiddenByCouponShortcut(): Boolean {
        // Position 1 is the chat tab, matching the visibility rules in scrollToContentTab.
        return binding.contentTabs.selectedTabPosition == 1
    }

    override fun providePresenter(): EventDetailsPresenter {
        // Reads every injected lateinit service, so calling this before initInjects throws
        // UninitializedPropertyAccessException.
        return EventDetailsPresenter(
            statscoreCommunicationService,
            communicationService,
            couponProvider,
            localCommunicationService,
            resourcesProvider,
            eventsBroadcaster,
            persistenceStore,
            analyticsService,
            fastCouponProvider,
            miscCommunicationService,
            webOutcomesSerializer
        )
    }

    override val appBarLayout get() = binding.appBarContentLayout

    override val gamesRecyclerView get() = binding.gamesRv

    override val emptyStateViewContainer get() = binding.emptyListContainer

    override val emptyListPlaceholder get() = binding.emptyStateView

    override val forbetLoadingView get() = binding.loadingView

    override val chatFragmentLayout get() = binding.chatFragmentLayout

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentEventDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override val tabLayout get() = binding.tabs

    /**
     * Assigned in initBiding; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentEventDetailsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so the adapter is cleared to let
        // showEventStatscoreView rebuild the statistics tab for the new view.
        statisticsPagerAdapter = null
        val chatFragment = binding.chatFragmentLayout.getFragment<ChatRoomFragment>()
        // With no arguments bundle the chat gets an empty id; a bundle without the key gives
        // getLong's default of 0, passed as "0".
        chatFragment.onArgumentReceived(arguments?.getLong(IntentConstants.EVENT_ID)?.toString() ?: "",
            EventsListType.PREGAME)
        initListeners()
    }

    private fun initListeners() {
        getGamesAdapter().betBuilderClickListener = presenter::onBetBuilderClicked

        setupAppBarListener()
        setupContentTabListener()
    }

    private fun setupBetBoosterWebView() {
        // The navy background is applied only after the page finishes loading and only while the
        // fragment still has a context.
        binding.betBooster.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                context?.let { view?.setBackgroundColor(ContextCompat.getColor(it, R.color.navyBlue)) }
            }
        }

        binding.betBooster.webChromeClient = WebChromeClient()
        binding.betBooster.settings.javaScriptEnabled = true
        // Cookies, including third-party and file-scheme ones, are accepted so the embedded page
        // can keep its session.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.betBooster, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)

        addBetBoosterBridge()
    }

    @SuppressLint("JavascriptInterface")
    private fun addBetBoosterBridge() {
        // The page reaches these four presenter methods under the global name NativeApp to add or
        // remove outcomes, read the current selections and report its markets.
        binding.betBooster.addJavascriptInterface(BetBoosterJavascriptInterface(
            presenter::onAddOutcome,
            presenter::onRemoveOutcome,
            presenter::getSelectedOutcomes,
            presenter::onBetBoosterMarketsReceived
        ), "NativeApp")
    }

    private fun setupAppBarListener() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (binding.appBarContentLayout == null) {
                return@OnOffsetChangedListener
            }
            // The offset runs from 0 when expanded to minus the scroll range when collapsed, so an
            // offset of -100 gives translationY 70 and the content lags behind the scroll.
            binding.appBarContentLayout.translationY = verticalOffset * -0.7f
            // With a scroll range of 200 and offset -150 the scale is 0.75; a range of 0 gives
            // 0/0, which is NaN and stops the update below.
            val alphaScale = Math.abs(verticalOffset.toFloat()) / appBarLayout?.totalScrollRange!!
            if (alphaScale.isNaN()) {
                return@OnOffsetChangedListener
            }
            // At 0.75 alpha becomes 0.25 and scaleY 0.25 + 0.75 / 1.199 ≈ 0.876; fully collapsed
            // the height shrinks to about 0.834.
            binding.appBarContentLayout.alpha = 1.0f - alphaScale
            binding.appBarContentLayout.scaleY = 1.0f - alphaScale + alphaScale / 1.199f
            // Once the header is more than half collapsed the toolbar title fades in, otherwise it
            // fades out.
            if (alphaScale > 0.5) {
                communicationListener.invoke(FragmentAction.FADE_IN_TOOLBAR_TEXT, null)
            } else {
                communicationListener.invoke(FragmentAction.FADE_OUT_TOOLBAR_TEXT, null)
            }
        })
    }

    private fun setupContentTabListener() {
        binding.contentTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the open statistics tab (index 2) again shows the game statistics full
                // screen.
                if (tab?.position == 2) onShowEventGameStatisticsClick()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The presenter is told first, then the layout switches to the newly selected tab.
                presenter.onContentTabChanged()
                scrollToContentTab(binding.contentTabs.selectedTabPosition)
            }
        })
    }

    override fun showEventInfo(eventCategory: String, eventTitle: String, eventDate: String) {
        binding.eventCategoryTv.text = eventCategory
        binding.eventTitleTv.text = eventTitle
        binding.eventDateTv.text = eventDate
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showBetBooster(eventId: Long) {
        // The client, JavaScript, cookies and bridge are configured before loadUrl so the first
        // page load already has them.
        setupBetBoosterWebView()

        binding.betBooster.apply {
            applyForbetSettings()
            // The event id is appended as the last query parameter of the booster page address.
            loadUrl("https://misc.betting.example/cms/?page=place-betbooster-native&platform=android&event=" + eventId)
        }
    }

    override fun updateToolbarName(toolbarName: String) {
        super.updateToolbarName(toolbarName)
        //hide event name in toolbar
        communicationListener.invoke(FragmentAction.HIDE_TOOLBAR_TEXT, null)
    }

    override fun showEventStatscoreView(statscoreId: Long) {
        // Runs once per view; later calls do nothing while the adapter exists.
        if (statisticsPagerAdapter == null) {
            statisticsPagerAdapter = StatisticsFragmentPagerAdapter(
                childFragmentManager,
                requireContext(),
                statscoreId,
                null,
                isLiveEvent = false,
                appStatisticsAvailable = false,
                streamUrl = null,
                betgeniusRemoteId = null,
                streamWebViewUrl = null,
                eventTitle = "",
                eventLeague = ""
            )
            binding.statisticsViewPager.adapter =
                statisticsPagerAdapter
            // Keeping as many offscreen pages as the adapter has keeps every statistics page alive
            // when swiping.
            binding.statisticsViewPager.offscreenPageLimit =
                statisticsPagerAdapter!!.count

            binding.statisticsTlContainer.visibility = View.GONE

            // Adds the third content tab, index 2, which onTabReselected and scrollToContentTab
            // treat as statistics.
            binding.contentTabs.addTab(binding.contentTabs.newTab()
                .apply {
                    text = resourcesProvider.getString(R.string.event_game_statistics_toolbar_title)
                }
            )

            // Turn on switching tabs on swipe
            binding.statisticsTl.setupWithViewPager(binding.statisticsViewPager)

            // Checks the strip's own visibility flag, which hiding its container does not change.
            if (binding.statisticsTl.isVisible) {
                val tabCount = binding.statisticsTl.tabCount - 1
                // Gives each tab, indices 0 through tabCount, the icon the adapter returns for
                // that page.
                for (index in 0..tabCount) {
                    binding.statisticsTl.getTabAt(index)?.setIcon(
                        statisticsPagerAdapter!!.getItemIcon(index))
                }
            }
        }
    }

    override fun showBetBuilderDialog(event: Event) {
        BetBuilderDialog.getInstance(BetBuilderInitData(event), communicationListener)
            .show(childFragmentManager, null)
    }

    /**
     * Shows the booster header with the market count and opens the web view; tapping the header
     * toggles the web view and flips the arrow to match.
     */
    override fun showBetBooster(marketsCount: Int) {
        binding.betBoosterLayout.betBoosterInfoLayout.isVisible = true
        binding.betBoosterLayout.betboosterCounterTv.text = marketsCount.toString()
        binding.betBooster.isVisible = true

        binding.betBoosterLayout.betBoosterInfoLayout.setOnClickListener {
            binding.betBooster.isVisible = !binding.betBooster.isVisible
            binding.betBoosterLayout.arrowIv.setImageResource(if (binding.betBooster.isVisible) R.drawable.ic_up_arrow_white else R.drawable.ic_down_arrow_white)
        }
    }

    override fun refreshWebviewBetslip() {
        // Tells the loaded page that the bet slip changed; the script's return value is ignored.
        binding.betBooster.evaluateJavascript("window.FBBettingExtenstion.ext_betslipChangedNotification()", null)
    }

    private fun scrollToContentTab(tabIndex: Int) {
        // Expands the header at once and without animation before the tab switch.
        binding.appbar.setExpanded(true, false)

        // After 200 ms only the games tab lets the header scroll away; flags 0 pin it for chat and
        // statistics. Chat and pager are made invisible and keep their layout, while the games
        // views are removed from layout.
        binding.root.postDelayed({
            (binding.appBarContentLayout.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags =
                if (tabIndex == 0) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0

            binding.chatFragmentLayout.isInvisible = tabIndex != 1
            binding.statisticsViewPager.isInvisible = tabIndex != 2
            binding.gameTypeContainerLayout.isVisible = tabIndex == 0
            binding.gamesRv.isVisible = tabIndex == 0
        }, 200)
    }

    /**
     * Public entry used when the statistics tab is reselected; the presenter decides whether to
     * call showEventGameStatistics.
     */
    fun onShowEventGameStatisticsClick() {
        presenter.onEventGameStatisticsClick()
    }

    override fun showEventGameStatistics(eventId: Long) {
        startActivity(EventGameStatisticsActivity.getStartingIntent(
            requireActivity(), eventId))
    }

    override fun getInitToolbarName(): String {
        return " "
    }

    companion object {
        /**
         * The event id is always stored; the title is stored only when it is not null.
         */
        fun getInstance(eventId: Long, eventTitle: String?): EventDetailsFragment {
            val eventDetailsFragment = EventDetailsFragment()
            val arguments = BundleBuilder()
            arguments.putLong(IntentConstants.EVENT_ID, eventId)
            if (eventTitle != null) {
                arguments.putString(IntentConstants.TITLE, eventTitle)
            }

            eventDetailsFragment.arguments = arguments.build()

            return eventDetailsFragment
        }
    }
}
