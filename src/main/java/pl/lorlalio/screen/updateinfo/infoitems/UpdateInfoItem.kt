/*
 * Common type for update info entries; each entry reports an integer view type.
 */
package pl.lorlalio.screen.updateinfo.infoitems

interface UpdateInfoItem {
    val updateInfoViewType: Int
}
