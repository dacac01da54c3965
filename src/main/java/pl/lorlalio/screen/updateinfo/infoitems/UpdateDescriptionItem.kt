/*
 * Description entry of the update info list, carrying its text and its new and attention flags.
 */
package pl.lorlalio.screen.updateinfo.infoitems

class UpdateDescriptionItem(
    val description: String,
    val isNew: Boolean,
    val isAttention: Boolean
) : UpdateInfoItem {

    override val updateInfoViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 1423409
    }
}
