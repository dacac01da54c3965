/*
 * Rendering calls the presenter makes for one event's games, outcome highlighting and coupon
 * errors.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.Game

interface EventDetailsShortcutView : BaseMVPView {

    fun setEventName(eventName: String)

    fun showGames(games: List<Game>)

    fun hideLayout()

    fun updateOutcomesSelection(outcomesId: List<Long>)

    fun showGoToOfferButton()

    fun showLiveEventDetailsView(eventId: Long, eventTitle: String)

    fun displayLimitReachedError(maxBetSlipCount: Int)

    /**
     * Invoking the passed lambda replaces the coupon items.
     */
    fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)

}
