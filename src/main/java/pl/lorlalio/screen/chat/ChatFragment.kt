/*
 * Hosts a pager with two tabs. getInstance puts optional coupons into the arguments. onViewCreated
 * binds the layout and hands those coupons to the pager adapter, then attaches tab titles. Every
 * action that a page reports is forwarded to this fragment's communicationListener, which a host
 * may assign at any time.
 */
package pl.lorlalio.screen.chat

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator

import java.io.Serializable

import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.databinding.FragmentChatBinding

class ChatFragment : Fragment(R.layout.fragment_chat) {

    lateinit var binding: FragmentChatBinding
    /**
     * The default does nothing, so actions sent before a host assigns a listener are dropped.
     */
    var communicationListener: (FragmentAction, Bundle?) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatBinding.bind(view)
        initAdapter()
    }

    private fun initAdapter() {
        val binding = binding

        // The adapter gets a lambda that reads the field on each call rather than the current
        // value, so reassigning communicationListener after the pager is built still takes effect.
        binding.pager.adapter = ChatFragmentPagerAdapter(
            fragment = this@ChatFragment,
            coupons = arguments?.getSerializable(IntentConstants.COUPONS),
            communicationListener = { action, bundle -> communicationListener.invoke(action, bundle) }
        )

        // attach() links the tabs to the pager, so each tab's title comes from its pager position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = resources.getString(getTabTitleRes(position))
        }.attach()
    }

    @StringRes
    private fun getTabTitleRes(position: Int): Int {
        // Positions must follow the adapter's page order: 0 for the main chat, 1 for the room
        // list. Any other position throws.
        return when (position) {
            0 -> R.string.chat_main_title
            1 -> R.string.chat_rooms_list_title
            else -> throw IllegalStateException("Wrong position")
        }
    }

    companion object {

        fun getInstance(coupons: Serializable? = null): ChatFragment {
            val instance = ChatFragment()
            val arguments = BundleBuilder().apply {
                // With null coupons the key is left out, and getSerializable in initAdapter then
                // yields null.
                coupons?.let { putSerializable(IntentConstants.COUPONS, it) }
            }.build()
            instance.arguments = arguments
            return instance
        }
    }
}
