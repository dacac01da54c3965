/*
 * Builds the two chat pages for a ViewPager2 from factory lambdas and keeps each page's
 * communicationListener set to this adapter's listener. The listener is assigned when a page is
 * created, and again whenever the host's child fragment manager starts a BaseMVPFragment. This
 * means pages the fragment manager brings back without calling createFragment also receive it.
 */
package pl.lorlalio.screen.chat

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.io.Serializable

import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment
import pl.lorlalio.screen.chat.main.MainChatFragment

class ChatFragmentPagerAdapter(

    fragment: Fragment,
    val coupons: Serializable?,
    val communicationListener: (FragmentAction, Bundle?) -> Unit

) : FragmentStateAdapter(fragment) {

    /**
     * Each page is built fresh whenever the pager asks for it, and all pages share one listener. List order
     * sets the tab positions used by ChatFragment's titles.
     */
    private val fragments = listOf<() -> BaseMVPFragment<out BaseMVPPresenter<out BaseMVPView>, out BaseMVPView>>(
        { MainChatFragment.getInstance(coupons).apply { this.communicationListener = this@ChatFragmentPagerAdapter.communicationListener } },
        { ChatRoomListFragment().apply { this.communicationListener = this@ChatFragmentPagerAdapter.communicationListener } }
    )

    init {
        // The false flag limits the callback to fragments held directly by this manager, so
        // fragments nested inside a page are not touched.
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is BaseMVPFragment<*, *>) f.communicationListener = communicationListener
            }
        }, false)
    }

    /**
     * Each call runs the factory and returns a new instance. Position must be below getItemCount.
     */
    override fun createFragment(position: Int) = fragments[position]()

    override fun getItemCount() = fragments.size
}
