/*
 * Keeps the bonus screen's state across view attachments and turns the raw bonus list into display
 * items for the selected tab. The presenter sets managedOfferId and bonusActionStatus when an
 * action starts or succeeds; clearBonusFields and removeManagedBonus reset them once the result
 * has been applied.
 */
package pl.lorlalio.screen.bonuslist

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.communication.model.BonusStatus
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.screen.bonuslist.items.ActivateBonusWarningItem
import pl.lorlalio.screen.bonuslist.items.BaseBonusListItem
import pl.lorlalio.screen.bonuslist.items.BonusItem

class BonusListViewModel(
    var selectedFilter: BonusListFilterType = BonusListFilterType.ACTIVE,
    var bonusList: List<Bonus> = emptyList(),
    var manageBonusRequest: Disposable? = null,
    var manageBonusError: Throwable? = null,
    var managedOfferId: Long? = null,
    var bonusActionStatus: Boolean? = null
) : BaseViewModel() {

    fun clearBonusFields() {
        managedOfferId = null
        // bonusActionStatus is set only to true or null by the presenter, so null means no success
        // is waiting to be handled.
        bonusActionStatus = null
    }

    fun countWaitingBonuses(): Int = bonusList.count { it.status == BonusStatus.WAITING }

    fun getBonusListForCurrentFilter(): List<BaseBonusListItem> {
        return bonusList
            .run {
                // ACTIVE keeps TAX_FACTOR and ACTIVE bonuses in server order. WAITING is sorted by
                // validTo, earliest first. HISTORY is sorted by statusUpdatedAt, newest first.
                when (selectedFilter) {
                    BonusListFilterType.ACTIVE -> filter {
                        it.status == BonusStatus.TAX_FACTOR || it.status == BonusStatus.ACTIVE
                    }
                    BonusListFilterType.WAITING -> filter {
                        it.status == BonusStatus.WAITING
                    }
                        .sortedBy { it.validTo }
                    BonusListFilterType.HISTORY -> filter {
                        it.status == BonusStatus.HISTORY
                    }
                        .sortedByDescending { it.statusUpdatedAt }
                }
            }
            .mapTo(mutableListOf<BaseBonusListItem>()) {
                // The flag is false for every item while any ACTIVE or TAX_FACTOR wager bonus
                // exists; it is recomputed for each item.
                BonusItem(it, !hasActiveWaggerBonus())
            }
            .apply {
                // Example: with one ACTIVE wager bonus and two WAITING bonuses, the WAITING tab
                // yields the warning followed by both bonuses. An empty WAITING tab gets no
                // warning.
                if (hasActiveWaggerBonus() &&
                    BonusListFilterType.WAITING == selectedFilter &&
                    isNotEmpty()
                ) {
                    add(0, ActivateBonusWarningItem())
                }
            }
    }

    fun hasActiveWaggerBonus(): Boolean = bonusList.any {
        (it.status == BonusStatus.TAX_FACTOR || it.status == BonusStatus.ACTIVE)
                && it.offerType == PromotionType.WAGER_BONUS
    }

    fun isManageBonusRequestInProgress(): Boolean = isRequestInProgress(manageBonusRequest)

    fun removeManagedBonus() {
        // With no managed id it returns early without clearing bonusActionStatus.
        val offerId = managedOfferId ?: return

        // Removes every entry with that offerId, duplicates included.
        bonusList = bonusList.filter { it.offerId != offerId }
        clearBonusFields()
    }
}
