/*
 * Shows the session history as a divided list for an authorized user, driven by a presenter built
 * from the injected CommunicationService. The presenter calls back through the SessionHistoryView
 * methods to toggle the list, the empty placeholder, the full-screen progress indicator and the
 * adapter's loading row. Injection must run before providePresenter, and binding inflation must
 * run before onViewCreated, because both read lateinit fields.
 */
package pl.lorlalio.screen.sessionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentSessionHistoryBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem

class SessionHistoryFragment : BaseMVPFragment<SessionHistoryPresenter, SessionHistoryView>(), SessionHistoryView {
    lateinit var binding: FragmentSessionHistoryBinding

    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * Lazy, so every view method and the recycler setup share one adapter instance.
     */
    private val sessionAdapter by lazy { SessionHistoryAdapter() }

    override fun isAuthorizationRequired() = true

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentSessionHistoryBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Reads the lateinit communicationService, which throws if initInjects has not run yet.
     */
    override fun providePresenter() = SessionHistoryPresenter(communicationService)

    override fun showLoadingCell() {
        sessionAdapter.setLoading(true)
    }

    override fun hideLoadingCell() {
        sessionAdapter.setLoading(false)
    }

    /**
     * Here and in the placeholder method below, the list and the placeholder are toggled as
     * opposite pairs, so exactly one of them is visible after either call.
     */
    override fun displaySessionHistory(items: List<SessionListBaseItem>) {
        binding.sessionRv.setVisibleGone(true)
        binding.emptyTransfersPlaceholder.setVisibleGone(false)
        sessionAdapter.sessionItems = items
    }

    override fun displayEmptySessionHistoryPlaceholder() {
        binding.sessionRv.setVisibleGone(false)
        binding.emptyTransfersPlaceholder.setVisibleGone(true)
    }

    override fun showLoadingListIndicator() {
        binding.progressIndicator.setVisibleGone(true)
    }

    override fun hideLoadingListIndicator() {
        binding.progressIndicator.setVisibleGone(false)
    }

    /**
     * Null when the fragment is not attached to a context.
     */
    override fun getToolbarName() = context?.resources?.getString(R.string.session_title)

    private fun initRecyclerView() {
        binding.sessionRv.layoutManager = LinearLayoutManager(context)
        binding.sessionRv.adapter = sessionAdapter

        // Hands the presenter's onItemVisible to the adapter's bind listener, so the presenter is
        // told about rows as they are bound.
        sessionAdapter.setOnBindViewHolderListener(presenter::onItemVisible)

        setupItemDecoration()
    }

    private fun setupItemDecoration() {
        binding.sessionRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, setDrawable is skipped and the decoration keeps
            // its default divider.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_pale_grey
            )?.let { setDrawable(it) }
        })
    }
}
