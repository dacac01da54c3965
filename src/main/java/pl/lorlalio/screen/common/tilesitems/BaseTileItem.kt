/*
 * Common contract for tile list items: each reports an integer view-type key.
 */
package pl.lorlalio.screen.common.tilesitems

interface BaseTileItem {

    val couponSectionViewType: Int
}
