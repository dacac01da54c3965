/*
 * Screen callbacks the presenter drives: showing the list and its loading indicator, selecting a
 * filter tab, the waiting-bonus count, confirmation dialogs before cancel and reject, and opening
 * a rules URL.
 */
package pl.lorlalio.screen.bonuslist

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.screen.bonuslist.items.BaseBonusListItem

interface BonusListView : BaseMVPView {
    fun hideLoadingListIndicator()
    fun selectFilterTab(filter: BonusListFilterType)
    fun setWaitingBonusesAmount(amount: Int)
    fun showBonusList(bonusList: List<BaseBonusListItem>)
    fun showCancelBonusConfirmationDialog(bonus: Bonus)
    fun showLoadingListIndicator()
    fun showRejectBonusConfirmationDialog(bonusId: Long)
    fun showRulesArticle(url: String)
}
