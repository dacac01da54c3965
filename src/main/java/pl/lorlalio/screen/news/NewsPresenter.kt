/*
 * Loads paged news items and binds sports events attached to them to the coupon, acting as the
 * presenter for a NewsView. Attaching the view first fetches pregame game types and then, whether
 * or not that fetch succeeds, the first news page. Later pages load when onNewsItemVisible nears
 * the end of the loaded items. Outcome taps change the shared coupon and broadcast
 * ACTION_COUPON_CHANGED. The cached coupon is re-read from couponProvider only when that broadcast
 * arrives. newsItems accumulates across pages, and view callbacks index it by position.
 */
package pl.lorlalio.screen.news

import android.os.Bundle
import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.NewsItem
import pl.lorlalio.communication.model.NewsPage
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.network.MiscCommunicationService

class NewsPresenter (
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider,
    val couponProvider: CouponProvider,
    val eventsBroadcaster: EventsBroadcaster,
    val fastCouponProvider: FastCouponProvider,
    val miscCommunicationService: MiscCommunicationService,
    val analyticsService: AnalyticsService) : BaseMVPPresenter<NewsView>() {

    companion object {
        /**
         * Page size requested from the server, also used to estimate how many items have been
         * loaded.
         */
        const val NEWS_AMOUNT_PER_PAGE = 20
        /**
         * A new page is requested once a visible position is fewer than this many items from the
         * end of the loaded pages.
         */
        const val LOADING_NEWSES_BORDER = 5
    }

    private var currentPage: Int = 0
    private val newsItems: MutableList<NewsItem> = mutableListOf()
    private var newsDisposable: Disposable? = null
    /**
     * Snapshot of the provider's coupon, replaced in onEventReceived whenever the coupon changes.
     */
    private var coupon: Coupon = couponProvider.currentCoupon
    /**
     * Starts unbounded so the first request is never blocked before the server reports the real
     * page count.
     */
    private var totalPages: Int = Int.MAX_VALUE


    /**
     * Returns the first loaded event whose games contain gameId, or null when no news item carries
     * such a game.
     */
    private fun findEventByGameId(gameId: Long): Event? {
        return newsItems.map { it.event }.find { it?.games?.any { it.id == gameId } == true }
    }

    private fun loadGameTypes() {
        miscCommunicationService.getGameTypesDetails(listOf(EventsListType.PREGAME))
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({onGameTypesLoaded(it)}, {onGameTypesLoadFailed(it)})
    }

    private fun loadNextNewsPage() {
        // The disposable is null or disposed when no request is in flight (RxJava marks it
        // disposed after success or error), so this blocks duplicate page requests and stops past
        // the last page.
        if (newsDisposable?.isDisposed != false && currentPage < totalPages) {
            view?.displayLoadingCell()
            newsDisposable = communicationService
                .getNewsPage(currentPage, NEWS_AMOUNT_PER_PAGE)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { onNewsPageLoaded(it) },
                    { onNewsPageLoadFailed(it) })
        }
    }

    private fun onGameTypesLoadFailed(throwable: Throwable) {
        throwable.message?.let {  view?.showQuickInfo(it) }
        // A failed game-type load still starts the news load, so the list appears without
        // game-type details.
        loadNextNewsPage()
    }

    private fun onGameTypesLoaded(gameTypes: List<GameType>) {
        view?.updateGameTypes(gameTypes)
        loadNextNewsPage()
    }

    private fun onNewsPageLoadFailed(throwable: Throwable) {
        if (throwable is ForbetCommunicationException) {
            // Server communication errors show their own message; any other failure shows a
            // generic string.
            view?.showErrorDialog(throwable.message!!)
        } else {
            view?.showErrorDialog(resourcesProvider.getString(R.string.common_error_unknown_with_code))
        }
        // Items already loaded stay on screen after a failed later page; the empty state appears
        // only when nothing was ever loaded.
        if (newsItems.isEmpty()) {
            view?.showEmptyState()
        }
        view?.hideLoading()
    }

    private fun onNewsPageLoaded(newsPage: NewsPage) {
        newsItems.addAll(newsPage.newsItems)
        // The next page is taken from the response's page number rather than a local counter.
        currentPage = newsPage.page + 1
        totalPages = newsPage.totalPages
        if (newsItems.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showNewsList(newsItems)
        }
    }

    override fun onAttachView(view: NewsView) {
        super.onAttachView(view)
        // The receiver is registered before selections are pushed and before loading starts, so
        // coupon changes made from now on reach this screen.
        eventsBroadcaster.registerReceiver(::onEventReceived)
        view.reloadEventsWithOutcomesSelections(coupon.allOutcomesIds)
        loadGameTypes()
    }

    override fun onDetachView() {
        eventsBroadcaster.unregisterReceiver(::onEventReceived)
        super.onDetachView()
    }

    private fun replaceOutcomes(gameId: Long, outcomeId: Long) {
        couponProvider.replaceCouponItem(findEventByGameId(gameId), outcomeId, gameId)
        // Other screens holding the coupon are told to refresh after the replacement.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)

        view?.showCoupon()
    }

    internal fun onEventReceived(intent: Int, data: Bundle?) {
        // Only coupon changes are handled; every other broadcast action is ignored.
        when (intent) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                coupon = couponProvider.currentCoupon
                view?.reloadEventsWithOutcomesSelections(coupon.allOutcomesIds)
            }
        }
    }

    fun refreshNewsList() {
        // Disposing the pending request lets the guard in loadNextNewsPage pass, so the refresh
        // starts at page 0 at once.
        newsDisposable?.dispose()
        newsItems.clear()
        currentPage = 0
        loadNextNewsPage()
    }

    fun onNewsItemVisible(position: Int) {
        // After one page, currentPage is 1, so 20 - position < 5 holds from position 16 on.
        // Position 15 gives 5 and does not load.
        if (currentPage * NEWS_AMOUNT_PER_PAGE - position < LOADING_NEWSES_BORDER && newsItems.isNotEmpty()) {
            loadNextNewsPage()
        }
    }

    fun onOutcomeClick(gameId: Long, outcomeId: Long) {
        val event = findEventByGameId(gameId) ?: return

        // Branches are tried in order, so an outcome already on the coupon is removed even if the
        // limit is reached. The mixed-event case only asks the user and defers the replacement to
        // the callback.
        when {
            coupon.containsItemWithOutcomeId(outcomeId) -> {
                val removedCouponItem = coupon.removeItemFromCoupon(event.id)
                removedCouponItem?.let { analyticsService.logEvent(RemoveEventFromCouponEvent(it)) }
            }
            coupon.isLimitReachedForEvent(event.id) -> {
                view?.displayLimitReachedError(coupon.betLimit)
            }
            coupon.containsVirtualEventItem() -> {
                view?.displayEventMixedError { replaceOutcomes(gameId, outcomeId) }
            }
            else -> {
                val couponItem = coupon.handleAddItemToCoupon(event, outcomeId, gameId)
                couponItem?.let { analyticsService.logEvent(AddEventToCouponEvent(it)) }
            }
        }

        // Sent after every branch, including the error prompts, so receivers reload selections
        // from the provider's coupon.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    fun onOutcomeLongClick(gameId: Long, outcomeId: Long) {
        // The event may be null when gameId is not among the loaded items; it is passed on
        // unchanged.
        fastCouponProvider.replaceCouponItem(findEventByGameId(gameId), outcomeId, gameId)
        view?.showFastCouponLayout()
    }

    fun onEventClick(position: Int) {
        newsItems[position].event?.id?.let {
            view?.showEventDetails(it)
        }
    }

    fun onNewsClicked(position: Int) {
        view?.showNewsDetails(newsItems[position].url)
    }

    fun addOutcomeFromFastCouponToCoupon(outcomeId: Long) {
        // Going through onOutcomeClick with an outcome already on the coupon would remove it, so
        // that case returns early.
        if (coupon.containsItemWithOutcomeId(outcomeId)) {
            return
        }
        // Finds the loaded game offering this outcome. The click path then applies the usual limit
        // and mixed-event checks.
        val gameId = newsItems.flatMap { it.event?.games ?: emptyList() }
            .find { it.outcomes?.find { it.id == outcomeId } != null }
            ?.id

        gameId?.let { onOutcomeClick(it, outcomeId) }
    }
}
