/*
 * Drives the sports offer from the events tab: first by date tab, then by sport and through the
 * sport filter, then with the game type and country choosers. The chosen game type is stored in
 * Realm for the whole run. An @After step therefore resets football's market type through
 * RealmCommunicationService, using the dashboard that openOffer set.
 */
package pl.lorlalio.screen.offer

import java.time.LocalDateTime
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.row
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.settle
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.common.Browse.views
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class OfferJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    private lateinit var dashboard: DashboardActivity

    /** The chosen game type is kept for the whole run (Realm); football's first one again. */
    @After
    fun leaveAfresh() = RealmCommunicationService(dashboard.application).setMarketTypeForSportType(1, "1")

    private fun openOffer(): OfferFragment {
        dashboard = Browse.dashboard()
        tap(dashboard.binding.viewBottomNavigation.eventsContainer)
        // Returns only once the names of all three sports are shown.
        return dashboard.awaitContent<OfferFragment>("Piłka nożna", "Tenis", "Koszykówka")
    }

    /** Taps the header of the sport's row in the list of sports. */
    private fun OfferFragment.chooseSport(name: String) =
        tap(requireView().textView(name)!!.row().findViewById<android.view.View>(R.id.headerInfoView)!!)

    @Test
    fun eventsTabListsTheOfferByDateAndBySport() {
        val offer = openOffer()

        // The tab of the day Legia - Lech is played lists that day's events, league by league.
        val day = LocalDateTime.now().plusMinutes(150).toLocalDate()
        val tabs = offer.binding.tabs
        // Date tabs carry their LocalDate as a tag, and first throws if no tab matches. For
        // example, a run at 22:30 computes a time past midnight, so tomorrow's tab is picked.
        tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == day }.view)
        dashboard.awaitContent<OfferFragment>("Polska / Ekstraklasa").requireView().tap("Polska / Ekstraklasa")
        dashboard.awaitContent<OfferFragment>("Legia Warszawa")
        assertNull(offer.requireView().textView("Pogoń Szczecin")) // a day later

        // All dates again, then a sport, then another sport from the sport filter.
        tap(tabs.getTabAt(0)!!.view)
        // Back on all dates, the tennis row's header is tapped to list its leagues.
        dashboard.awaitContent<OfferFragment>("Tenis").chooseSport("Tenis")
        dashboard.awaitContent<OfferFragment>("ATP / ATP Madryt", "WTA / WTA Rzym")
        // scrollTo returns the filter chip's view, and tapping it switches to basketball.
        tap(offer.binding.sportFilterRv.scrollTo("Koszykówka"))
        dashboard.awaitContent<OfferFragment>("USA / NBA")
        // The tennis leagues must be gone once basketball is chosen.
        assertNull(offer.requireView().textView("ATP / ATP Madryt"))
    }

    @Test
    fun gameTypeAndCountryChoosersChangeTheList() {
        val offer = openOffer()
        offer.chooseSport("Piłka nożna")
        dashboard.awaitContent<OfferFragment>("Polska / Ekstraklasa").requireView().tap("Polska / Ekstraklasa")
        dashboard.awaitContent<OfferFragment>("Legia Warszawa", "2.45") // 1X2 is the first game type

        // The first marketTypeInfo view opens the game type dialog, and single() requires exactly
        // one such dialog.
        tap(offer.requireView().views<android.view.View>(R.id.marketTypeInfo).first())
        val gameTypes = dashboard.supportFragmentManager.fragments.filterIsInstance<ChooseBottomDialogFragment>().single()
        AppHost.tap(gameTypes.requireView().textView("Obie drużyny strzelą")!!)
        dashboard.awaitContent<OfferFragment>("Legia Warszawa", "1.90", "1.82") // Tak / Nie

        // The country chooser is opened from the first category2View; the settle gives the dialog
        // time to be added before single() looks for it.
        tap(offer.requireView().views<android.view.View>(R.id.category2View).first())
        settle()
        val countries = dashboard.supportFragmentManager.fragments.filterIsInstance<ChooseCountryDialogFragment>().single()
        // This wait's result is not asserted; it only lets the country list fill before the tap.
        runUntil { countries.requireView().textView("Anglia") != null }
        countries.requireView().tap("Anglia")
        dashboard.awaitContent<OfferFragment>("Anglia / Premier League")
        // Choosing another country must drop the earlier league from the list.
        assertNull(offer.requireView().textView("Polska / Ekstraklasa"))
    }
}
