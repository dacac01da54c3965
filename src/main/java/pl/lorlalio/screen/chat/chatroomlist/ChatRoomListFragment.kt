/*
 * Runs the chat room list screen. It builds its presenter from injected services, gives rows to a
 * list adapter, and turns presenter calls into swipe-refresh, empty-state and navigation changes.
 * The adapter sends row clicks straight to the presenter's onEventClicked. The list reloads on
 * every resume and on every pull-to-refresh.
 */
package pl.lorlalio.screen.chat.chatroomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.network.ChatCommunicationService
import pl.lorlalio.databinding.FragmentChatRoomListBinding
import pl.lorlalio.di.ComponentsProvider

class ChatRoomListFragment : BaseMVPFragment<ChatRoomListPresenter, ChatRoomListView>(),
    ChatRoomListView {

    lateinit var binding: FragmentChatRoomListBinding

    /**
     * Lazy, so the bound reference to presenter is taken when the adapter is first used in
     * onViewCreated, not when the fragment is constructed.
     */
    private val adapter by lazy { ChatRoomsListAdapter(presenter::onEventClicked) }

    @Inject
    lateinit var chatCommunicationService: ChatCommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private fun setupRefreshListener() {
        binding.swipeRoomsList.setOnRefreshListener {
            presenter.refreshRoomsList()
        }
    }

    override fun hideRefreshingProgress() {
        binding.swipeRoomsList.isRefreshing = false
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // Keeps the inflated binding so later calls can reach swipeRoomsList, roomsList and
        // emptyStateView, so this must run before any of them.
        return FragmentChatRoomListBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from event details shows current rooms and
        // counts.
        presenter.refreshRoomsList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefreshListener()
        binding.roomsList.adapter = adapter
    }

    override fun setEmptyStateVisibility(isVisible: Boolean) {
        binding.emptyStateView.setVisibleGone(isVisible)
    }

    override fun setRoomsList(items: List<ChatRoomItem>) {
        // The scroll runs in the commit callback, after the adapter has applied the new list, so
        // the view lands on the first row of the new data.
        adapter.submitList(items) {
            binding.roomsList.scrollToPosition(0)
        }
    }

    override fun showEventDetails(eventId: Long) {
        // Navigation is left to the host through communicationListener, with the id under
        // IntentConstants.EVENT_ID; the live variant below differs only in the action.
        communicationListener.invoke(
            FragmentAction.SHOW_EVENT_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.EVENT_ID, eventId)
                .build()
        )
    }

    override fun showLiveEventDetails(eventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS,
            BundleBuilder()
                .putLong(IntentConstants.EVENT_ID, eventId)
                .build()
        )
    }

    /**
     * Reads the lateinit injected fields, so it throws if called before initInjects has run.
     */
    override fun providePresenter(): ChatRoomListPresenter {
        return ChatRoomListPresenter(
            chatCommunicationService, resourcesProvider
        )
    }
}
