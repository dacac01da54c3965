/*
 * Item with no data of its own that only reports its view type constant.
 */
package pl.lorlalio.screen.updateinfo.infoitems

class UpdateDownloadItem : UpdateInfoItem {

    override val updateInfoViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 12332998
    }
}
