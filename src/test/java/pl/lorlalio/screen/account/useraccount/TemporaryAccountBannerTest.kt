/*
 * Checks on the plain view model, without Robolectric, which banner getOptionItems puts at the
 * head of the account options. user builds a UserInfo in which only the status varies. banner
 * keeps just the TemporaryAccountItem entries.
 */
package pl.lorlalio.screen.account.useraccount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.model.UserTemporaryAccountInfo
import pl.lorlalio.screen.account.useraccount.items.TemporaryAccountItem
import java.time.ZonedDateTime

class TemporaryAccountBannerTest {

    private fun user(status: Int) = UserInfo("pl", 1, "nowy", "Ewa", "Nowa", "e@example.com", 0.0, 0.0, "PLN", ZonedDateTime.now(), status, 0)

    private fun banner(status: Int, info: UserTemporaryAccountInfo?) =
        UserAccountViewModel(userInfo = user(status), temporaryAccountInfo = info)
            .getOptionItems(ZonedDateTime.now()).filterIsInstance<TemporaryAccountItem>()

    @Test
    fun bannerLeadsTheListOnlyForATemporaryAccountWithItsInfo() {
        // Status 0 with PENDING info dated a day in the past gives the locked banner, placed
        // first.
        val expired = UserTemporaryAccountInfo("PENDING", ZonedDateTime.now().minusDays(1))
        val items = UserAccountViewModel(userInfo = user(0), temporaryAccountInfo = expired).getOptionItems(ZonedDateTime.now())
        assertTrue(items.first() is TemporaryAccountItem)
        assertEquals(TemporaryAccountType.LockedTemporaryAccountItem, (items.first() as TemporaryAccountItem).temporaryAccountType)
        // Status 1 gets no banner even with info, and status 0 gets none without info.
        assertTrue(banner(1, expired).isEmpty())
        assertTrue(banner(0, null).isEmpty())
        // AWAITING_ADMIN_APPROVAL gives the during-verification banner even with a past date;
        // single fails if there is more than one.
        assertEquals(TemporaryAccountType.AccountDuringVerificationItem,
            banner(0, UserTemporaryAccountInfo("AWAITING_ADMIN_APPROVAL", ZonedDateTime.now().minusDays(1))).single().temporaryAccountType)
    }
}
