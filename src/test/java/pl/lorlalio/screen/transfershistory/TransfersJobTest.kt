/*
 * Creates a pay-out through the logged-in account's communication service, then follows it through
 * the UI. The transfer history lists it with a visible cancel button, and tapping the row opens
 * details that show its transaction id. After going back and confirming a cancel, the button is
 * gone.
 */
package pl.lorlalio.screen.transfershistory

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.useraccount.viewholders.TransferHistoryOptionViewHolder
import pl.lorlalio.communication.model.PayoutProcessInfo
import pl.lorlalio.screen.transfersdetails.TransfersDetailsFragment
import pl.lorlalio.screen.transfershistory.items.transfer.TransferViewHolder

@RunWith(RobolectricTestRunner::class)
class TransfersJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun payoutIsListedOpensItsDetailsAndCanBeCancelled() {
        val (dashboard, account) = Account.login()
        // a pay-out still in progress, ordered through the app's service
        account.communicationService.initializePayment(901, "PLN", 20f, null).blockingGet()
        account.communicationService.processPayout(PayoutProcessInfo(null, 901, "PLN", 20f, "Portfel12345")).blockingGet()

        AppHost.tap(Account.holder<TransferHistoryOptionViewHolder>(account.binding.userOptionsRv).itemView)
        val history = Account.await<TransfersHistoryFragment>(dashboard)
        val list = history.binding.transfersRv
        val payout = Account.holder<TransferViewHolder>(list)
        assertEquals(View.VISIBLE, payout.binding.cancelPayoutButton.visibility)
        // The transaction id is used to find this same row again after visiting the details screen
        // and going back.
        val id = payout.binding.transactionIdTv.text.toString()

        AppHost.tap(payout.itemView)
        val details = Account.await<TransfersDetailsFragment>(dashboard)
        assertTrue(Account.run { id in AppHost.texts(details.requireView()).joinToString() })

        dashboard.onBackPressed()
        val back = Account.await<TransfersHistoryFragment>(dashboard)
        // Evaluated afresh on each call, scrolling to the row whose id matches, because the
        // holders are rebound after returning and after the cancel.
        val row = { Account.scrollTo(back.binding.transfersRv) { (back.binding.transfersRv.getChildViewHolder(it) as? TransferViewHolder)?.takeIf { it.binding.transactionIdTv.text.toString() == id } } }
        AppHost.tap(row().binding.cancelPayoutButton)
        Account.confirm()
        // The cancel button is hidden once the cancel has been confirmed.
        assertTrue(Account.run { row().binding.cancelPayoutButton.visibility == View.GONE })
    }
}
