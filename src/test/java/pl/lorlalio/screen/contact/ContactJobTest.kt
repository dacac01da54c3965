/*
 * Checks the account's contact screen while signed in, using SignIn's screen qualifiers. The
 * service-hours text appears once it is loaded, the e-mail row starts a SENDTO intent to its
 * address, and the social icon opens its URL. Back on the account list, the regulations row opens
 * its page. Started intents are read from the activity's shadow in the order they were started.
 */
package pl.lorlalio.screen.contact

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.useraccount.UserAccountFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignIn.SCREEN)
class ContactJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 63: account → contact shows the service hours from the Realtime Database; its links and the regulations open. */
    @Test
    fun contactShowsServiceHoursAndItsLinksOpen() {
        val dashboard = SignIn.dashboard()
        // A mail app on the device, for the e-mail links.
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } })
        // The account option is found by its string resource.
        SignIn.accountOption(dashboard, R.string.contact_title)
        val contact = SignIn.await<ContactFragment>(dashboard).binding

        // The hours container stays hidden until the text arrives, so its visibility is polled.
        assertTrue(AppHost.runUntil { contact.customerInfoContainer.visibility == View.VISIBLE })
        assertTrue(contact.customerInfoTv.text.startsWith("Biuro obsługi klienta czynne codziennie w godzinach 8:00-22:00."))
        SignIn.clickRow(contact.contactRv, "pomoc@bookmaker.example")
        // nextStartedActivity hands out each started intent once, so the later calls see the later
        // intents in order.
        val mail = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("pomoc@bookmaker.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        AppHost.tap(contact.twitterIv)
        assertEquals("https://mobile.twitter.com/examplecompany", shadowOf(dashboard).nextStartedActivity.dataString)

        dashboard.onBackPressed()
        // Rows are matched by their text, so the regulations row is found through its resource
        // string.
        SignIn.clickRow(SignIn.await<UserAccountFragment>(dashboard).binding.userOptionsRv, dashboard.getString(R.string.client_support_regulations))
        assertEquals("https://bookmaker.example/regulamin", shadowOf(dashboard).nextStartedActivity.dataString)
    }
}
