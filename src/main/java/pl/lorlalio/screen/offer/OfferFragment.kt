/*
 * Shows the offer list of sports events with date tabs and a sport filter strip, and acts as the
 * OfferView for an OfferPresenter. The companion factories put a filter code, and sometimes a
 * sport id, in the arguments, and providePresenter passes them to the presenter with the injected
 * services. User input goes to the presenter: tab choices, sport and category clicks, league
 * header clicks and game type picks. The presenter calls back through the OfferView methods to
 * fill the list, tabs and filter strip. After scrolling settles, a league header expands, a new
 * list arrives or a game type is picked, the fragment reports the visible events to the presenter.
 */
package pl.lorlalio.screen.offer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.min
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.datefilterlayout.DateFilterLayoutTab
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentOfferBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterAdapter
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem

class OfferFragment : EventsListBaseFragment<OfferPresenter, OfferView>(), OfferView {

    /**
     * Assigned in initBiding, so any view access before that throws because the property is
     * lateinit.
     */
    lateinit var binding: FragmentOfferBinding

    /**
     * One instance per fragment; it is attached to sportFilterRv in initRecyclerView and refilled
     * by showSportFilter.
     */
    private val sportFilterAdapter = SportFilterAdapter()

    @Inject
    lateinit var localCommunicationService: LocalCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    /**
     * Keeps the inflated binding so the later OfferView callbacks can reach tabs, gamesRv,
     * sportFilterRv and loadingView.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentOfferBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Reads the lateinit injected fields, so initInjects must have run first. With no arguments
     * both ints are null. With arguments but no SPORT_ID, Bundle.getInt yields 0, and a missing
     * SELECTED_FILTER yields DEFAULT_FILTER.
     */
    override fun providePresenter(): OfferPresenter {
        return OfferPresenter(
            communicationService,
            analyticsService,
            localCommunicationService,
            miscCommunicationService,
            couponProvider,
            eventsBroadcaster,
            fastCouponProvider,
            resourcesProvider,
            arguments?.getInt(IntentConstants.SELECTED_FILTER, DEFAULT_FILTER),
            arguments?.getInt(IntentConstants.SPORT_ID)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        initRecyclerView()
        // Runs after initRecyclerView, so presenter is already in use here; sport taps inside the
        // event rows go to the presenter.
        eventsAdapter.onSportClicked = presenter::onSportClicked
    }

    private fun initTabs() {
        // Both active callbacks check isEnabled because showDatesFilters disables the tabs while
        // it rebuilds them. TabLayout auto-selects the first tab added, and that selection must
        // not reach the presenter.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting does nothing, so selectTab on the tab that is already selected sends no
            // date to the presenter.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (binding.tabs.isEnabled) {
                    (tab?.customView as? DateFilterLayoutTab)?.updateBold()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tabs.isEnabled) {
                    // The tag is the LocalDate set in showDatesFilters, or null for a null entry;
                    // either value is passed to the presenter as is.
                    presenter.onDateFilterClicked(tab?.tag as? LocalDate)
                    (tab?.customView as? DateFilterLayoutTab)?.updateBold()
                }
            }
        })
    }

    /**
     * Passes VISIBLE_EVENTS_DENSITY to the adapter and forwards whatever event list it returns to
     * the presenter.
     */
    private fun notifyEventsShown() {
        presenter.onEventsShown(eventsAdapter.getVisibleEvents(VISIBLE_EVENTS_DENSITY))
    }

    private fun initRecyclerView() {
        with(binding.gamesRv) {
            layoutManager = LinearLayoutManager(this@OfferFragment.context)
            adapter = eventsAdapter
        }

        eventsAdapter.onCategoryClicked = presenter::onEventCategoryClicked

        with(binding.sportFilterRv) {
            adapter = sportFilterAdapter
        }
        sportFilterAdapter.onItemClickListener = presenter::onSportFilterItemClicked

        binding.gamesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only once scrolling has stopped, not on every scroll frame, so the
                // presenter gets one update per gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyEventsShown()
                }
            }
        })
    }

    override fun onItemExpandedCollapsed(item: ExpandableItem, expanded: Boolean) {
        super.onItemExpandedCollapsed(item, expanded)

        // Only an expanding league header triggers a report. It is posted 300 ms later on the main
        // looper instead of reading the visible rows at once.
        if (item is LiveEventLeagueHeaderExpandableItem && expanded) {
            Handler(Looper.getMainLooper()).postDelayed({
                notifyEventsShown()
            }, 300)
        }
    }

    override fun onItemClickListener(expandableItem: ExpandableItem) {
        // League header clicks go to the presenter. All other items keep the base class handling.
        if (expandableItem is LiveEventLeagueHeaderExpandableItem) {
            presenter.onEventLeagueHeaderClicked(expandableItem)
        }
        else {
            super.onItemClickListener(expandableItem)
        }
    }

    override fun showEvents(events: List<ExpandableItem>, allOutcomesIds: List<Long>, shouldStartTimer: Boolean) {
        // If the list is already shown, items and outcome selections are replaced in place.
        // Otherwise the loading view is hidden with an animation, and the callback fills the list,
        // shows it and runs its layout animation.
        if (binding.gamesRv?.visibility == View.VISIBLE) {
            eventsAdapter.setItems(events, false)
            eventsAdapter.reloadViewsWithNewSelection(allOutcomesIds)
        }
        else {
            binding.loadingView.setVisibleInvisibleWithAnimation(
                false, {
                    eventsAdapter.setItems(events, false)
                    eventsAdapter.reloadViewsWithNewSelection(allOutcomesIds)
                    binding.gamesRv?.setVisibleInvisible(true)
                    binding.gamesRv?.startLayoutAnimation()
                }
            )
        }

        // Runs in both branches, so a new list always starts at the top; the visible-events report
        // follows 300 ms later.
        binding.gamesRv.scrollToPosition(0)
        Handler(Looper.getMainLooper()).postDelayed({
            notifyEventsShown()
        }, 300)
    }

    override fun reloadEventsWithOutcomesSelections(selections: List<Long>) {
        // Makes the list visible again in case showLoadingIndicator hid it.
        binding.gamesRv.setVisibleInvisible(true)
        eventsAdapter.reloadViewsWithNewSelection(selections)
    }

    override fun updateEvents(events: List<ExpandableItem>) {
        eventsAdapter.setItems(events, false)
    }

    /**
     * Example: dates [null, d1, d2] with date d1 gives index 1, so tab 1 is selected and, with
     * tabs re-enabled, onTabSelected sends d1 to the presenter. An empty list hides the tabs and
     * selects nothing.
     */
    override fun showDatesFilters(dates: List<LocalDate?>, date: LocalDate?) {
        binding.tabs.setVisibleGone(dates.isNotEmpty())
        // Disabled before removeAllTabs and addTab so the auto-selection of the first new tab is
        // ignored by the listener.
        binding.tabs.isEnabled = false
        binding.tabs.removeAllTabs()
        dates.forEach { dateFilter ->
            val tab = binding.tabs.newTab()
                .setCustomView(DateFilterLayoutTab(requireContext()))
            (tab.customView as DateFilterLayoutTab).setDateFilterItem(dateFilter)
            tab.setTag(dateFilter)
            binding.tabs.addTab(tab)
        }
        // Enabled again only after every tab exists, so the explicit selectTab below is the only
        // selection that reaches the presenter.
        binding.tabs.isEnabled = true
        // A null date picks the leading null entry (all dates). A date not in the list gives -1,
        // getTabAt returns null, and no matching tab is chosen.
        binding.tabs.selectTab(binding.tabs.getTabAt(dates.indexOfFirst { it == date }))
    }

    override fun hideLoadingIndicator() {
        binding.loadingView.setVisibleInvisible(false)
    }

    override fun showLoadingIndicator() {
        binding.gamesRv.setVisibleInvisible(false)
        binding.loadingView.setVisibleInvisible(true)
    }

    override fun showSportFilter(sportFilterItems: List<SportFilterItem>, selectedId: Int) {
        // The items are set first; the scroll is posted 100 ms later on the strip itself so it
        // runs after the adapter has the new items.
        binding.sportFilterRv.visibility = View.VISIBLE
        sportFilterAdapter.setSportFilterItems(sportFilterItems, selectedId)
        binding.sportFilterRv.postDelayed({
            scrollSportFilterTo(sportFilterItems, selectedId)
        }, 100)
    }

    override fun hideSportFilter() {
        binding.sportFilterRv.visibility = View.GONE
    }

    override fun showCategoryOffer(sportId: Int, sportName: String, tableWidgetId: Long?) {
        // Sends CATEGORY_SELECTION with a one-element array holding the sport id as a Long, the
        // sport name and, only when non-null, the league widget id.
        communicationListener.invoke(
            FragmentAction.CATEGORY_SELECTION,
            BundleBuilder().putSerializable(IntentConstants.CATEGORIES_IDS, arrayOf(sportId.toLong()))
                .putString(IntentConstants.CATEGORY_NAME, sportName)
                .apply {
                    tableWidgetId?.let {
                        putLong(IntentConstants.LEAGUE_WIDGET_ID, it)
                    }
                }
                .build()
        )
    }

    override fun showSelectGameTypeDialog(
        chooseDialogItems: List<ChooseDialogItem>,
        selectedItemId: Int,
        categoryId: Long
    ) {
        ChooseBottomDialogFragment.getInstance(
            selectedItemId,
            chooseDialogItems,
            R.string.select_game_type_dialog_title
        ).apply {
            // A null choice is passed as an empty textId. The visible events are reported right
            // after the presenter is told.
            onItemClickListener = {
                presenter.onGameTypeSelected(it?.textId ?: "", categoryId)
                notifyEventsShown()
            }
        }.show(parentFragmentManager, null)
    }

    // Scrolls a few items past the selected one so it does not end up at the edge
    private fun scrollSportFilterTo(items: List<SportFilterItem>, selectedItemId: Int) {
        val currentPosition = items.indexOfFirst { item ->
            item.itemId == selectedItemId
        }
        // Example with 10 items: a selection at index 2 scrolls to 5, and at index 8 min(11, 9)
        // gives 9. An id that is not found gives -1 + 3 = 2.
        val adjustedPosition = min(currentPosition + 3, items.lastIndex)
        binding.sportFilterRv?.scrollToPosition(adjustedPosition)
    }

    companion object {
        /**
         * Passed to eventsAdapter.getVisibleEvents each time visible events are reported.
         */
        const val VISIBLE_EVENTS_DENSITY = 20

        /**
         * Filter codes stored under IntentConstants.SELECTED_FILTER; DEFAULT_FILTER is also the
         * fallback when the argument is absent.
         */
        const val DEFAULT_FILTER = 0
        const val FAVOURITES_FILTER = 1
        const val TODAY_FILTER = 2
        const val SOCCER_FILTER = 3
        const val SPORT_FILTER = 4

        /**
         * Each factory sets only the arguments; the presenter reads them later through
         * providePresenter.
         */
        fun getFavouritesInstance(): OfferFragment {
            return OfferFragment().apply {
                arguments = BundleBuilder()
                    .putInt(IntentConstants.SELECTED_FILTER, FAVOURITES_FILTER)
                    .build()
            }
        }

        fun getTodayEventsInstance(): OfferFragment {
            return OfferFragment().apply {
                arguments = BundleBuilder()
                    .putInt(IntentConstants.SELECTED_FILTER, TODAY_FILTER)
                    .build()
            }
        }

        fun getFootbalInstance(): OfferFragment {
            return OfferFragment().apply {
                arguments = BundleBuilder()
                    .putInt(IntentConstants.SELECTED_FILTER, SOCCER_FILTER)
                    .build()
            }
        }

        /**
         * The only factory that also stores SPORT_ID, which reaches the presenter as its last
         * constructor argument.
         */
        fun getSelectedSportInstance(sportId: Int): OfferFragment {
            return OfferFragment().apply {
                arguments = BundleBuilder().putInt(IntentConstants.SELECTED_FILTER, SPORT_FILTER)
                    .putInt(IntentConstants.SPORT_ID, sportId)
                    .build()
            }
        }
    }
}
