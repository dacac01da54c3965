/*
 * Base type for message-details list items, each exposing an integer view type.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels

abstract class InternalMessageDetailsItem {
    abstract val itemViewType: Int
}
