/*
 * Opens Ekstraklasa from the popular events and taps the arrow on its category header, which shows
 * LeagueTableFragment. The data loaded into its web widget is Base64 HTML. It is decoded here and
 * searched for the widget script marker, the league and team names and the standings rows.
 */
package pl.lorlalio.screen.leaguetable

import android.util.Base64
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.row
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
class LeagueTableJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun leagueHeadersTableIconLoadsTheStatsWidgetOfThatLeague() {
        val dashboard = Browse.dashboard()
        // Tapping the league's tile opens its category offer.
        tap(dashboard.awaitContent<PopularOfferFragment>("Sporty").binding.popularEventsRv.scrollTo("Ekstraklasa"))
        val header = dashboard.awaitContent<CategoryOfferFragment>("Polska / Ekstraklasa").requireView().textView("Polska / Ekstraklasa")!!
        // The arrow icon is found through the header's row.
        tap(header.row().findViewById<View>(R.id.arrowIv)!!)

        val web = shadowOf(dashboard.awaitContent<LeagueTableFragment>().binding.webWidget)
        // Waits until the web view has been given any data.
        assertTrue(runUntil { web.lastLoadData != null })
        // The widget script of the stand-in's stats host, with the league's teams, inside the page.
        val page = String(Base64.decode(web.lastLoadData.data, Base64.DEFAULT))
        // The page itself is the failure message, so a miss shows what was loaded.
        assertTrue(page, "statscore-stats-injection" in page && "Ekstraklasa" in page && "Legia Warszawa" in page)
        // Its table ranks by the points of the league's finished results: Lech (7) first, Górnik (0) last.
        assertTrue(page, "<td>1</td><td>Lech Poznań</td><td>3</td><td>4:1</td><td>7</td>" in page && "<td>8</td><td>Górnik Zabrze</td>" in page)
    }
}
