/*
 * Displays the customer's internal messages in a pull-to-refresh list and passes taps and
 * scrolling on to the presenter. The presenter is built from the injected services. The adapter's
 * click and bind callbacks are wired to presenter methods. The presenter then drives this screen
 * through the view interface: list or empty state, the refresh spinner, the loading cell at the
 * end of the list, and opening a message's details through the communication listener.
 */
package pl.lorlalio.screen.internalmessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentInternalMessagesBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.internalmessages.itemslist.InternalMessageItem
import pl.lorlalio.screen.internalmessages.itemslist.InternalMessagesAdapter

class InternalMessagesFragment: BaseMVPFragment<InternalMessagesPresenter, InternalMessagesView>(), InternalMessagesView {

    /**
     * Assigned inside initBiding, so every access to the views assumes inflation has already run.
     */
    lateinit var binding: FragmentInternalMessagesBinding

    @Inject
    lateinit var  communicationService: MiscCommunicationService

    @Inject
    lateinit var  eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Created on its first use in initRecyclerView, so the same adapter keeps receiving the list
     * on each showInternalMessages call.
     */
    val internalMessagesAdapater by lazy { InternalMessagesAdapter() }

    override fun initBiding(layoutInflater: LayoutInflater) = FragmentInternalMessagesBinding.inflate(layoutInflater).apply { binding = this }

    override fun getToolbarName() = context?.resources?.getString(R.string.account_settings_messages)

    /**
     * Reads the three injected fields, so initInjects must have run first, since reading an unset
     * lateinit field throws.
     */
    override fun providePresenter() =
        InternalMessagesPresenter(communicationService, eventsBroadcaster, resourcesProvider)

    override fun initInjects(componentsProvider: ComponentsProvider) =
        componentsProvider.applicationComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // A pull restarts loading from page one and discards the messages already loaded.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshOnSwipe() }
    }

    private fun refreshOnSwipe() = presenter.refreshInternalMessages()

    private fun addDivider() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_pale_grey)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.internalMessagesRv.addItemDecoration(dividerItemDecoration)
    }

    private fun initRecyclerView() {
        binding.internalMessagesRv.layoutManager = LinearLayoutManager(context)
        binding.internalMessagesRv.adapter = internalMessagesAdapater
        // A tap hands the message id to the presenter, which looks up the title before opening
        // details.
        internalMessagesAdapater.onItemClickListener = presenter::onInternalMessageClicked

        // Each bind reports its position, which lets the presenter fetch the next page once the
        // list is scrolled near its end.
        internalMessagesAdapater.setOnBindViewHolderListener(presenter::onItemVisible)
        addDivider()
    }

    override fun showInternalMessages(messages: List<InternalMessageItem>) {
        // The list and the empty state are mutually exclusive, so each of the two show methods
        // sets both visibilities.
        binding.emptyStateGroup.setVisibleGone(false)
        binding.internalMessagesRv.setVisibleGone(true)
        // The presenter passes every message loaded so far, not only the newest page, so this
        // assignment replaces the adapter contents.
        internalMessagesAdapater.internalMessageItems = messages
    }

    override fun showLoadingListIndicator() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoadingListIndicator() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showInternalMessageDetails(id: Long, name: String) {
        // The host that handles this action reads the id and title back using the same
        // IntentConstants keys.
        communicationListener.invoke(FragmentAction.SHOW_INTERNAL_MESSAGE_DETAILS, BundleBuilder()
            .putLong(IntentConstants.INTERNAL_MESSAGE_ID, id)
            .putString(IntentConstants.TITLE, name)
            .build()
        )
    }

    override fun showEmptyState() {
        binding.emptyStateGroup.setVisibleGone(true)
        binding.internalMessagesRv.setVisibleGone(false)
    }

    /**
     * The loading cell is the adapter's end-of-list indicator for a next-page request, separate
     * from the swipe spinner.
     */
    override fun hideLoadingCell() {
        internalMessagesAdapater.setLoading(false)
    }

    override fun showLoadingCell() {
        internalMessagesAdapater.setLoading(true)
    }
}
