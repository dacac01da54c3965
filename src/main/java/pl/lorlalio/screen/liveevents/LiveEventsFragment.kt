/*
 * Shows live, incoming and calendar event lists, drawing only what its presenter asks for and
 * passing user input back to it. When the view is created, it builds a full-screen shortcut
 * overlay, attaches the event and sport-filter lists, and then adds the tab listener. Tab changes,
 * sport-filter clicks, long clicks, calendar-row clicks and dialog choices all go to the
 * presenter. The presenter then calls the view methods to fill the lists, tab counters, loading
 * state and dialogs. A calendar flag travels from getCalendarInstance through the fragment
 * arguments into the presenter.
 */
package pl.lorlalio.screen.liveevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.extension.updateTabTextFont
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.CellCustomLiveTabBinding
import pl.lorlalio.databinding.FragmentEventsLiveBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.eventdetailsshortcut.EventDetailsShortcutLayout
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterAdapter
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem
import pl.lorlalio.screen.common.model.CalendarDateFilterExpandableItem

class LiveEventsFragment
    : EventsListBaseFragment<LiveEventsPresenter, LiveEventsView>()
    , LiveEventsView
{

    companion object {
        /**
         * Builds an instance whose arguments hold SHOULD_OPEN_CALENDAR = true; providePresenter
         * reads that flag, while a plain constructor call leaves it false.
         */
        fun getCalendarInstance(): LiveEventsFragment {
            val bundle = BundleBuilder()
                .putBoolean(IntentConstants.SHOULD_OPEN_CALENDAR, true)
                .build()
            val fragment = LiveEventsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // initInjects fills these fields and providePresenter passes them on, so they must be injected
    // before the presenter is created or the lateinit access throws.
    @Inject
    lateinit var communicationService: CommunicationService
    @Inject
    lateinit var localCommunicationService: LocalCommunicationService
    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var couponProvider: CouponProvider
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster
    @Inject
    lateinit var fastCouponProvider: FastCouponProvider
    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    // Set in initBiding; every view method reads it, so none of them may run before the layout is
    // inflated.
    lateinit var binding: FragmentEventsLiveBinding
    private val sportFilterAdapter = SportFilterAdapter()
    // Null before initShortcutLayout and after onDestroy; in those windows the safe calls turn
    // shortcut requests into no-ops.
    private var shortcutLayout: EventDetailsShortcutLayout? = null

    // The shortcut overlay is attached to the activity's content view so it covers the whole screen
    private fun initShortcutLayout() {
        // If the view is built again while the fragment lives, this runs again, so any earlier
        // overlay is detached first and two never stack in the content view.
        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        (shortcutLayout?.parent as? ViewGroup)?.removeView(shortcutLayout)
        shortcutLayout = EventDetailsShortcutLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Starts hidden; showEventDetailsShortcut reveals it for one event id.
            visibility = View.GONE
            // Shares the fragment's listener, so actions started from the overlay reach the same
            // handler as the fragment's own actions.
            communicationListener = this@LiveEventsFragment.communicationListener
        }
        rootView.addView(shortcutLayout)
    }

    private fun setupTabListener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position comes from the TabLayout, not the tab argument, and it matches the
                // EventTypeTab ordinals that setLiveAndIncomingEventsAmount binds by.
                presenter.eventTypeFilterClicked(binding.tabs.selectedTabPosition)
                // The label font is refreshed on both select and unselect, so both tabs in a
                // switch update; tabs without a custom view are skipped.
                tab?.customView?.let {
                    CellCustomLiveTabBinding.bind(it).tabText?.updateTabTextFont()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    CellCustomLiveTabBinding.bind(it).tabText?.updateTabTextFont()
                }
            }
        })
    }

    private fun setupViews() {
        // The tab listener is added last, after both adapters are attached.
        initShortcutLayout()
        initRecyclerView()
        setupTabListener()
    }

    // Fills one tab's custom view with a label and an optional counter; a null tab is ignored.
    private fun bindTabView(
        tabLayout: TabLayout.Tab?,
        textRes: Int,
        eventsAmount: Int?,
    ) {
        tabLayout?.let {
            // Reuses an existing custom view, so repeated count updates rebind in place instead of
            // inflating a new cell each time.
            val view = it.customView
                ?: LayoutInflater.from(context).inflate(R.layout.cell_custom_live_tab, null)

            CellCustomLiveTabBinding.bind(view).apply {
                tabText.setText(textRes)
                tabText.updateTabTextFont()
                // Null hides the counter; zero still shows "0".
                if (eventsAmount == null) {
                    eventsCountTv.isVisible = false
                } else {
                    eventsCountTv.text = eventsAmount.toString()
                    eventsCountTv.isVisible = true
                }
            }
            it.customView = view
        }
    }

    private fun initRecyclerView() {
        binding.gamesRv.layoutManager = LinearLayoutManager(context)
        binding.gamesRv.adapter = eventsAdapter
        binding.sportFilterRv.adapter = sportFilterAdapter
        // Sport-filter clicks go straight to the presenter through a method reference.
        sportFilterAdapter.onItemClickListener = presenter::onSportFilterItemClicked
    }

    override fun selectEventTypeTab(tabPosition: Int) {
        // An out-of-range position gives null and nothing happens; selecting a different tab fires
        // onTabSelected, which reports back to the presenter, while reselecting hits the empty
        // onTabReselected.
        binding.tabs.getTabAt(tabPosition)?.select()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentEventsLiveBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun initAdapter() {
        super.initAdapter()
        // Base adapter setup runs first, then long clicks are routed to the presenter.
        eventsAdapter.onEventLongClickListener = presenter::onEventLongClicked
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun showLiveEventDetailsView(eventId: Long, eventTitle: String) {
        // The host receives the id and title as a bundle through the listener and does the
        // navigation itself.
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.EVENT_ID, eventId)
                .putString(IntentConstants.TITLE, eventTitle)
                .build()
        )
    }

    override fun showLiveEventsAnimation() {
        binding.gamesRv.startLayoutAnimation()
    }

    override fun onItemClickListener(expandableItem: ExpandableItem) {
        // Calendar date-filter rows ask the presenter to open the date dialog; every other item
        // keeps the base behaviour.
        if (expandableItem is CalendarDateFilterExpandableItem) {
            presenter.onCalendarFilterClicked()
        } else {
            super.onItemClickListener(expandableItem)
        }
    }

    override fun showEventsWithAnimation(
        items: List<ExpandableItem>,
        selections: List<Long>,
        animate: Boolean,
    ) {
        // The list fades out first, then items and selections are swapped while it is hidden and
        // it fades back in with the layout animation, so old rows are never seen changing.
        binding.gamesRv?.setVisibleInvisibleWithAnimation(
            visible = false,
            onAnimationFinished = {
            eventsAdapter.setItems(items, animate)
            eventsAdapter.reloadViewsWithNewSelection(selections)
                binding.gamesRv?.setVisibleInvisible(true)
                binding.gamesRv?.startLayoutAnimation()
            }
        )
    }

    // Only refreshes the selection marks on the current rows and makes sure the list is visible;
    // the items themselves stay as they are.
    override fun reloadEventsWithOutcomesSelections(selections: List<Long>) {
        binding.gamesRv.setVisibleInvisible(true)
        eventsAdapter.reloadViewsWithNewSelection(selections)
    }

    override fun showEvents(
        items: List<ExpandableItem>,
        selections: List<Long>,
        animate: Boolean,
    ) {
        // If the list is already shown, items update in place. Otherwise the loading view fades
        // out first and the list appears with its layout animation after that.
        if (binding.gamesRv?.isVisible == true) {
            eventsAdapter.setItems(items, animate)
            eventsAdapter.reloadViewsWithNewSelection(selections)
            hideLoadingIndicator()
        } else {
            binding.loadingView.setVisibleInvisibleWithAnimation(visible = false, onAnimationFinished = {
                eventsAdapter.setItems(items, animate)
                eventsAdapter.reloadViewsWithNewSelection(selections)
                binding.gamesRv?.setVisibleInvisible(true)
                binding.gamesRv?.startLayoutAnimation()
            })
        }
    }

    override fun scrollEventsToTop() {
        binding.gamesRv.scrollToPosition(0)
    }

    override fun showEventDetailsShortcut(eventId: Long) {
        shortcutLayout?.showLayout(eventId)
    }

    override fun showSportFilter(
        sportFilterItems: List<SportFilterItem>,
        selectedId: Int,
    ) {
        // No method here hides the filter row again once data has arrived.
        binding.sportFilterRv.isVisible = true
        sportFilterAdapter.setSportFilterItems(sportFilterItems, selectedId)
    }

    override fun showLoadingIndicator() {
        binding.loadingView.setVisibleInvisible(true)
    }

    override fun hideLoadingIndicator() {
        binding.loadingView.setVisibleInvisible(false)
    }

    override fun setLiveAndIncomingEventsAmount(livesAmount: Int) {
        // Tabs appear once counts arrive, and only the live tab gets a counter: with livesAmount
        // 5, LIVE shows "5" while INCOMING and CALENDAR pass null and hide theirs.
        binding.tabs.isVisible = true
        bindTabView(
            binding.tabs.getTabAt(EventTypeTab.LIVE.ordinal),
            R.string.events_live_tab_without_events,
            livesAmount
        )
        bindTabView(
            binding.tabs.getTabAt(EventTypeTab.INCOMING.ordinal),
            R.string.events_incoming_tab_without_events,
            null
        )
        bindTabView(
            binding.tabs.getTabAt(EventTypeTab.CALENDAR.ordinal),
            R.string.events_calendar_tab,
            null
        )
    }

    override fun showFilterCalendarDateDialog(
        chooseDialogItems: List<ChooseDialogItem>,
        selectedItemId: Int,
    ) {
        // The dialog opens with selectedItemId marked, and the id of the chosen item goes to the
        // presenter.
        ChooseBottomDialogFragment.getInstance(
            selectedItemId,
            chooseDialogItems,
            R.string.date_list_title
        )
            .apply { onItemClickListener = { item -> presenter.onCalendarFilterDateChoose(item!!.id) } }
            .show(parentFragmentManager, null)
    }

    override fun onDestroy() {
        // The overlay belongs to the activity's view tree, so it is hidden and removed here.
        // Otherwise it would stay on screen after the fragment is gone.
        shortcutLayout?.hideLayout()
        (shortcutLayout?.parent as? ViewGroup)?.removeView(shortcutLayout)
        // Dropping the reference lets a later initShortcutLayout start fresh and turns late
        // shortcut calls into no-ops.
        shortcutLayout = null
        super.onDestroy()
    }

    // Hands all injected services plus the calendar flag to the presenter; missing arguments or a
    // missing key give false.
    override fun providePresenter() = LiveEventsPresenter(
        liveCommunicationService,
        communicationService,
        analyticsService,
        localCommunicationService,
        couponProvider,
        eventsBroadcaster,
        fastCouponProvider,
        resourcesProvider,
        miscCommunicationService,
        arguments?.getBoolean(IntentConstants.SHOULD_OPEN_CALENDAR) ?: false
    )
}
