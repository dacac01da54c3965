/*
 * Walks the bonus list through rejecting, cancelling and activating bonuses for a logged-in
 * account, switching the list's tabs between steps. A waiting freebet cannot be activated while a
 * wagering bonus is active, but it can be rejected, after which it moves to history. Cancelling
 * the active wagering bonus then makes the other waiting freebet activatable. Once active, its
 * details button opens the in-app page view.
 */
package pl.lorlalio.screen.bonuslist

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusActiveVH
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusWaitingVH
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment

@RunWith(RobolectricTestRunner::class)
class BonusListJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun rejectAWaitingBonusCancelTheActiveOneThenActivateTheOtherWaitingOne() {
        val (dashboard, account) = Account.login()
        Account.option(account, R.string.bonus_and_offerts_title)
        val bonuses = Account.await<BonusListFragment>(dashboard)
        val list = bonuses.binding.bonusesRv
        // Selects tabs by the filter's ordinal, so the tab order must match BonusListFilterType's
        // order.
        val tab = { type: BonusListFilterType -> bonuses.binding.bonusTypeTl.getTabAt(type.ordinal)!!.select() }

        // Looks up the row again on each call, because rows are rebound after taps and tab
        // changes.
        val waitingRow = { name: String -> list.getChildViewHolder(Account.row(list, name)) as BonusWaitingVH }

        // a waiting bonus can't be activated while a wagering bonus runs, but can be rejected
        tab(BonusListFilterType.WAITING)
        // The button is checked once, without waiting, while "Bonus na start" is still active.
        assertEquals(false, waitingRow("Freebet 5 zł").binding.viewActiveBonusesButton.activateButton.isEnabled)
        AppHost.tap(waitingRow("Freebet 5 zł").binding.viewActiveBonusesButton.cancelButton)
        // Rejection goes through a confirmation dialog that Account.confirm accepts.
        Account.confirm()
        assertTrue(Account.run { "Freebet 5 zł" !in Account.texts(list) })
        tab(BonusListFilterType.HISTORY)
        assertTrue(Account.run { "Freebet 5 zł" in Account.texts(list) })

        tab(BonusListFilterType.ACTIVE)
        val wager = Account.row(list, "Bonus na start")
        // Cancels the active "Bonus na start", which is the bonus that blocked activation above.
        AppHost.tap((list.getChildViewHolder(wager) as BonusActiveVH).binding.viewActiveBonusesButton.cancelButton)
        Account.confirm()
        assertTrue(Account.run { "Bonus na start" !in Account.texts(list) })

        tab(BonusListFilterType.WAITING)
        val waiting = waitingRow("Freebet 10 zł")
        // The button is polled, since it only enables after the list reloads without the cancelled
        // bonus.
        assertTrue(Account.run { waiting.binding.viewActiveBonusesButton.activateButton.isEnabled })
        AppHost.tap(waiting.binding.viewActiveBonusesButton.activateButton)
        tab(BonusListFilterType.ACTIVE)
        assertTrue(Account.run { "Freebet 10 zł" in Account.texts(list) })

        // the rules link (a promotions page of the site) opens in the app's page view
        AppHost.tap((list.getChildViewHolder(Account.row(list, "Freebet 10 zł")) as BonusActiveVH).binding.viewActiveBonusesButton.detailsButton)
        Account.await<NewsDetailsFragment>(dashboard)
    }
}
