/*
 * Base fragment for screens that list events. It lazily builds one adapter and, once the view
 * exists, points the adapter's click, long-click, expand and selection callbacks at this fragment
 * or straight at the presenter. Presenter requests come back through the view interface. They
 * either open bottom dialogs whose picks go back to the presenter, or reach the host through
 * communicationListener with a FragmentAction and a Bundle. Subclasses can override initAdapter,
 * onItemClickListener and onItemExpandedCollapsed to change how the list is wired and how it
 * reacts.
 */
package pl.lorlalio.screen.common.eventslistbase

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogItem
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.parser.AndroidLiveEventInfoParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.screen.common.expandableitems.adapters.EventsGamesAdapter
import pl.lorlalio.screen.common.model.CalendarEventExpandableItem
import pl.lorlalio.screen.common.model.EventFinalExpandableItem
import pl.lorlalio.screen.common.model.EventHeaderExpandableItem
import pl.lorlalio.screen.common.model.EventLiveExpandableItem
import pl.lorlalio.screen.common.model.EventPopularUpcomingOutcomeExpandableItem
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem
import pl.lorlalio.screen.login.LoginBottomDialogFragment

abstract class EventsListBaseFragment<P : EventsListBasePresenter<V>, V : EventsListBaseView> : BaseMVPFragment<P, V>(), EventsListBaseView {

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Lazy because requireContext throws until the fragment is attached. The first access comes
     * from initAdapter in onViewCreated, when a context exists. The parser and the adapter are
     * created once and shared for the fragment's lifetime.
     */
    val eventsAdapter by lazy {
        val context = requireContext()
        val parser = AndroidLiveEventInfoParser(context)
        EventsGamesAdapter(liveEventInfoParser = parser)
    }

    override fun showFastCouponLayout() {
        communicationListener(FragmentAction.SHOW_FAST_COUPON, Bundle.EMPTY)
    }

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        // Builds a new DialogsManager from the current context on each call, while
        // displayLimitReachedError reuses the inherited dialogManager.
        DialogsManager(requireContext()).displayEventMixedError(onReplaceItemsClicked)
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        dialogManager.displayLimitReachedError(maxBetSlipCount)
    }

    private fun onGameOutcomeClick(gameId: Long, gameOutcomeId: Long) {
        presenter.onOutcomeClick(gameId, gameOutcomeId)
    }

    private fun onGameOutcomeLongClick(gameId: Long, gameOutcomeId: Long) {
        presenter.onOutcomeLongClick(gameId, gameOutcomeId)
    }

    /**
     * Runs once per view creation, after super.onViewCreated. The presenter references are bound
     * to the presenter instance present at that moment. An override that skips super leaves these
     * adapter callbacks unset.
     */
    open fun initAdapter() {
        eventsAdapter.gameOutcomeClickListener = this::onGameOutcomeClick
        eventsAdapter.gameOutcomeLongClickListener = this::onGameOutcomeLongClick
        eventsAdapter.itemExpandedListener = this::onItemExpandedCollapsed
        eventsAdapter.itemClickListener = this::onItemClickListener
        eventsAdapter.leaguePinClicked = presenter::onLeaguePinClicked
        eventsAdapter.onEventFavouritesClickListener = presenter::onEventFavouriteClicked
        eventsAdapter.selectMarketType = presenter::onSelectGameTypeClicked
        eventsAdapter.selectCategory2 = presenter::onSelectCategory2Clicked
        eventsAdapter.onLeagueTableClicked = presenter::onLeagueTableClicked
    }

    open fun onItemClickListener(expandableItem: ExpandableItem) {
        // Each of the five event item types sends its event id to the same details handler. The
        // popular upcoming item takes the id from popularOutcomeEvent, not event. There is no else
        // branch, so taps on any other item type, such as league headers, do nothing.
        when (expandableItem) {
            is EventHeaderExpandableItem -> presenter.onEventDetailsClick(expandableItem.event.id)
            is CalendarEventExpandableItem -> presenter.onEventDetailsClick(expandableItem.event.id)
            is EventLiveExpandableItem -> presenter.onEventDetailsClick(expandableItem.event.id)
            is EventFinalExpandableItem -> presenter.onEventDetailsClick(expandableItem.event.id)
            is EventPopularUpcomingOutcomeExpandableItem -> presenter.onEventDetailsClick(expandableItem.popularOutcomeEvent.id)
        }
    }

    open fun onItemExpandedCollapsed(item: ExpandableItem, expanded: Boolean) {
        // Only league headers matter here; expanding or collapsing any other item is ignored.
        // Because the type check comes first, the casts below cannot fail.
        val isLeagueExpanded = item is LiveEventLeagueHeaderExpandableItem
        if (isLeagueExpanded && expanded) {
            presenter.onLeagueExpanded((item as LiveEventLeagueHeaderExpandableItem).leagueId)
        } else if (isLeagueExpanded && !expanded) {
            presenter.onLeagueCollapsed((item as LiveEventLeagueHeaderExpandableItem).leagueId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    /**
     * Shown through parentFragmentManager with no tag, so repeated calls can stack several
     * dialogs.
     */
    override fun showLoginToAddEventsToFavouritesDialog() = LoginBottomDialogFragment.getInstance(R.string.login_to_add_league_to_favourite).show(parentFragmentManager, null)

    override fun showSelectGameTypeDialog(
            chooseDialogItems: List<ChooseDialogItem>,
            selectedItemId: Int,
            sportId: Long
    ) {
        val dialog = ChooseBottomDialogFragment.getInstance(selectedItemId, chooseDialogItems, R.string.select_game_type_dialog_title)
        // A null selection still reaches the presenter, as an empty textId together with the sport
        // id from the original request.
        dialog.onItemClickListener = { chooseDialogItem -> presenter.onGameTypeSelected(chooseDialogItem?.textId ?: "", sportId) }
        dialog.show(parentFragmentManager, null)
    }

    override fun showSelectCategory2TypeDialog(
            chooseCountryDialogItems: List<ChooseCountryDialogItem>,
            selectedItemId: Int,
            categoryId: Int
    ) {
        val dialog = ChooseCountryDialogFragment.getInstance(selectedItemId, chooseCountryDialogItems)
        // Unlike the game type dialog, a null selection here is dropped and the presenter is not
        // called.
        dialog.onItemClickListener = { chooseDialogItem ->
            chooseDialogItem?.let {
                presenter.onCategory2Selected(it.id, categoryId)
            }
        }
        dialog.show(parentFragmentManager, null)
    }

    override fun showLeagueTable(tableLeagueId: Long) {
        // The league id travels to the host under the LEAGUE_WIDGET_ID key.
        communicationListener(FragmentAction.SHOW_LEAGUE_TABLE, BundleBuilder().putLong(IntentConstants.LEAGUE_WIDGET_ID, tableLeagueId).build())
    }

    override fun showIncomingEventDetailsView(eventId: Long, eventTitle: String) {
        // Passes both the event id and its title, so the host can open details without another
        // lookup.
        communicationListener(FragmentAction.SHOW_EVENT_DETAILS, BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).putString(IntentConstants.TITLE, eventTitle).build())
    }

    /**
     * Public entry point for the host to forward an outcome chosen in the fast coupon. It
     * delegates without any checks.
     */
    fun addOutcomeToCouponFromFastCoupon(outcomeId: Long) {
        presenter.addOutcomeFromFastCouponToCoupon(outcomeId)
    }
}
