package pl.lorlalio.screen.virtualevents.categories

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.os.SystemInfoProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory
import pl.lorlalio.communication.network.MiscCommunicationService

class VirtualEventCategoriesPresenter(
    val miscCommunicationService: MiscCommunicationService,
    val resourcesProvider: ResourcesProvider,
    val systemInfoProvider: SystemInfoProvider
) : BaseMVPPresenter<VirtualEventCategoriesView>() {

    private val viewModel: VirtualEventCategoriesViewModel =
        VirtualEventCategoriesViewModel(resourcesProvider)

    /**
     * Runs on every attach. Categories cached in viewModel are reused, so a reattach makes no new
     * request.
     */
    override fun onAttachView(view: VirtualEventCategoriesView) {
        super.onAttachView(view)

        // The OS check comes first. An unsupported device never loads categories.
        if (systemInfoProvider.areVirtualSportSupportedByOS()) {
            // Null means nothing has loaded yet. An empty list still counts as loaded and is not
            // fetched again.
            viewModel.virtualCategories?.run {
                onCategoriesLoaded(this)
            } ?: miscCommunicationService.getVirtualEventsCategories()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    ::onCategoriesLoaded,
                    ::onLoadFailed
                )
        } else {
            view.showInfoAboutNotSupportedDevice()
        }
    }

    /**
     * The result is cached before it is shown. The view may already be detached, so it is updated
     * only if present.
     */
    private fun onCategoriesLoaded(categories: List<VirtualEventsCategory>) {
        viewModel.virtualCategories = categories
        view?.showCategories(categories)
    }

    /**
     * Nothing is cached on failure, so the next attach requests the categories again.
     */
    private fun onLoadFailed(throwable: Throwable) {
        // errors are ignored, no categories are shown
    }

    fun onCategoryItemClick(virtualEventsCategory: VirtualEventsCategory) {
        view?.showEventsInWebView(virtualEventsCategory)
    }
}
