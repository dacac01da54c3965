/*
 * Loads one live event by id, shows its name and games on the view, and lets a tap on an outcome
 * add it to or remove it from the current coupon. onViewShowed starts the request. The success
 * callback stores the event in currentEvent, and the outcome and offer click handlers do nothing
 * while it is null. Every toggle ends by broadcasting a coupon change and pushing the coupon's
 * outcome ids back to the view.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.fireproduct.AddEventToCouponEvent
import pl.lorlalio.communication.analytics.events.fireproduct.RemoveEventFromCouponEvent
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.HardcodedProGameType

class EventDetailsShortcutPresenter(
        val liveCommunicationService: LiveCommunicationService,
        val couponProvider: CouponProvider,
        val eventsBroadcaster: EventsBroadcaster,
        val analyticsService: AnalyticsService
) : BaseMVPPresenter<EventDetailsShortcutView>() {

    /**
     * toggleOutcome dereferences this with !!, which is safe only because onOutcomeClick checks it
     * for null first.
     */
    private var currentEvent: Event? = null

    /**
     * Read from the provider at construction and again in onViewShowed; toggles act on this stored
     * reference.
     */
    private var coupon = couponProvider.currentCoupon


    private fun showEventDetails(event: Event) {
        currentEvent = event

        view?.setEventName(event.name)
        view?.hideLoading()

        val proGamesForEvent = HardcodedProGameType.getProGamesForEvent(event)
        // With no games to list, the view offers a jump to the full offer instead.
        if (proGamesForEvent.isEmpty()) {
            view?.showGoToOfferButton()
        } else {
            view?.showGames(proGamesForEvent)
        }
    }

    private fun loadEventDetails(eventId: Long) {
        view?.showLoading()
        // On error, onRequestError shows the message if there is one and hides the layout.
        liveCommunicationService
                .getLiveEventDetails(eventId)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                        { this.showEventDetails(it!!) },
                        { this.onRequestError(it) }
                )
    }

    private fun toggleOutcome(game: Game, outcome: GameOutcome) {
        // Branches are checked in order: an outcome already on the coupon is removed, then the
        // per-event limit blocks adding, then mixing virtual and real events is refused, otherwise
        // the outcome is added.
        when {
            // Removal is by event id, not outcome id; analytics logs only when an item comes back.
            coupon.containsItemWithOutcomeId(outcome.id) ->
                coupon.removeItemFromCoupon(currentEvent!!.id)?.let {
                    analyticsService.logEvent(RemoveEventFromCouponEvent(it))
                }

            coupon.isLimitReachedForEvent(currentEvent!!.id) ->
                view?.displayLimitReachedError(coupon.betLimit)

            // Virtual and real events can't share one coupon
            currentEvent!!.eventType.isVirtualEvent() && coupon.containsRealEventItem() ||
                    currentEvent!!.eventType.isVirtualEvent().not() && coupon.containsVirtualEventItem() ->
                view?.displayEventMixedError {
                    // Runs only if the view invokes the callback; it replaces items through the
                    // provider rather than through the local coupon.
                    replaceOutcomes(game.id, outcome.id)
                }

            else ->
                coupon.handleAddItemToCoupon(currentEvent!!, outcome, game)?.let {
                    analyticsService.logEvent(AddEventToCouponEvent(it))
                }
        }

        // Runs after every branch, including the error ones that leave the coupon unchanged.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.updateOutcomesSelection(coupon.allOutcomesIds)
    }

    private fun onRequestError(error: Throwable) {
        with(error) {
            message?.let { view?.showQuickInfo(it) }
        }
        view?.hideLayout()
    }

    private fun replaceOutcomes(gameId: Long, outcomeId: Long) {
        couponProvider.replaceCouponItem(currentEvent, outcomeId, gameId)
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_COUPON_CHANGED)
        view?.showCoupon()
    }

    fun hideFilterLayout() {
        view?.hideLayout()
    }

    fun onOutcomeClick(gameId: Long, outcomeId: Long) {
        // Unknown game or outcome ids are ignored, and the layout closes after any toggle, even
        // one that ends in an error.
        currentEvent?.getGameWithId(gameId)?.let { game ->
            game.getOutcomeWithId(outcomeId)?.let { outcome ->
                currentEvent?.let {
                    toggleOutcome(game, outcome)
                    view?.hideLayout()
                }
            }
        }
    }

    fun onViewShowed(eventId: Long) {
        loadEventDetails(eventId)
        coupon = couponProvider.currentCoupon
        view?.updateOutcomesSelection(coupon.allOutcomesIds)
    }

    fun openOfferDetailsButtonClicked() {
        currentEvent?.let { event ->
            view?.showLiveEventDetailsView(event.id, event.name)
            view?.hideLayout()
        }
    }

}
