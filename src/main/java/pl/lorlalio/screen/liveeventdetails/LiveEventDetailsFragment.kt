/*
 * Shows the details screen of one live event: a collapsing header with score and league, a
 * statistics pager, a content tab switch between games and chat, and a spinner of favourite events
 * placed in the dashboard toolbar. Data comes from the presenter built in providePresenter, which
 * calls back into the view methods here: showEventStatisticsViews creates the pager adapter once,
 * then updateEventStatisticsViews and updateGameStatistics push fresh values into it. User actions
 * go back to the presenter, from favourite clicks, spinner selections and tab changes.
 * statisticsAdapter is shared state that exists once per created view and is cleared in
 * onViewCreated, and every update method tolerates it being null.
 */
package pl.lorlalio.screen.liveeventdetails

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlin.math.abs

import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsRowInput
import pl.lorlalio.common.customview.loader.ForbetLoadingView
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder
import pl.lorlalio.common.customview.toolbar.ForbetToolbar
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.parser.AndroidLiveEventInfoParser
import pl.lorlalio.common.parser.LiveEventInfoParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.createColorSpannable
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.FragmentLiveEventDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment
import pl.lorlalio.screen.common.adapter.EventsSpinnerAdapter
import pl.lorlalio.screen.common.adapter.StatisticsFragmentPagerAdapter
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseFragment
import pl.lorlalio.screen.dashboard.DashboardActivity

/**
 * Layout views for the base class are exposed through the overridden properties below, all read
 * from binding, so they are usable only after initBiding has run.
 */
class LiveEventDetailsFragment : EventDetailsBaseFragment<LiveEventDetailsPresenter, LiveEventDetailsView>(),
    LiveEventDetailsView {

    /**
     * Filled by initInjects through the application component and all handed to the presenter in
     * providePresenter, so the presenter must not be built before injection or reading these
     * lateinit fields throws.
     */
    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService

    @Inject
    lateinit var statScoreCommunicationService: StatScoreCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var liveStreamCommunicationService: IntegrationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Lazy and built with requireContext, so its first use must happen while the fragment is
     * attached.
     */
    private val liveEventInfoParser: LiveEventInfoParser by lazy { AndroidLiveEventInfoParser(requireContext()) }

    /**
     * Null until showEventStatisticsViews runs; until then the update methods still run but their
     * changes have no effect.
     */
    private var statisticsAdapter: StatisticsFragmentPagerAdapter? = null
    /**
     * Starts at -1, which no real scroll fraction (0 to 1) can equal, so the first app bar offset
     * callback is always applied.
     */
    private var scrollFraction: Float = -1f

    /**
     * Bound to the looper of the thread that first touches it; used only to delay statistics
     * updates, and every new update clears what is still pending.
     */
    private val statisticsUpdateHandler by lazy { Handler() }

    private val eventsSpinnerAdapter by lazy { EventsSpinnerAdapter(requireContext()) }
    /**
     * Created in code rather than inflated, because it is placed into the activity's toolbar, not
     * into this fragment's layout.
     */
    private val favouriteSpinner by lazy { Spinner(requireContext()) }
    /**
     * Looked up on every access; it is null when the host is not a DashboardActivity, which turns
     * every toolbar call below into a no-op.
     */
    private val dashboardToolbar: ForbetToolbar? get() = (activity as? DashboardActivity)?.getToolbar()

    /**
     * Must assign binding before returning, since every layout property of this class reads that
     * field.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentLiveEventDetailsBinding.inflate(layoutInflater)
        return binding
    }

    lateinit var binding: FragmentLiveEventDetailsBinding

    override val gamesRecyclerView: RecyclerView
        get() = binding.gamesRv
    override val forbetLoadingView: ForbetLoadingView
        get() = binding.loadingView
    override val emptyListPlaceholder: EmptyListPlaceholder
        get() = binding.emptyStateView
    override val appBarLayout: LinearLayout
        get() = binding.appBarContentLayout
    override val tabLayout: TabLayout
        get() = binding.tabs
    override val chatFragmentLayout: FragmentContainerView
        get() = binding.chatFragmentLayout
    override val emptyStateViewContainer: View
        get() = binding.emptyStateLinearLayout

    /**
     * Does nothing if the spinner is already in the toolbar container, so repeated calls keep the
     * existing adapter and listener; otherwise anything else in the container is removed first.
     */
    override fun initSpinnerInToolbar() {
        if (dashboardToolbar?.getSpecialInfoContainer()?.let { it.indexOfChild(favouriteSpinner) != -1 } == true) {
            return
        }

        dashboardToolbar?.getSpecialInfoContainer()?.removeAllViews()
        dashboardToolbar?.getSpecialInfoContainer()?.addView(
            favouriteSpinner,
            ViewGroup.MarginLayoutParams(-1, -1).apply {
                marginStart = resources.getDimension(R.dimen.margin_small).toInt()
            })

        favouriteSpinner.dropDownWidth =
            resources.getDimension(R.dimen.event_details_toolbar_spinner_dropdown_width).toInt()
        favouriteSpinner.adapter = eventsSpinnerAdapter
        favouriteSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull ignores a position that no longer exists in the adapter's list, for
                // example after the favourites list has shrunk.
                eventsSpinnerAdapter.events.getOrNull(position)?.let { presenter.onFavouriteItemSelected(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // Opens the dropdown below the toolbar rather than over it.
        favouriteSpinner.dropDownVerticalOffset = resources.getDimension(R.dimen.toolbar_height).toInt()
        dashboardToolbar?.setLogoVisibility(isVisible = false)
        dashboardToolbar?.hideToolbarText()
        dashboardToolbar?.getSpecialInfoContainer()?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_toolbar_spinner)
    }

    /**
     * The spinner and background live in the activity's toolbar, which outlives this view, so both
     * are cleared here before the view goes away.
     */
    override fun onDestroyView() {
        dashboardToolbar?.getSpecialInfoContainer()?.removeAllViews()
        dashboardToolbar?.getSpecialInfoContainer()?.background = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before super so a recreated view builds a new adapter for its new pager instead
        // of keeping the one bound to the old view.
        statisticsAdapter = null
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The short info bar starts invisible and zero height; the app bar listener grows it
            // as the header collapses.
            shortInfoLayout.alpha = 0f
            shortInfoLayout.layoutParams.height = 0
            val chatFragment = chatFragmentLayout.getFragment<ChatRoomFragment>()
            // The chat gets the event id as text; with no arguments bundle it gets an empty
            // string.
            chatFragment.onArgumentReceived(arguments?.getLong(IntentConstants.EVENT_ID)?.toString() ?: "", EventsListType.LIVE)
        }
        initViews()
        setupContentTabListener()
    }

    /**
     * Tab 1 of contentTabs is the chat tab, the same index onContentTabSelected uses to show the
     * chat.
     */
    override fun isChatInputHiddenByCouponShortcut() = binding.contentTabs.selectedTabPosition == 1

    /**
     * Exactly one favourite shows the plain toolbar title; any other count, including zero, shows
     * the spinner container instead.
     */
    override fun setFavouriteEventsDropdown(favouriteEvents: List<Event>) {
        dashboardToolbar?.getTitleTv()?.setVisibleGone(favouriteEvents.size == 1)
        dashboardToolbar?.getSpecialInfoContainer()?.setVisibleGone(favouriteEvents.size != 1)

        eventsSpinnerAdapter.events = favouriteEvents
        favouriteSpinner.invalidate()
        // Always jumps back to the first favourite after the list is replaced.
        favouriteSpinner.setSelection(0)
    }

    override fun updateToolbarName(toolbarName: String) = Unit

    override fun setFavouriteState(isFavourite: Boolean) = with(binding) {
        favouriteEventIv.isSelected = isFavourite
    }

    /**
     * Only the first call after view creation takes effect; later calls with other titles or ids
     * are ignored until onViewCreated resets the adapter.
     */
    override fun showEventStatisticsViews(
        appStatisticsAvailable: Boolean,
        eventTitle: String,
        eventLeague: String,
        eventId: Long
    ) {
        if (statisticsAdapter == null) {
            statisticsAdapter = StatisticsFragmentPagerAdapter(
                childFragmentManager, requireContext(), null, eventId, true, appStatisticsAvailable,
                null, null, null, eventTitle, eventLeague
            )
            binding.statisticsViewPager.adapter = statisticsAdapter
            binding.statisticsViewPager.setOnTouchListener { _, _ -> true } // consume touches so the pager can't be swiped
            updateStatisticsTabs()
        }
    }

    /**
     * Any still-pending delayed update is dropped first, so only the latest values win. When a
     * value would be cleared, the pager first jumps to page 0 without animation and the new values
     * are applied 200 ms later; other changes are applied at once. Example: the adapter holds a
     * stream URL and the new streamUrl is null, so the update is delayed.
     */
    override fun updateEventStatisticsViews(statscoreEventId: Long?, streamUrl: String?, streamWebViewUrl: String?, betgeniusRemoteId: String?) {
        statisticsUpdateHandler.removeCallbacksAndMessages(null)
        if (isStatisticsUpdateNeeded(statscoreEventId, streamUrl, streamWebViewUrl)) {
            binding.statisticsViewPager.setCurrentItem(0, false)
            statisticsUpdateHandler.postDelayed({
                applyStatisticsUpdate(statscoreEventId, streamUrl, streamWebViewUrl, betgeniusRemoteId)
            }, 200L)
        } else {
            applyStatisticsUpdate(statscoreEventId, streamUrl, streamWebViewUrl, betgeniusRemoteId)
        }
    }

    /**
     * Tabs are shown only when the adapter has pages, and each visible tab gets the icon the
     * adapter gives for its index.
     */
    private fun updateStatisticsTabs() {
        statisticsAdapter ?: return

        binding.statisticsTlContainer?.setVisibleGone(statisticsAdapter!!.count > 0)
        binding.statisticsTl?.setVisibleGone(statisticsAdapter!!.count > 0)
        binding.statisticsTl?.setupWithViewPager(binding.statisticsViewPager)
        if (binding.statisticsTl?.visibility == View.VISIBLE) {
            for (i in 0..binding.statisticsTl.tabCount) {
                binding.statisticsTl?.getTabAt(i)?.setIcon(statisticsAdapter!!.getItemIcon(i))
            }
        }
    }

    /**
     * True only when one of the three tracked values would go from set to null. Adding or changing
     * a non-null value gives false, betgeniusRemoteId is never checked, and a null adapter always
     * gives false.
     */
    private fun isStatisticsUpdateNeeded(statscoreEventId: Long?, streamUrl: String?, streamWebViewUrl: String?): Boolean {
        if (statscoreEventId == null) if (statisticsAdapter?.statscoreEventId != null) return true
        if (streamUrl == null) if (statisticsAdapter?.streamUrl != null) return true
        if (streamWebViewUrl == null) if (statisticsAdapter?.streamWebViewUrl != null) return true
        return false
    }

    /**
     * Copies each of the four values that differ from the adapter's and notifies the adapter once
     * if any changed. With a null adapter a non-null value still sets the flag, but the
     * assignments and notify do nothing and updateStatisticsTabs returns early.
     */
    private fun applyStatisticsUpdate(statscoreEventId: Long?, streamUrl: String?, streamWebViewUrl: String?, betgeniusRemoteId: String?) {
        var statisticsUpdated = false
        if (statscoreEventId != statisticsAdapter?.statscoreEventId) {
            statisticsAdapter?.statscoreEventId = statscoreEventId
            statisticsUpdated = true
        }
        if (streamUrl != statisticsAdapter?.streamUrl) {
            statisticsAdapter?.streamUrl = streamUrl
            statisticsUpdated = true
        }
        if (streamWebViewUrl != statisticsAdapter?.streamWebViewUrl) {
            statisticsAdapter?.streamWebViewUrl = streamWebViewUrl
            statisticsUpdated = true
        }
        if (betgeniusRemoteId != statisticsAdapter?.betgeniusRemoteId) {
            statisticsAdapter?.betgeniusRemoteId = betgeniusRemoteId
            statisticsUpdated = true
        }

        if (statisticsUpdated) {
            statisticsAdapter?.notifyDataSetChanged()
            updateStatisticsTabs()
        }
    }

    /**
     * Keeps the arguments pointing at the event now shown; nothing is stored if the fragment has
     * no arguments bundle.
     */
    override fun updateFragmentBundle(event: Event) {
        arguments?.putLong(IntentConstants.EVENT_ID, event.id)
        arguments?.putString(IntentConstants.TITLE, event.name)
    }

    /**
     * All header, score and row data is derived from the event by the parser. The statistics page
     * is refreshed only if the adapter and its statistics fragment already exist.
     */
    override fun updateGameStatistics(event: Event, sportId: Long) {
        val readableTime = liveEventInfoParser.getHeader(event)
        val timeHeader = createHeaderSpannable(
            header = readableTime, eventTime = event.eventLiveInfo?.time, context = requireContext()
        )
        val scoreHeader = liveEventInfoParser.getScoreHeader(event)
        val infoColumnsCount = liveEventInfoParser.getInfoColumnsCount(event)
        val participantsInfo = liveEventInfoParser.getParticipantsInfo(event)
        val hasSecondHalf = liveEventInfoParser.hasSecondHalf(event)

        populateScores(event, timeHeader, sportId)

        val rows = participantsInfo.map {
            EventStatisticsRowInput(it.participantName, it.isServing, it.result, it.score, it.values.toMutableList())
        }

        // The league line is built from the three category names through a format string resource.
        val league = String.format(resourcesProvider.getString(R.string.event_name_formatter), event.category1Name, event.category2Name, event.category3Name)
        binding.eventFullLeagueTv.text = league

        // The flag is shown only when the live info has a country; otherwise it is removed from
        // layout.
        event.eventLiveInfo?.country?.let {
            binding.flagIv.setImageResource(it.drawableRes)
            binding.flagIv.visibility = View.VISIBLE
        } ?: run { binding.flagIv.visibility = View.GONE }

        statisticsAdapter?.statisticsFragment?.showStatistics(
            timeHeader, scoreHeader, infoColumnsCount, sportId, rows, hasSecondHalf
        )
    }

    /**
     * The main score joins each participant's result with ":", so results 2 and 1 give "2:1". The
     * partial score is hidden only for soccer without a second half; otherwise it shows each
     * participant's last value with blanks dropped, so "1" and "0" give "1:0", and with only one
     * value present just "1".
     */
    private fun populateScores(event: Event, header: SpannableString, sportId: Long) {
        binding.eventTimeTv.text = header
        val participantsInfo = liveEventInfoParser.getParticipantsInfo(event)
        binding.mainScoreTv.text = participantsInfo.joinToString(":") { it.result }

        if (!liveEventInfoParser.hasSecondHalf(event) && sportId == SportType.SOCCER.id) {
            binding.partialScoreTv.visibility = View.GONE
        } else {
            binding.partialScoreTv.visibility = View.VISIBLE
            binding.partialScoreTv.text = participantsInfo.map { it.values.lastOrNull() }.filter { !it.isNullOrBlank() }.joinToString(":")
        }
    }

    /**
     * eventTime is turned into text for the message, so a null time appears as "null".
     */
    private fun createHeaderSpannable(header: String, eventTime: Long?, context: Context): SpannableString {
        val timeInfoMissingText = context.getString(R.string.events_live_time_info_missing, eventTime.toString())
        return createColorSpannable(context, header, timeInfoMissingText, R.color.red)
    }

    /**
     * Reads every injected field, so it has to run after initInjects.
     */
    override fun providePresenter(): LiveEventDetailsPresenter {
        return LiveEventDetailsPresenter(
            communicationService, liveCommunicationService, statScoreCommunicationService,
            couponProvider, localCommunicationService, liveStreamCommunicationService, miscCommunicationService,
            resourcesProvider, eventsBroadcaster, persistenceStore, analyticsService, fastCouponProvider
        )
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    private fun setupContentTabListener() {
        binding.contentTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            // Reselecting or unselecting a tab does nothing; a new selection tells the presenter
            // first, then switches the layout for that tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter.onContentTabChanged()
                onContentTabSelected(binding.contentTabs.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * The click does not flip the icon itself. It asks the presenter based on the current selected
     * state, which setFavouriteState keeps in step.
     */
    private fun setupFavouriteClickListener() {
        binding.favouriteEventIv.setOnClickListener {
            if (!it.isSelected) {
                presenter.onAddEventToFavourites()
            } else {
                presenter.onRemoveEventFromFavourites()
            }
        }
    }
    /**
     * The fraction is |offset| / scroll range: 0 when expanded, 1 when collapsed. With range 300
     * and offset -150 it is 0.5, which gives translationY 105, alpha 0.5, scaleY about 0.917 and
     * short info at 0.125 of margin_xxlarge high. A zero range gives NaN, which is skipped, and an
     * unchanged fraction skips the relayout.
     */
    private fun setupAppBarListener() {
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.appBarContentLayout?.let {
                val offsetAlpha = (abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat())
                if (scrollFraction != offsetAlpha && !offsetAlpha.isNaN()) {
                    scrollFraction = offsetAlpha
                    binding.appBarContentLayout.translationY = verticalOffset.toFloat() * -0.7f // scroll up parallax
                    binding.appBarContentLayout.alpha = 1f - offsetAlpha
                    binding.appBarContentLayout.scaleY = 1f - offsetAlpha + offsetAlpha / 1.199f
                    val shortInfoFraction = offsetAlpha * offsetAlpha * offsetAlpha
                    binding.shortInfoLayout.alpha = shortInfoFraction
                    binding.shortInfoLayout.layoutParams.height = (resources.getDimension(R.dimen.margin_xxlarge) * shortInfoFraction).toInt()
                    binding.shortInfoLayout.requestLayout()
                }
            }
        })
    }

    /**
     * These header views are not used on the live screen, so they are removed from layout.
     */
    private fun initViews() {
        setupFavouriteClickListener()
        with(binding) {
            eventCategoryTv.setVisibleGone(false)
            eventTitleTv.setVisibleGone(false)
            eventDateTv.setVisibleGone(false)
        }
        setupAppBarListener()
    }

    /**
     * Expands the header at once without animation, then 200 ms later applies the tab's layout.
     * Tab 0 makes the header collapsible and shows the game type container, other tabs pin it, and
     * only tab 1 shows the chat. INVISIBLE keeps the chat's space in the layout.
     */
    private fun onContentTabSelected(tabIndex: Int) {
        binding.appbarLayout.setExpanded(true, false)
        binding.root.postDelayed({
            (binding.appBarContentLayout.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = if (tabIndex == 0) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                0
            }
            statisticsAdapter?.notifyDataSetChanged()
            updateStatisticsTabs()
            chatFragmentLayout.visibility = if (tabIndex == 1) View.VISIBLE else View.INVISIBLE
            binding.gameTypeContainerLayout.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
        }, 200L)
    }

    companion object {
        /**
         * The event id is always stored; the game id and title are added only when given.
         */
        fun getInstance(eventId: Long, gameId: Long?, eventTitle: String?): LiveEventDetailsFragment {
            return LiveEventDetailsFragment().apply {
                arguments = BundleBuilder().apply {
                    putLong(IntentConstants.EVENT_ID, eventId)
                    gameId?.let { putLong(IntentConstants.GAME_ID, gameId) }
                    eventTitle?.let { putString(IntentConstants.TITLE, eventTitle) }
                }.build()
            }
        }
    }
}
