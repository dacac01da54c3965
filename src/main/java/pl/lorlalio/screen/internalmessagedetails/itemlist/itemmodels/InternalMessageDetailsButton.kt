/*
 * List item for a labelled button whose url is stored but never read by the button holder.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels

class InternalMessageDetailsButton(
    val name: String,
    val url: String
) : InternalMessageDetailsItem() {
    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 519283
    }
}
