/*
 * Groups bonus offers into active, history and queue lists and turns them into Bonus models with
 * one status per list.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.communication.model.BonusStatus

class BonusListAPI(
    val active: List<BonusAPI>,
    val history: List<BonusAPI>,
    val queue: List<BonusAPI>
) {

    /**
     * The output keeps the order active, history, queue, and queued offers become WAITING.
     */
    fun toBonusList(): List<Bonus> = ArrayList<Bonus>().apply {
        active.forEach { add(it.toBonus(BonusStatus.ACTIVE)) }
        history.forEach { add(it.toBonus(BonusStatus.HISTORY)) }
        queue.forEach { add(it.toBonus(BonusStatus.WAITING)) }
    }

    fun toTaxFactorPromoList(): List<Bonus> = ArrayList<Bonus>().apply {
        active.forEach { add(it.toBonus(BonusStatus.TAX_FACTOR)) }
    }

}
