/*
 * A bonus-list item whose view type is always the companion's VIEW_TYPE constant.
 */
package pl.lorlalio.screen.bonuslist.items

class ActivateBonusWarningItem : BaseBonusListItem {
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = -12
    }
}
