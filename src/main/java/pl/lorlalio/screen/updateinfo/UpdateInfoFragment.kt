/*
 * Shows the list of application updates and their changes, driven by UpdateInfoPresenter through
 * the UpdateInfoView callbacks. The presenter is built from injected services and a flag from the
 * fragment arguments, which only getAllUpdatesInstance sets to true. initBiding creates the
 * binding, onViewCreated wires the recycler, and displayUpdateInfo later pushes items and the
 * download callback into the lazily built adapter. The loading callbacks swap visibility between
 * the progress indicator and the list. A tap on the download row calls
 * presenter.updateApplication.
 */
package pl.lorlalio.screen.updateinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.appinfo.AndroidApplicationInfoProvider
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.updateservice.UpdateCommunicationService
import pl.lorlalio.databinding.FragmentUpdateInfoBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.updateinfo.infoitems.UpdateInfoItem

class UpdateInfoFragment : BaseMVPFragment<UpdateInfoPresenter, UpdateInfoView>(), UpdateInfoView {

    companion object {

        private const val ARG_SHOW_ALL_UPDATES = "SHOW_ALL_UPDATES"

        /**
         * A fragment made with the plain constructor has no arguments, so its presenter gets
         * false.
         */
        fun getAllUpdatesInstance() = UpdateInfoFragment().apply {
            arguments = BundleBuilder().apply {
                putBoolean(ARG_SHOW_ALL_UPDATES, true)
            }.build()
        }
    }

    /**
     * Both services are lateinit and read by providePresenter, so initInjects must run before the
     * presenter is requested.
     */
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var updateService: UpdateCommunicationService

    lateinit var binding: FragmentUpdateInfoBinding

    /**
     * The adapter is a fragment property created on first use. A recreated view gets the same
     * instance again through setupRecyclerView.
     */
    private val adapter: UpdateInfoAdapter by lazy {
        UpdateInfoAdapter()
    }

    override fun providePresenter(): UpdateInfoPresenter {
        // A missing arguments bundle and a missing key both yield false.
        return UpdateInfoPresenter(
            updateService,
            resourcesProvider,
            AndroidApplicationInfoProvider(),
            arguments?.getBoolean(ARG_SHOW_ALL_UPDATES, false) ?: false
        )
    }

    override fun getToolbarName(): String = resources.getString(R.string.dashboard_tab_whats_new)

    /**
     * Shows the progress indicator and hides the list, the same as showLoadingIndicator.
     */
    override fun showLoadingProgressIndicator() {
        binding.progressIndicator.setVisibleGone(true)
        binding.newsRv.setVisibleGone(false)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // Every view callback uses this lateinit field, so none of them may run before this
        // assignment.
        binding = FragmentUpdateInfoBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun hideLoadingProgressIndicator() {
        binding.progressIndicator.setVisibleGone(false)
        binding.newsRv.setVisibleGone(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * The minimum version fills the placeholder in the title string. Nothing in this class hides
     * the view again.
     */
    override fun showMinimumSupportedVersion(minApiVersion: String) {
        binding.unsupportedVersionView.visibility = View.VISIBLE
        binding.unsupportedVersionTv.text = String.format(
            resources.getString(R.string.unsupported_version_title),
            minApiVersion
        )
    }

    /**
     * The cast requires the host to be a BaseMVPActivity and throws otherwise.
     */
    override fun startDownloadNewVersion() {
        (activity as BaseMVPActivity<*, *>).downloadAppUpdate()
    }

    override fun hideLoadingIndicator() {
        binding.progressIndicator.setVisibleGone(false)
        binding.newsRv.setVisibleGone(true)
    }

    private fun setupRecyclerView() {
        binding.newsRv.layoutManager = LinearLayoutManager(context)
        binding.newsRv.adapter = adapter
    }

    /**
     * displayUpdateInfo passes this as a function reference, and the adapter hands it to download
     * holders.
     */
    private fun onUpdateButtonClicked() = presenter.updateApplication()

    override fun showLoadingIndicator() {
        binding.progressIndicator.setVisibleGone(true)
        binding.newsRv.setVisibleGone(false)
    }

    /**
     * The listener is assigned before notifyDataSetChanged, so download holders created in the
     * following layout receive it. The whole list is replaced, so every row is rebound.
     */
    override fun displayUpdateInfo(updateItems: List<UpdateInfoItem>) {
        adapter.apply {
            this.updateItems = updateItems
            this.updateButtonClickListener = ::onUpdateButtonClicked
        }.notifyDataSetChanged()
    }
}
