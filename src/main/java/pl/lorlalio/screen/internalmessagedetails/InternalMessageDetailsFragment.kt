/*
 * Shows one internal message as a list in a RecyclerView, with the message id and toolbar title
 * carried in the fragment arguments that getInstance sets. The presenter is built from those
 * arguments and the injected services. It loads the message and hands back ready list items
 * through showMessageDetails, which go straight into the adapter. Adapter callbacks send button
 * clicks to the presenter, hide the loading indicator once the HTML content finishes loading, and
 * open links through openUrl.
 */
package pl.lorlalio.screen.internalmessagedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.databinding.FragmentInternalMessageDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.internalmessagedetails.itemlist.InternalMessageDetailsAdapter
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsFragment : BaseMVPFragment<InternalMessageDetailsPresenter, InternalMessageDetailsView>(),
    InternalMessageDetailsView {

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var systemService: SystemService

    lateinit var binding: FragmentInternalMessageDetailsBinding

    private val adapter: InternalMessageDetailsAdapter by lazy { InternalMessageDetailsAdapter() }

    override fun getToolbarName(): String? {
        // Null when the fragment was created without arguments, that is, not through getInstance.
        return arguments?.getString(IntentConstants.TITLE)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentInternalMessageDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        binding.internalMessageDetailsRv.layoutManager = LinearLayoutManager(context)
        binding.internalMessageDetailsRv.adapter = adapter

        // A bound reference captures the presenter instance at this point, so the presenter must
        // already exist when onViewCreated runs.
        adapter.onButtonClicked = presenter::onButtonClicked
        adapter.onHtmlContentLoadingFinished = this::hideLoading
        adapter.onUrlClicked = this::openUrl
    }

    override fun openUrl(url: String) {
        // Leaves this screen first, then asks the host to open the link through the communication
        // listener, with the URL stored under REDIRECTION_URL.
        activity?.onBackPressed()
        communicationListener.invoke(
            FragmentAction.OPEN_URL, BundleBuilder()
                .putString(IntentConstants.REDIRECTION_URL, url)
                .build()
        )
    }

    override fun showMessageDetails(messageItems: List<InternalMessageDetailsItem>) {
        adapter.setItems(messageItems)
    }

    /**
     * requireArguments throws when no arguments were set, and a missing id key makes getLong
     * return 0.
     */
    override fun providePresenter(): InternalMessageDetailsPresenter = InternalMessageDetailsPresenter(
        miscCommunicationService = miscCommunicationService,
        systemService = systemService,
        messageId = requireArguments().getLong(IntentConstants.INTERNAL_MESSAGE_ID),
    )

    companion object {

        fun getInstance(internalMessageId: Long, title: String) = InternalMessageDetailsFragment().apply {
            arguments = BundleBuilder()
                .putLong(IntentConstants.INTERNAL_MESSAGE_ID, internalMessageId)
                .putString(IntentConstants.TITLE, title)
                .build()
        }
    }
}
