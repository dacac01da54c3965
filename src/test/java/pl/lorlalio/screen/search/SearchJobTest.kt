/*
 * Drives the search screen end to end on the dashboard, with the backend started once for the
 * class. openSearch switches to the popular offers tab when needed and taps the toolbar's search
 * icon. tapSuggestion types a query and taps a drop-down row by its text. The first test follows
 * an event suggestion, a live event suggestion, a league suggestion and the full search. The
 * second checks that live matches come first and that a short query gives the empty state.
 */
package pl.lorlalio.screen.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
// Native graphics, as a phone draws: under the legacy graphics the suggestions never drop down.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** From the home screen, whose toolbar offers the search. */
    private fun openSearch(dashboard: DashboardActivity): SearchFragment {
        // The search icon is taken from the toolbar only once the popular offers tab is the shown
        // fragment, so any other tab is left first.
        if (Dashboards.shown(dashboard) !is PopularOfferFragment) {
            AppHost.tap(dashboard.binding.viewBottomNavigation.popularOffersContainer)
            Dashboards.await<PopularOfferFragment>(dashboard)
        }
        AppHost.tap(dashboard.binding.toolbar.findViewById<View>(R.id.searchIv)!!)
        return Dashboards.await<SearchFragment>(dashboard)
    }

    /** Types [text] and taps the suggestion named [name]. */
    private fun tapSuggestion(search: SearchFragment, text: String, name: String) {
        val input = search.binding.autoCompleteSearchInput
        // The dashboard's window has the focus, as the shown window has on a phone; the drop-down shows only then.
        (search.requireActivity().window.decorView.parent).let { it.javaClass.getMethod("windowFocusChanged", Boolean::class.javaPrimitiveType).invoke(it, true) }
        input.requestFocus()
        input.setText(text)
        // The suggestions drop down under the field; the user taps the one named [name].
        val dropDown = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(input) as ListPopupWindow
        var suggestion: View? = null
        // Each pass draws a frame so the popup lays out its rows, then looks for a row whose texts
        // contain name. Only rows that are currently children of the list are searched.
        assertTrue(Dashboards.runUntil(30_000) {
            AppHost.drawFrame(search.requireActivity())
            val list = dropDown.listView
            suggestion = if (!dropDown.isShowing || list == null) null
            else (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in AppHost.texts(it) }
            suggestion != null
        })
        // Not null here, since the assertion above passes only once a row has been found.
        AppHost.tap(suggestion!!)
    }

    @Test
    fun typingSuggestsEventsAndLeaguesAndSearchListsMatchingEvents() {
        val dashboard = Dashboards.open()
        // Each suggestion tap leaves the search screen, so the screen is opened again before every
        // query.
        var search = openSearch(dashboard)
        tapSuggestion(search, "Lech", "Legia Warszawa - Lech Poznań")
        assertEquals(50001L, Dashboards.await<EventDetailsFragment>(dashboard).requireArguments().getLong(IntentConstants.EVENT_ID))

        search = openSearch(dashboard)
        tapSuggestion(search, "Widzew", "Cracovia - Widzew Łódź")
        Dashboards.await<LiveEventDetailsFragment>(dashboard)

        search = openSearch(dashboard)
        tapSuggestion(search, "Premier", "Premier League")
        val league = Dashboards.await<CategoryOfferFragment>(dashboard)
        // single() also fails unless the league's arguments carry exactly one category id.
        assertEquals(1003L, (league.requireArguments().getSerializable(IntentConstants.CATEGORIES_IDS) as Array<*>).single())

        // The full search lists matching events; a tap opens the event.
        search = openSearch(dashboard)
        search.binding.autoCompleteSearchInput.setText("Madryt")
        // Sending the search editor action runs the full search into searchResultRv rather than
        // showing suggestions.
        search.binding.autoCompleteSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Dashboards.awaitText(dashboard, "FC Barcelona")
        assertTrue("Atletico Madryt - Sevilla FC" in AppHost.texts(search.binding.searchResultRv))
        AppHost.tap(Dashboards.row(search.binding.searchResultRv, "FC Barcelona"))
        assertEquals(50009L, Dashboards.await<EventDetailsFragment>(dashboard).requireArguments().getLong(IntentConstants.EVENT_ID))
    }

    @Test
    fun searchShowsOnlyMatchingLiveEventsFirstAndNeedsThreeCharacters() {
        val dashboard = Dashboards.open()
        val search = openSearch(dashboard)
        val input = search.binding.autoCompleteSearchInput
        input.setText("Widzew")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Dashboards.awaitText(dashboard, "Cracovia")
        val texts = AppHost.texts(search.binding.searchResultRv)
        // The label "Na żywo" must be the first text in the results, before any event row.
        assertEquals("Na żywo", texts.first())
        // No non-matching event ("Aston Villa") may appear, and no row may read exactly "Zakłady".
        assertTrue(texts.none { "Aston Villa" in it || it == "Zakłady" })

        input.setText("ab")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Two characters are too short: the empty state shows and the result list is hidden.
        assertTrue(Dashboards.runUntil { search.binding.emptyStateView.isShown && !search.binding.searchResultRv.isShown })
    }
}
