package pl.lorlalio.screen.banners

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.banners.BannerItemClickedAnalyticsEvent
import pl.lorlalio.communication.model.banner.BannersGroup
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.network.MiscCommunicationService

class BannersOfferPresenter(
    private val miscCommunicationService: MiscCommunicationService,
    private val analyticsService: AnalyticsService,
    private val resourcesProvider: ResourcesProvider,
    private val viewModel: BannersOfferViewModel = BannersOfferViewModel()
) : BaseMVPPresenter<BannersOfferView>() {

    // region Methods

    private fun showBanners() {
        getView()?.hideLoading()
        // Only reached after banners are set. Calling it earlier throws on !!.
        getView()?.showBannersOffer(viewModel.banners!!)
    }

    private fun showError(throwable: Throwable) {
        getView()?.hideLoading()
        // The server-side message is shown when present. Any other error, or a null message, falls
        // back to generic text.
        if (throwable is ForbetCommunicationException) {
            getView()?.showQuickInfo(
                throwable.message
                    ?: resourcesProvider.getString(R.string.common_error_unknown)
            )
        } else {
            getView()?.showQuickInfo(resourcesProvider.getString(R.string.common_error_unknown))
        }
    }

    private fun onBannersLoaded(it: BannersGroup) {
        // Only the carousel part of the group is shown.
        viewModel.banners = it.carousel
        showBanners()
    }

    private fun requestBanners() {
        getView()?.showLoading()
        // The disposable is kept so a later attach can tell the request is still running and not
        // start another.
        viewModel.getBannersHomeRequest = miscCommunicationService.getBanners()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(this::onBannersLoaded, this::showError)
    }

    private fun handleViewModelState() {
        // Cached banners are shown without a network call. If a request is already in flight,
        // nothing happens and its result is shown on completion.
        when {
            viewModel.banners != null -> showBanners()
            !viewModel.isBannersHomeRequestInProgress() -> requestBanners()
        }
    }

    // endregion

    // region Interactor

    fun openBanner(url: String?) {
        // A null URL neither redirects nor logs an analytics event.
        url?.let {
            getView()?.openUrlRedirection(it)
            analyticsService.logEvent(BannerItemClickedAnalyticsEvent(it))
        }
    }

    // endregion

    // region MVP

    override fun onAttachView(view: BannersOfferView) {
        super.onAttachView(view)
        handleViewModelState()
    }

    // endregion

}
