/*
 * Checks that pinning a league in the football offer needs a login and that the server keeps the
 * pin. While logged out, a first tap on the pin brings up the login sheet; once signed in, a
 * second tap pins the league. After leaving and reopening football, the pin must show the orange
 * star. The test then unpins the league so the shared account is as it was. Small extension
 * helpers open football, find a league's pin icon and sign in through the sheet.
 */
package pl.lorlalio.screen.offer

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.common.Browse
import pl.lorlalio.screen.common.Browse.awaitContent
import pl.lorlalio.screen.common.Browse.row
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.common.Browse.scrollTo
import pl.lorlalio.screen.common.Browse.settle
import pl.lorlalio.screen.common.Browse.tap
import pl.lorlalio.screen.common.Browse.textView
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginBottomDialogFragment

@RunWith(RobolectricTestRunner::class)
class FavouriteLeagueJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Football from the events tab. */
    private fun DashboardActivity.openFootball(): OfferFragment {
        tap(binding.viewBottomNavigation.eventsContainer)
        // The sport's title text is found once the offer shows it, and the row holding that text
        // is then used.
        val sport = awaitContent<OfferFragment>("Piłka nożna").requireView().textView("Piłka nożna")!!
        // The tap goes to the row's headerInfoView, not to the title text itself.
        tap(sport.row().findViewById(R.id.headerInfoView)!!)
        return awaitContent<OfferFragment>()
    }

    private fun OfferFragment.pin(league: String): ImageView =
        binding.gamesRv.scrollTo(league).row().findViewById(R.id.pinnedIv)!!

    /** Signs in through the login sheet the app shows. */
    private fun DashboardActivity.login(user: String = "kibic", password: String = "Kibic12345") {
        // single() fails unless exactly one login sheet is present, so this must follow the tap
        // that showed it.
        val sheet = supportFragmentManager.fragments.filterIsInstance<LoginBottomDialogFragment>().single()
        sheet.binding.usernameInputField.setText(user)
        sheet.binding.passwordInputField.setText(password)
        tap(sheet.binding.signInTv)
        assertTrue(runUntil { communicationService.isUserAuthorized() })
    }

    @Test
    fun pinningALeagueAsksToLogInAndThePinStaysAfterReopeningTheList() {
        val dashboard = Browse.dashboard()
        var offer = dashboard.openFootball()
        tap(offer.pin(PREMIER_LEAGUE))
        dashboard.login()

        // Tapped again now that the user is signed in; the first tap only brought up the sheet.
        tap(offer.pin(PREMIER_LEAGUE))
        // The settle lets the pin's request finish before the screen is left.
        settle(1000)
        tap(dashboard.binding.viewBottomNavigation.popularOffersContainer)

        // Reopened: the server keeps the pin, so the league is starred and opened with its events.
        offer = dashboard.openFootball()
        offer.binding.gamesRv.scrollTo("Arsenal")
        // createdFromResId names the drawable resource the icon was built from, which tells the
        // pinned star from the outline.
        assertEquals(R.drawable.ic_star_orange, shadowOf(offer.pin(PREMIER_LEAGUE).drawable).createdFromResId)

        // Unpinned again, the stand-in's account is left as it was for the rest of the run.
        tap(offer.pin(PREMIER_LEAGUE))
        // Unpinning must update the icon at once; the settle after it lets the request reach the
        // server.
        assertEquals(R.drawable.ic_star_white_outline, shadowOf(offer.pin(PREMIER_LEAGUE).drawable).createdFromResId)
        settle(1000)
    }
}

private const val PREMIER_LEAGUE = "Anglia / Premier League"
