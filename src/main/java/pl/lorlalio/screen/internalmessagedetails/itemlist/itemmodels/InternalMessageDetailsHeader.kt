/*
 * List item with a title and a nullable image url; the header holder hides the image when the url
 * is blank.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels

class InternalMessageDetailsHeader(
    val title: String,
    val imageUrl: String?
) : InternalMessageDetailsItem() {
    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE = 159215
    }
}
