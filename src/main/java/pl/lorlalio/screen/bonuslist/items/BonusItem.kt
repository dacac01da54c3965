/*
 * Wraps a Bonus with an activation flag, and takes its view type from the bonus status id.
 */
package pl.lorlalio.screen.bonuslist.items

import pl.lorlalio.communication.model.Bonus

class BonusItem(
    val bonus: Bonus,
    val canActivateBonus: Boolean
) : BaseBonusListItem {

    override val viewType: Int
        get() = bonus.status.id

}
