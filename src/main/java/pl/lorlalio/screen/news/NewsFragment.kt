/*
 * Shows a pull-to-refresh list of news items and passes the list's user actions to a presenter,
 * acting as the view half of an MVP pair. The injected services are only handed on to the
 * presenter built in providePresenter, so initInjects must run before that call or the lateinit
 * reads throw. setUpRecycler wires the adapter's callbacks to presenter methods. The presenter
 * answers through the NewsView overrides, which update the adapter, the swipe spinner and the
 * empty-state group. Navigation goes out through communicationListener as a FragmentAction with a
 * bundle.
 */
package pl.lorlalio.screen.news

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
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.NewsItem
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentNewsBinding
import pl.lorlalio.di.ComponentsProvider

class NewsFragment : BaseMVPFragment<NewsPresenter, NewsView>(), NewsView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Lazy on the fragment, so there is one adapter per fragment instance, and it keeps its data
     * and listeners when the view and binding are recreated.
     */
    private val adapter: NewsAdapter by lazy { NewsAdapter() }

    /**
     * Assigned in initBiding, so any view method that runs before that throws.
     */
    lateinit var binding: FragmentNewsBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentNewsBinding.inflate(layoutInflater)
        return binding
    }

    override fun providePresenter(): NewsPresenter = NewsPresenter(
        communicationService,
        resourcesProvider,
        couponProvider,
        eventsBroadcaster,
        fastCouponProvider,
        miscCommunicationService,
        analyticsService
    )

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        // A swipe only asks the presenter to reload; showNewsList or hideLoading turns the spinner
        // off later.
        binding.swipeNewsLayout.setOnRefreshListener {
            presenter.refreshNewsList()
        }
    }

    private fun setUpRecycler() {
        binding.newsRv.layoutManager = LinearLayoutManager(context)
        binding.newsRv.adapter = adapter
        // Each method reference captures the presenter at this point, so the presenter must
        // already exist when the view is created.
        adapter.setOnBindViewHolderListener(presenter::onNewsItemVisible)
        adapter.onItemClickedListener = presenter::onNewsClicked
        adapter.gameOutcomeClickListener = presenter::onOutcomeClick
        adapter.gameOutcomeLongClickListener = presenter::onOutcomeLongClick
        adapter.eventClickListener = presenter::onEventClick
    }

    override fun showNewsList(news: List<NewsItem>) {
        adapter.updateNewsList(news)
        // An empty list leaves the empty-state group as it was; only showEmptyState makes it
        // visible.
        if (news.isNotEmpty()) {
            binding.emptyStateGroup.visibility = View.GONE
        }
        binding.swipeNewsLayout.isRefreshing = false
    }

    override fun displayLoadingCell() {
        adapter.setLoading(true)
    }

    /**
     * Clears both loading signals: the swipe spinner and the adapter's loading cell that
     * displayLoadingCell turned on.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.swipeNewsLayout.isRefreshing = false
        adapter.setLoading(false)
    }

    override fun showNewsDetails(url: String) {
        // Only the URL is sent, under IntentConstants.NEWS_URL; this fragment does not open it
        // itself.
        communicationListener.invoke(FragmentAction.SHOW_NEWS_DETAILS, BundleBuilder().putString(IntentConstants.NEWS_URL, url).build())
    }

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        dialogManager.displayEventMixedError(onReplaceItemsClicked)
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        dialogManager.displayLimitReachedError(maxBetSlipCount)
    }

    override fun showFastCouponLayout() {
        communicationListener.invoke(FragmentAction.SHOW_FAST_COUPON, Bundle.EMPTY)
    }

    override fun showEventDetails(eventId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_EVENT_DETAILS,
            BundleBuilder().putLong(IntentConstants.EVENT_ID, eventId).build()
        )
    }

    override fun reloadEventsWithOutcomesSelections(selections: List<Long>) {
        adapter.reloadEventsWithOutcomesSelection(selections)
    }

    override fun updateGameTypes(gameTypes: List<GameType>) {
        adapter.gameTypes = gameTypes
    }

    /**
     * Not part of NewsView; it lets code that holds this fragment pass an outcome picked in the
     * fast coupon on to the presenter.
     */
    fun addOutcomeToCouponFromFastCoupon(outcomeId: Long) {
        presenter.addOutcomeFromFastCouponToCoupon(outcomeId)
    }

    override fun showEmptyState() {
        binding.emptyStateGroup.visibility = View.VISIBLE
    }

}
