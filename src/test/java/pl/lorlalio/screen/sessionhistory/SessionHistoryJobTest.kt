/*
 * Logs in, opens the session history from the account options and checks that the first row of its
 * list ends with today's date.
 */
package pl.lorlalio.screen.sessionhistory

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.sessionhistory.items.session.SessionViewHolder

@RunWith(RobolectricTestRunner::class)
class SessionHistoryJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun sessionHistoryOptionListsTheCurrentSession() {
        val (dashboard, account) = Account.login()
        Account.option(account, R.string.session_title)
        val sessions = Account.await<SessionHistoryFragment>(dashboard)
        val list = sessions.requireView().findViewById<RecyclerView>(R.id.sessionRv)!!
        // Called only to locate a session row before the list's texts are read; the returned
        // holder is not used.
        Account.holder<SessionViewHolder>(list)
        // Today's date, taken from the default time zone, in the day.month.year form the row is
        // expected to end with.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(Account.texts(list).toString(), Account.texts(list).first().endsWith(today))
    }
}
