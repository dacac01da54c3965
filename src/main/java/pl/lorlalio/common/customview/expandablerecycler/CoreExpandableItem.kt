/*
 * Hidden root node that starts expanded, so all top-level items count as rows.
 */
package pl.lorlalio.common.customview.expandablerecycler

internal class CoreExpandableItem : ExpandableItem(expanded = true) {
    override val itemId: Long = -1
    override val itemViewType: Int = -1
}
