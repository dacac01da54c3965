/*
 * Hosts the account-details screen. It inflates the binding, gets the communication service and
 * broadcaster injected, and hands both to a new presenter. The presenter then calls back to show
 * either the list of rows or an empty message. providePresenter reads both injected fields, so it
 * must run after initInjects, or the lateinit access throws.
 */
package pl.lorlalio.screen.account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.FragmentUserAccountDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.details.items.UserAccountDetailsBaseItem

class UserAccountDetailsFragment : BaseMVPFragment<UserAccountDetailsPresenter, UserAccountDetailsView>(),
    UserAccountDetailsView {

    /**
     * Created on first use and kept for the fragment's lifetime. If the view is recreated, the
     * same adapter is attached again with its last items.
     */
    val adapter: UserAccountDetailsAdapter by lazy { UserAccountDetailsAdapter() }

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    /**
     * Assigned in initBiding; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserAccountDetailsBinding

    override fun getToolbarName(): String? = resources.getString(R.string.account_details_title)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentUserAccountDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun isAuthorizationRequired(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on binding already being set, since it configures binding.userDetailsRv.
        setupRecyclerView()
    }

    override fun providePresenter(): UserAccountDetailsPresenter =
        UserAccountDetailsPresenter(communicationService, eventsBroadcaster)

    private fun setupRecyclerView() {
        binding.userDetailsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.userDetailsRv.adapter = adapter
    }

    /**
     * This and showUserInfo set the list and the empty message to opposite visibility, so only one
     * of them shows at a time.
     */
    override fun showEmptyState() {
        binding.userDetailsRv.visibility = View.GONE
        binding.emptyUserInfo.visibility = View.VISIBLE
    }

    override fun showUserInfo(userAccountDetailsItems: List<UserAccountDetailsBaseItem>) {
        binding.userDetailsRv.visibility = View.VISIBLE
        binding.emptyUserInfo.visibility = View.GONE
        // Assigning the property triggers the adapter's full redraw.
        adapter.items = userAccountDetailsItems
    }
}
