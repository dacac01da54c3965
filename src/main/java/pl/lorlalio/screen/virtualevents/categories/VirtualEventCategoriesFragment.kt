/*
 * Hosts the virtual event category list. It binds the layout, injects the network and resources
 * services, builds the presenter from them and then acts as the presenter's view. The presenter
 * pushes categories through showCategories. Taps go back through onCategoryClick, and the
 * presenter answers with showEventsInWebView, which hands the product and sport type to the host
 * through communicationListener. On an unsupported OS the presenter calls
 * showInfoAboutNotSupportedDevice instead.
 */
package pl.lorlalio.screen.virtualevents.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.os.AppConfigurationProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentVirtualEventCategoriesBinding
import pl.lorlalio.di.ComponentsProvider

class VirtualEventCategoriesFragment : BaseMVPFragment<VirtualEventCategoriesPresenter, VirtualEventCategoriesView>(),
    VirtualEventCategoriesView {

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Created with the fragment rather than with its view, so the same adapter and its categories
     * are kept when the view is rebuilt.
     */
    private val categoryAdapter: VirtualEventCategoriesAdapter = VirtualEventCategoriesAdapter()

    lateinit var binding: FragmentVirtualEventCategoriesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentVirtualEventCategoriesBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * Reads the lateinit injected fields, so it must run after initInjects or it throws;
     * AppConfigurationProvider serves as the presenter's SystemInfoProvider.
     */
    override fun providePresenter() = VirtualEventCategoriesPresenter(
        miscCommunicationService,
        resourcesProvider,
        AppConfigurationProvider()
    )

    // View methods

    override fun showCategories(categories: List<VirtualEventsCategory>) {
        categoryAdapter.categories = categories
        // The listener is reassigned on every update, and notifyDataSetChanged rebinds every row
        // because the adapter tracks no changes itself.
        categoryAdapter.itemClickListener = ::onCategoryClick
        categoryAdapter.notifyDataSetChanged()
    }

    override fun showEventsInWebView(virtualEventsCategory: VirtualEventsCategory) {
        // The sport type id is converted to Int before it is put in the bundle.
        communicationListener(
            FragmentAction.SHOW_VIRTUAL_WEB_VIEW,
            BundleBuilder()
                .putString(IntentConstants.VIRTUAL_EVENTS_PRODUCT, virtualEventsCategory.product)
                .putInt(IntentConstants.VIRTUAL_SPORT_TYPE, virtualEventsCategory.sportType.id.toInt())
                .build()
        )
    }

    override fun showInfoAboutNotSupportedDevice() {
        MaterialDialog(requireContext()).show {
            message(R.string.too_old_device)
            positiveButton(R.string.common_button_ok) {
                // OK leaves the screen through the activity's back handling; if the fragment is
                // already detached, activity is null and nothing happens.
                activity?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        setupCategoryList()
    }

    private fun onCategoryClick(virtualEventsCategory: VirtualEventsCategory) {
        presenter.onCategoryItemClick(virtualEventsCategory)
    }

    /**
     * Reads the lateinit binding, which initBiding must have assigned before this runs.
     */
    private fun setupCategoryList() {
        binding.categoriesRv.layoutManager = LinearLayoutManager(context)
        binding.categoriesRv.adapter = categoryAdapter
    }
}
