/*
 * Hosts the banner list screen. It injects the services and builds the presenter from them. The
 * presenter pushes banners in through showBannersOffer, taps go back through onBannerClick to
 * presenter.openBanner, and opening a URL is handed to the host via communicationListener.
 * providePresenter reads lateinit fields, so initInjects must run before it.
 */
package pl.lorlalio.screen.banners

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
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.model.banner.Banner
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentBannersOfferBinding
import pl.lorlalio.di.ComponentsProvider

class BannersOfferFragment : BaseMVPFragment<BannersOfferPresenter, BannersOfferView>(),
    BannersOfferView {

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    // region Init

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // apply stores the inflated binding in the field that the lifecycle methods below use.
        return FragmentBannersOfferBinding.inflate(layoutInflater).apply { binding = this }
    }

    // endregion

    // region Fields

    lateinit var binding: FragmentBannersOfferBinding

    /**
     * Lazy creation gives one adapter per fragment instance. It outlives view recreation and is
     * attached again in each onViewCreated.
     */
    private val bannersAdapter by lazy {
        BannersOfferAdapter()
    }

    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bannersRv.adapter = bannersAdapter
        // Must be set before the RecyclerView creates any holders, because each holder keeps the
        // listener it was given when it was built.
        bannersAdapter.itemClickListener = ::onBannerClick
        binding.bannersRv.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        // Detaching the adapter on view destruction drops the RecyclerView's link to an adapter
        // that outlives the view.
        binding.bannersRv.adapter = null
        super.onDestroyView()
    }

    // endregion

    // region Callbacks

    private fun onBannerClick(banner: String?) {
        presenter.openBanner(banner)
    }

    // endregion

    // region Method Implementation

    override fun showBannersOffer(banners: List<Banner>) {
        bannersAdapter.banners = banners
        // The whole list is replaced, so a full refresh is used rather than item-level
        // notifications.
        bannersAdapter.notifyDataSetChanged()
    }

    override fun openUrlRedirection(url: String) {
        // The URL travels to the host in a bundle under REDIRECTION_URL, with the OPEN_URL action.
        communicationListener.invoke(
            FragmentAction.OPEN_URL,
            BundleBuilder().putString(IntentConstants.REDIRECTION_URL, url).build()
        )
    }

    // endregion

    // region MVP

    override fun providePresenter(): BannersOfferPresenter {
        return BannersOfferPresenter(miscCommunicationService, analyticsService, resourcesProvider)
    }

    // endregion
}
