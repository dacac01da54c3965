package pl.lorlalio.screen.categoryoffer

import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CategoryOfferJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun popularLeagueTapOpensThatLeaguesOffer() {
        val dashboard = Browse.dashboard()
        dashboard.awaitContent<PopularOfferFragment>("Ekstraklasa").requireView().tap("Ekstraklasa")
        val league = dashboard.awaitContent<CategoryOfferFragment>("Polska / Ekstraklasa", "Legia Warszawa", "Pogoń Szczecin")
        assertNull(league.requireView().textView("Arsenal"))
    }
}
