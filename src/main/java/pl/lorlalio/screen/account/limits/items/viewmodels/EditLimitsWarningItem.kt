/*
 * Payload-free list item identified only by its fixed VIEW_TYPE constant.
 */
package pl.lorlalio.screen.account.limits.items.viewmodels

class EditLimitsWarningItem : EditLimitsBaseItem {

    override val itemViewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 81203
    }
}
