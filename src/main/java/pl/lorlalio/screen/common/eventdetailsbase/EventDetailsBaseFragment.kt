/*
 * Hosts an event details screen: an expandable list of games and outcomes, an optional strip of
 * market-type tabs, empty and loading states and an embedded chat. Subclasses supply every view
 * through the abstract properties, and the presenter supplies the data. onCreate hands the
 * argument ids to the presenter before any view exists. onViewCreated then wires the list, the
 * tabs and the chat. From there, list and tab events go to the presenter, which answers through
 * the view methods below. The screen is kept awake only between onStart and onStop.
 */
package pl.lorlalio.screen.common.eventdetailsbase

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.custommarkettypetab.CustomMarketTypeLiveDetailsTab
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.customview.loader.ForbetLoadingView
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment
import pl.lorlalio.screen.common.expandableitems.adapters.EventDetailsGamesAdapter
import pl.lorlalio.screen.common.model.GameHeaderExpandableItem
import pl.lorlalio.screen.common.model.MarketTypeHeaderExpandableItem
import pl.lorlalio.screen.liveeventdetails.MarketTypeTabItem

abstract class EventDetailsBaseFragment<P : EventDetailsBasePresenter<V>, V : EventDetailsBaseView> :
    BaseMVPFragment<P, V>(), EventDetailsBaseView {

    /**
     * Null until the presenter calls updateToolbarName; until then getToolbarName falls back to
     * the TITLE argument.
     */
    private var toolbarName: String? = null
    /**
     * Created once per fragment, so the same adapter and its items survive view recreation; it is
     * reattached and its listeners are set again in initRecyclerView.
     */
    private val gamesAdapterLazy by lazy { EventDetailsGamesAdapter() }

    abstract val chatFragmentLayout: FragmentContainerView
    abstract val appBarLayout: LinearLayout
    abstract val forbetLoadingView: ForbetLoadingView
    /**
     * Nullable, so subclasses may have no tab strip; every tab method below then does nothing.
     */
    abstract val tabLayout: TabLayout?
    abstract val gamesRecyclerView: RecyclerView
    abstract val emptyStateViewContainer: View
    abstract val emptyListPlaceholder: EmptyListPlaceholder
    abstract fun isChatInputHiddenByCouponShortcut(): Boolean

    protected fun getGamesAdapter() = gamesAdapterLazy


    /**
     *  LIFECYCLE
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the presenter knows the event before any view callback.
        // Without arguments the presenter is never initialised.
        initFromArguments()
    }

    override fun onStart() {
        super.onStart()
        // Paired with clearKeepScreenOn in onStop, so the flag is set only while the fragment is
        // started.
        keepScreenOn()
    }

    override fun onStop() {
        // The flag is cleared before super.onStop.
        clearKeepScreenOn()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initTabs()
        bindChatCommunication()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here and reattached in initRecyclerView.
        gamesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun clearKeepScreenOn() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun keepScreenOn() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun bindChatCommunication() {
        // Lets the chat fragment send actions to the host through the same listener this fragment
        // uses for showFastCouponLayout.
        chatFragmentLayout.getFragment<ChatRoomFragment>().communicationListener = communicationListener
    }

    // -------------------------------------------------------------------------------------------
    // ADAPTER
    // -------------------------------------------------------------------------------------------
    //region Adapter

    fun initRecyclerView() {
        // A fresh layout manager is needed because each view creation brings a new RecyclerView;
        // smoothScrollToGameWithId casts to this type.
        gamesRecyclerView.layoutManager = LinearLayoutManager(context)
        gamesRecyclerView.adapter = getGamesAdapter()
        getGamesAdapter().gameOutcomeClickListener = this@EventDetailsBaseFragment::onGameOutcomeClick
        getGamesAdapter().itemExpandedListener = this@EventDetailsBaseFragment::onItemExpandedCollapsed
        getGamesAdapter().favouriteListener = this@EventDetailsBaseFragment::onGameTypeFavouriteClicked
        // Long clicks go straight to the presenter, while the other three listeners pass through
        // the internal methods below.
        getGamesAdapter().gameOutcomeLongClickListener = presenter::onOutcomeLongClick
    }

    internal fun onGameOutcomeClick(outcomeId: Long) {
        presenter.onOutcomeClick(outcomeId)
    }

    internal fun onGameTypeFavouriteClicked(gameId: Long, gameTypeId: String, isFavourite: Boolean) {
        presenter.onGameTypeFavouriteClicked(gameId, gameTypeId, isFavourite)
    }

    internal fun onItemExpandedCollapsed(expandableItem: ExpandableItem, isExpanded: Boolean) {
        // Only the two header types are handled, each for both states; any other ExpandableItem is
        // ignored.
        when {
            expandableItem is MarketTypeHeaderExpandableItem && isExpanded -> presenter.onMarketTypeExpanded(expandableItem.marketTypeId)
            expandableItem is MarketTypeHeaderExpandableItem && !isExpanded -> presenter.onMarketTypeCollapsed(expandableItem.marketTypeId)
            expandableItem is GameHeaderExpandableItem && isExpanded -> presenter.onGameExpanded(expandableItem.game)
            expandableItem is GameHeaderExpandableItem && !isExpanded -> presenter.onGameCollapsed(expandableItem.game)
        }
    }

    override fun reloadEventsWithOutcomesSelections(selections: List<Long>) {
        getGamesAdapter().reloadViewsWithNewSelection(selections)
    }

    override fun smoothScrollToGameWithId(gameId: Long) {
        // A null position means the game is not in the list, and then nothing scrolls. An offset
        // of 0 puts the game's row at the top of the list.
        getGamesAdapter().getItemPosition(gameId)?.toInt()?.let { position ->
            (gamesRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    //endregion


    override fun showEventGames(items: List<ExpandableItem>, selections: List<Long>, shouldStartTimer: Boolean, gameId: Long?) {
        gamesRecyclerView.visibility = View.VISIBLE
        // Items are set before selections are reloaded, so the selections are applied to the new
        // rows.
        getGamesAdapter().setItems(items, shouldStartTimer)
        getGamesAdapter().reloadViewsWithNewSelection(selections)
        emptyListPlaceholder.visibility = View.GONE
        appBarLayout.visibility = View.VISIBLE
    }

    /**
     * Unlike showEventGames, this also hides the loader, so an empty result always ends loading.
     */
    override fun showGamesEmptyState(isFavouritesSelected: Boolean) {
        gamesRecyclerView.visibility = View.GONE
        emptyStateViewContainer.visibility = View.VISIBLE
        emptyListPlaceholder.visibility = View.VISIBLE
        hideLoadingIndicator()
        if (isFavouritesSelected) showFavouritesEmptyState() else showLiveEmptyState()
    }

    override fun updateMarketTypeFilters(items: List<MarketTypeTabItem>) {
        tabLayout?.apply {
            // The strip is hidden when there are no market types, and it is cleared before
            // rebuilding, so repeated calls do not duplicate tabs.
            setVisibleGone(items.isNotEmpty())
            removeAllTabs()
            items.forEachIndexed { _, marketTypeTabItem ->
                val tab = newTab().setCustomView(CustomMarketTypeLiveDetailsTab(requireContext()))
                (tab.customView as CustomMarketTypeLiveDetailsTab).setMarketTypeTabItem(marketTypeTabItem)
                // The tag holds the market type's name.
                tab.tag = marketTypeTabItem.name
                this@EventDetailsBaseFragment.tabLayout?.addTab(tab)
            }
        }
    }

    override fun updateMarketTypeFavouriteState(hasFavouritesGames: Boolean) {
        // With no tab layout the count is 0. Only tabs whose custom view is a
        // CustomMarketTypeLiveDetailsTab receive the update.
        val count = tabLayout?.tabCount ?: 0
        for (i in 0 until count) {
            val tab = tabLayout?.getTabAt(i)
            val tabView = tab?.customView as? CustomMarketTypeLiveDetailsTab
            tabView?.updateFavouriteState(hasFavouritesGames)
        }
    }

    override fun setFavouriteState(isFavourite: Boolean) {
    }

    override fun showFastCouponLayout() {
        // Asks the host to show the fast coupon; no extra data is passed.
        communicationListener.invoke(FragmentAction.SHOW_FAST_COUPON, Bundle.EMPTY)
    }

    override fun updateToolbarName(toolbarName: String) {
        // The name is stored first, so getToolbarName returns it from now on instead of the
        // argument title.
        this.toolbarName = toolbarName
        updateToolbarName()
    }

    override fun showLoadingIndicator() {
        forbetLoadingView.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        forbetLoadingView.visibility = View.GONE
    }

    override fun hideAppBarLayout() {
        appBarLayout.visibility = View.GONE
    }

    fun addOutcomeToCouponFromFastCoupon(outcomeId: Long) {
        // Public entry for the host; the work is left to the presenter.
        presenter.addOutcomeFromFastCouponToCoupon(outcomeId)
    }

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        // A new DialogsManager is built on each call, while the limit error below uses the shared
        // dialogManager.
        DialogsManager(requireContext()).displayEventMixedError(onReplaceItemsClicked)
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        dialogManager.displayLimitReachedError(maxBetSlipCount)
    }

    override fun showQuickInfo(textRes: Int) {
        // Resolves the resource and reuses the text overload, so both show a long toast.
        showQuickInfo(getString(textRes))
    }

    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Open, so subclasses can supply a different initial name.
     */
    open fun getInitToolbarName(): String? {
        return arguments?.getString(IntentConstants.TITLE)
    }

    override fun getToolbarName(): String? {
        // A name set by the presenter wins over the initial one; the result is null only if
        // neither exists.
        return toolbarName ?: getInitToolbarName()
    }

    private fun initFromArguments() {
        arguments?.apply {
            // Bundle.getLong returns 0 for a missing key, so absent ids reach the presenter as 0.
            // The title may be null.
            presenter.initWithEventId(getLong(IntentConstants.EVENT_ID), getLong(IntentConstants.GAME_ID), getString(IntentConstants.TITLE))
        }
    }

    private fun showLiveEmptyState() {
        // Used when the favourites filter is not selected.
        emptyListPlaceholder.setLogoImage(R.drawable.ic_live_details_empty_state)
        emptyListPlaceholder.setTitle(R.string.event_live_empty_placeholder_title)
        emptyListPlaceholder.setSubtitle(R.string.event_live_empty_placeholder_subtitle)
    }

    private fun showFavouritesEmptyState() {
        emptyListPlaceholder.setLogoImage(R.drawable.ic_favourites_games_empty_state)
        emptyListPlaceholder.setTitle(R.string.favourite_games_empty_state_title)
        emptyListPlaceholder.setSubtitle(R.string.favourite_games_empty_state_description)
    }


    /**
     * Must run after the view exists, since tabLayout is a view. The listener is added once per
     * view.
     */
    fun initTabs() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab is ignored, so tapping it again does not filter again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the layout's selected position rather than the tab argument, and falls
                // back to 0 when the layout is null.
                presenter.marketTypeFilterPositionSelected(tabLayout?.selectedTabPosition ?: 0)
            }
        })
    }


}
