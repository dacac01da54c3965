/*
 * Browses the home screen against the backend's offer data. It first confirms each section is
 * present by scrolling to its text. It then checks that an event row, a navigation tile and a
 * top-menu tab each open their own screens. Each round returns home through the bottom navigation
 * and awaits a fresh PopularOfferFragment, so views from an earlier fragment are not reused.
 */
package pl.lorlalio.screen.popularoffer

import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.holderAt
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.liveevents.LiveEventsFragment
import pl.lorlalio.screen.offer.OfferFragment

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun homeShowsTheStandInsOfferAndItsTilesOpenTheirScreens() {
        val dashboard = Browse.dashboard()
        // Popular live event, popular outcomes, popular leagues, popular events, top menu.
        var home = dashboard.awaitContent<PopularOfferFragment>("Sporty")
        // Scrolling to a text fails if no row shows it, so this checks that each section is
        // present.
        listOf("Cracovia", "Popularne typy", "Ekstraklasa").forEach { home.binding.popularEventsRv.scrollTo(it) }

        tap(home.binding.popularEventsRv.scrollTo("Arsenal - Chelsea"))
        dashboard.awaitContent<EventDetailsFragment>("ANGLIA / Premier League")

        tap(dashboard.binding.viewBottomNavigation.popularOffersContainer)
        home = dashboard.awaitContent<PopularOfferFragment>("Sporty")
        home.binding.popularEventsRv.scrollTo("Kalendarz")
        // The navigation tiles sit in their own nested list, which is found by id only after
        // scrolling it into view.
        val tiles = home.requireView().findViewById<RecyclerView>(R.id.navigationTillsRv)!!
        // The third tile opens the offer with today's date selected.
        tap(tiles.holderAt(2).itemView)
        assertEquals(LocalDate.now(), dashboard.awaitContent<OfferFragment>("Wszystkie").presenter.viewModel.selectedDate)

        tap(dashboard.binding.viewBottomNavigation.popularOffersContainer)
        home = dashboard.awaitContent<PopularOfferFragment>("Sporty")
        // Index 2 is the top-menu tab, and its custom view is the view that gets tapped.
        tap(home.binding.tabs.getTabAt(2)!!.customView!!) // top menu "Na żywo", a link to the live offer
        dashboard.awaitContent<LiveEventsFragment>("Cracovia").binding.gamesRv.scrollTo("Aston Villa")
    }
}
