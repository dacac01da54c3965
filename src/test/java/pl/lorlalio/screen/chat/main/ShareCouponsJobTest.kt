/*
 * Shares a coupon from the bet history into the main chat. The share icon opens the history list.
 * Tapping a coupon row must make the share button show one event, and tapping that button puts a
 * coupon tag into the chat input. Sending it must add a coupon message with the same transaction
 * id to the presenter. The list must then draw the coupon with its stake and win text.
 */
package pl.lorlalio.screen.chat.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.communication.model.chat.CouponChatMessage
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment

@RunWith(RobolectricTestRunner::class)
class ShareCouponsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun aCouponPickedFromTheHistoryIsPostedAndShownAsACoupon() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.login(dashboard)
        val chat = ChatJobs.openMainChat(dashboard)
        // Waits for the share icon, which is shown only to a logged-in user, and for loaded
        // messages.
        assertTrue(runUntil { chat.shareCouponsIv.isShown && chat.presenter.chatItemsViewModel.messages.isNotEmpty() })

        AppHost.tap(chat.shareCouponsIv)
        val share = ChatJobs.await<ShareCouponsFragment>(dashboard)
        val list = share.binding.couponsRv
        // Picks the first laid-out row with a text starting "Kupon ", and is rerun on each call
        // since rows appear asynchronously.
        val coupon = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> AppHost.texts(row).any { it.startsWith("Kupon ") } } }
        assertTrue(runUntil { coupon() != null })
        AppHost.tap(coupon()!!)
        val button = share.binding.shareCouponsInChatButton
        // The count of 1 confirms the tapped coupon was picked before sharing.
        assertTrue(runUntil { button.root.isShown && button.eventsCountTv.text.toString() == "1" })
        AppHost.tap(button.root)

        // the input holds the coupon; sending posts it and the server's push shows it as a coupon
        assertTrue(runUntil { chat.messageInput.text.startsWith("<coupon>") })
        // The id is taken from between the coupon tags. toLong throws if anything but digits is
        // there.
        val couponId = chat.messageInput.text.toString().substringAfter("<coupon>").substringBefore("</coupon>").toLong()
        AppHost.tap(chat.sendMessageIv)
        // Checks the posted message came back as a coupon message with the same transaction id.
        assertTrue(runUntil { chat.presenter.chatItemsViewModel.messages.any { (it.content as? CouponChatMessage)?.transactionId == couponId } })
        assertTrue(runUntil {
            chat.chatRv.scrollToPosition(chat.chatRv.adapter!!.itemCount - 1)
            // Scrolls to the end on each pass, because the new coupon cell is the last item and
            // must be bound before its text can be found.
            ChatJobs.textView(chat.chatRv) { it.startsWith("Stawka ") && it.contains("wygrana") } != null
        })
    }
}
