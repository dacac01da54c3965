/*
 * Operations the events list presenter calls on its screen: drawing events with the selected
 * outcome ids, dialogs for category, market and login, coupon errors, fast coupon and loading
 * state.
 */
package pl.lorlalio.screen.common.eventslistbase

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogItem
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem

interface EventsListBaseView : BaseMVPView {

  fun showIncomingEventDetailsView(eventId: Long, eventTitle: String)

  fun showEvents(events: List<ExpandableItem>, allOutcomesIds: List<Long>, shouldStartTimer: Boolean)

  fun reloadEventsWithOutcomesSelections(selections: List<Long>)

  fun showLeagueTable(tableLeagueId: Long)

  /**
   * selectedItemId marks the current choice, and sportId identifies which sport the pick applies
   * to.
   */
  fun showSelectCategory2TypeDialog(chooseCountryDialogItems: List<ChooseCountryDialogItem>, selectedItemId: Int, sportId: Int)

  fun showSelectGameTypeDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int, sportId: Long)

  fun showFastCouponLayout()

  fun showLoginToAddEventsToFavouritesDialog()

  fun displayLimitReachedError(maxBetSlipCount: Int)

  /**
   * The callback runs only if the user chooses to replace the coupon's items with the clicked
   * outcome.
   */
  fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)

  fun showLoadingIndicator()

  fun hideLoadingIndicator()
}
