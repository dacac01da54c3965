/*
 * Header entry of the update info list, holding the version name, the update date and whether an
 * update is available.
 */
package pl.lorlalio.screen.updateinfo.infoitems

import java.time.ZonedDateTime

class UpdateHeaderItem(
    val versionName: String,
    val updateDate: ZonedDateTime,
    val updateIsAvailable: Boolean
) : UpdateInfoItem {

    override val updateInfoViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 123675
    }
}
