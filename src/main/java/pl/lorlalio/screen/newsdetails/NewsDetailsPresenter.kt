/*
 * Loads a news article by the last segment of the current URL and decides how to show it. An
 * external link goes to the browser, init-data articles without events open as a webview URL
 * carrying the chat token, and all others render their HTML. When a session token is stored but no
 * chat token is held yet, a customer token is fetched first, and the content is shown whether or
 * not that fetch succeeds. The presenter also serves the webview bridge: it adds and removes
 * coupon outcomes, reports selected outcomes, runs direct HTTP requests and forwards sportsbook
 * links. Each coupon change is broadcast, and the receiver registered while a view is attached
 * reloads the coupon snapshot and refreshes the webview betslip.
 */
package pl.lorlalio.screen.newsdetails

import android.os.Bundle
import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.parser.RedirectionUrlParser
import pl.lorlalio.common.parser.UrlAction
import pl.lorlalio.common.parser.UrlParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.NewsDetails
import pl.lorlalio.communication.model.WebOutcome
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.SimpleCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService

class NewsDetailsPresenter(
        val communicationService: CommunicationService,
        val resourcesProvider: ResourcesProvider,
        val urlParser: UrlParser,
        val couponProvider: CouponProvider,
        val eventsBroadcaster: EventsBroadcaster,
        val fastCouponProvider: FastCouponProvider,
        val simpleCommunicationService: SimpleCommunicationService,
        val miscCommunicationService: MiscCommunicationService,
        val analyticsService: AnalyticsService,
        val persistenceStore: PersistenceStore,
        val systemService: SystemService,
        val webOutcomesSerializer: WebOutcomesSerializer
) : BaseMVPPresenter<NewsDetailsView>() {

    /**
     * Snapshot taken at construction; onEventReceived replaces it after each coupon-change
     * broadcast, because replaceCouponItem works on the provider rather than on this reference.
     */
    private var coupon: Coupon = couponProvider.currentCoupon
    private var newsDetails: NewsDetails? = null
    /**
     * Null until a customer token arrives; it is appended to init-data URLs and passed to HTML
     * content.
     */
    private var chatSessionToken: String? = null
    private var lastWebviewUrl: String = ""

    private fun appendChatToken(url: String): String {
        // Adds t as a new or extra query parameter: with token X, "a/b" becomes "a/b?t=X" and
        // "a?p=1" becomes "a?p=1&t=X".
        return if (chatSessionToken != null) {
            "$url${if (url.contains("?")) "&" else "?"}t=$chatSessionToken"
        } else {
            url
        }
    }

    private fun addEventToCoupon(
            event: Event,
            gameId: Long,
            outcomeId: Long
    ) {
        // A repeated outcome adds nothing, but the broadcast below still fires, so the betslip is
        // refreshed either way.
        if (!coupon.containsItemWithOutcomeId(outcomeId)) {
            if (coupon.isLimitReachedForEvent(event.id)) {
                view?.displayLimitReachedError(coupon.betLimit)
            } else if (coupon.containsVirtualEventItem()) {
                // Mixing with a virtual event is not done directly; only the user's confirmation
                // in the dialog triggers a replace instead.
                view?.displayEventMixedError {
                    replaceCouponItemAndNotify(event, gameId, outcomeId)
                }
            } else {
                val couponItem = coupon.handleAddItemToCoupon(event, outcomeId, gameId)
                couponItem?.let {
                    analyticsService.logEvent(AddEventToCouponEvent(it))
                }
            }
        }
        // 1: coupon changed
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

    /**
     * Falls back to an empty string when the parser finds no last part, and that empty slug is
     * still requested.
     */
    private fun getLastUrlPart() = urlParser.lastPartOfUrl ?: ""

    private fun getInitDataUrl(): String? {
        // Requires newsDetails to be loaded, because the !! throws otherwise.
        return newsDetails!!.getInitData()?.let { appendChatToken(it) }
    }

    private fun handleNewsDetailsError(throwable: Throwable) {
        if (throwable is ForbetCommunicationException) {
            // A missing article is opened in the browser at the full URL instead of showing an
            // error.
            if (throwable.code == 404) {
                view?.openUrlInBrowser(urlParser.fullUrlWithArguments)
            } else {
                view?.showErrorDialog(throwable.message!!)
            }
        } else {
            view?.showErrorDialog(resourcesProvider.getString(R.string.common_error_unknown_with_code))
        }
        // Loading is hidden on every error branch.
        view?.hideLoading()
    }

    private fun getCustomerToken() {
        communicationService.getCustomerToken()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ token ->
                    onCustomerTokenReceived(token)
                }, {
                    // A failed token request still shows the content, just without a chat token.
                    onCustomerTokenReceived(null)
                })
    }

    private fun onNewsDetailsLoaded(newsDetails: NewsDetails?) {
        this.newsDetails = newsDetails
        // The elvis branch runs whenever this chain yields null: no details, no external URL, or
        // no attached view. Only a browser open that actually happens skips showing content.
        newsDetails?.let { newsDetails ->
            newsDetails.getDataExternal()?.let { url ->
                view?.openUrlInBrowser(url)
            }
        } ?: run {
            // A customer token is fetched only when a session token is stored and no chat token is
            // held yet.
            if (chatSessionToken == null && persistenceStore.sessionToken != null) {
                getCustomerToken()
            } else {
                showNewsContent()
            }
        }
    }

    private fun onCustomerTokenReceived(customerToken: String?) {
        customerToken?.let {
            persistenceStore.setChatSessionToken(it)
            chatSessionToken = it
        }
        showNewsContent()
    }

    private fun replaceCouponItemAndNotify(
            event: Event,
            gameId: Long,
            outcomeId: Long
    ) {
        couponProvider.replaceCouponItem(event, outcomeId, gameId)
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.showCoupon()
    }

    private fun showNewsContent() {
        // Init-data articles without events open as a URL; otherwise the HTML is shown, and with
        // no HTML nothing is displayed.
        if (newsDetails?.getInitData() != null && newsDetails?.events.isNullOrEmpty()) {
            view?.openUrlInWebview(getInitDataUrl()!!)
        } else {
            newsDetails?.htmlContent?.let {
                view?.openHtmlInWebview(it, chatSessionToken ?: "", systemService.isDarkModeEnabled())
            }
        }
    }

    internal fun onEventReceived(action: Int, data: Bundle?) {
        when (action) {
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                // Reloads the coupon from the provider so later add and remove calls work on the
                // current one.
                coupon = couponProvider.currentCoupon
                view?.refreshWebviewBetslip()
            }
        }
    }

    override fun onAttachView(view: NewsDetailsView) {
        super.onAttachView(view)
        // Receiving starts here and ends in onDetachView, so coupon changes refresh the betslip
        // only while a view is attached.
        eventsBroadcaster.registerReceiver(this::onEventReceived)
        getNewsDetails()
    }

    override fun onDetachView() {
        eventsBroadcaster.unregisterReceiver(this::onEventReceived)
        super.onDetachView()
    }


    // ===============================================================================================================
    // PUBLIC
    // ===============================================================================================================


    fun getNewsDetails() {
        view?.showLoading()
        communicationService.getNewsDetails(getLastUrlPart(), systemService.isDarkModeEnabled())
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ newsDetails ->
                    onNewsDetailsLoaded(newsDetails)
                }, { throwable ->
                    handleNewsDetailsError(throwable)
                })
    }

    /**
     * Lists each coupon item as event, game and outcome ids and turns that list into a single
     * string through the serializer.
     */
    fun getSelectedOutcomes(): String {
        val list = mutableListOf<WebOutcome>()
        coupon.allItems.map { couponItem ->
            list.add(WebOutcome(couponItem.eventId, couponItem.gameId, couponItem.outcome.id))
        }
        return webOutcomesSerializer.deserializeOutcomes(list)
    }

    /**
     * The id ties the asynchronous answer to its request. Success passes the body with an empty
     * error; failure passes an empty body with the error message, or an empty string if there is
     * none.
     */
    fun handleNativeFetchRequest(id: String, url: String, method: String, body: String?, addXOddsSession: Boolean) {
        communicationService.makeDirectHttpRequest(url, method, body, addXOddsSession)
          .compose(RxTransformers.applySingleIoSchedulers())
          .subscribe({ fetched ->
              view?.onDirectRequestFetched(fetched, "", id)
          }, {
              view?.onDirectRequestFetched("", it.message ?: "", id)
          })
    }

    fun handleWebviewRequest(url: String) {
        // Only sportsbook links are considered, and contains matches the host anywhere in the
        // string.
        if (url.contains("https://m.sportsbook.example/") || url.contains("https://sportsbook.example/")) {
            val last = RedirectionUrlParser(url).lastPartOfUrl
            val action = RedirectionUrlParser(url).getAction()
            // Forwarded only for known non-offer actions, for URLs other than the init-data page,
            // and for last segments without a dot, so ".../style.css" (last part "style.css") is
            // ignored. Reaching getInitDataUrl here needs loaded newsDetails.
            if (action !== UrlAction.UNKNOWN &&
              action !== UrlAction.OFFER && url != getInitDataUrl() &&
              last != null && !last.contains(".")
            ) {
                lastWebviewUrl = url
                view?.handleUrl(url)
            }
        }
    }

    /**
     * The caller owns the returned Disposable. The event is fetched by id before adding; failures
     * with a message show a quick info, and others are silent.
     */
    fun onAddOutcome(data: String): Disposable {
        val outcome = webOutcomesSerializer.serializeOutcome(data)
        return communicationService.getEventDetails(outcome.eventId)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ event ->
                    addEventToCoupon(event, outcome.gameId, outcome.outcomeId)
                }, { throwable: Throwable ->
                    throwable.message?.let {
                        view?.showQuickInfo(it)
                    }
                })
    }

    fun onRemoveOutcome(data: String) {
        val outcome = webOutcomesSerializer.serializeOutcome(data)
        // Removal is keyed by the event id alone, not the outcome id.
        val couponItem = coupon.removeItemFromCoupon(outcome.eventId)
        couponItem?.let {
            analyticsService.logEvent(RemoveEventFromCouponEvent(couponItem))
        }
        // Broadcast even when nothing was removed.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
    }

}
