/*
 * Opens the news list through a deep link and checks the game attached to a news row. Tapping its
 * first outcome puts that outcome on the current coupon and marks the tile selected. Tapping the
 * event title opens the event details for that event's id. Rows are looked up again before each
 * check because RecyclerView can rebind them.
 */
package pl.lorlalio.screen.news

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.liveevents.Dashboards
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment

@RunWith(RobolectricTestRunner::class)
class NewsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun forSportLinkListsNewsWithTheirBettableEvents() {
        val dashboard = Dashboards.deepLink("https://bookmaker.example/forSPORT")
        val news = Dashboards.await<NewsFragment>(dashboard)
        Dashboards.awaitText(dashboard, "Hit Ekstraklasy: Legia podejmuje Lecha")
        val row = Dashboards.row(news.binding.newsRv, "Hit Ekstraklasy")
        // The news' game: 1X2 of Legia - Lech; a tap on "1" puts it on the bet slip.
        AppHost.tap(row.findViewById<View>(R.id.outcomeLayout1)!!)
        // The coupon is polled because adding the outcome completes after the tap returns.
        assertTrue(Dashboards.runUntil { dashboard.couponProvider.currentCoupon.containsItemWithOutcomeId(70001) })
        assertTrue(Dashboards.runUntil { Dashboards.row(news.binding.newsRv, "Hit Ekstraklasy").findViewById<View>(R.id.outcomeLayout1)!!.isSelected })

        AppHost.tap(Dashboards.row(news.binding.newsRv, "Hit Ekstraklasy").findViewById<View>(R.id.eventTitleLayout)!!)
        // The event's id reaches the details fragment through its arguments, under
        // IntentConstants.EVENT_ID.
        assertEquals(50001L, Dashboards.await<EventDetailsFragment>(dashboard).requireArguments().getLong(IntentConstants.EVENT_ID))
    }
}
