/*
 * Models a tree of list rows and maps nodes to and from flat row positions. Each child takes one
 * row, followed by its own visible rows when it is an expanded section. expand and collapse only
 * flip a flag, so the caller must notify the view around the change.
 */
package pl.lorlalio.common.customview.expandablerecycler

import pl.lorlalio.screen.common.model.RecyclerViewItem

abstract class ExpandableItem(children: List<ExpandableItem> = listOf(), expanded: Boolean = false) :
    RecyclerViewItem {
    /**
     * Not set in this class; the adapter's assignParents links descendants after items are set.
     */
    var parent: ExpandableItem? = null
    var children: List<ExpandableItem> = children
    var isExpanded: Boolean = expanded
        private set
    var isExpandable: Boolean = true

    abstract val itemId: Long

    val isSection: Boolean
        get() = children.isNotEmpty()

    /**
     * Each child adds one row plus its own visible rows; e.g. an expanded section with two leaf
     * children and one collapsed section gives 2 + 0 + 1 = 3.
     */
    val visibleItemCount: Int
        get() = if (isSection && isExpanded) children.map { it.visibleItemCount + 1 }.sum() else 0

    fun collapse() {
        isExpanded = false
    }

    fun expand() {
        isExpanded = true
    }

    /**
     * Positions are relative to the first row below this node, so child 0 is 0. On the
     * always-expanded root this equals the adapter position. Returns -1 for leaves, collapsed
     * nodes and items that are not found.
     */
    fun getChildPosition(item: ExpandableItem): Int {
        if (visibleItemCount == 0) return -1

        var position = 0
        for (child in this.children) {
            if (child == item) return position

            val childPosition = child.getChildPosition(item)
            if (childPosition > -1) return position + 1 + childPosition

            position += child.visibleItemCount + 1
        }
        return -1
    }

    /**
     * A null itemId never matches any child, so the search returns null.
     */
    fun getChildPositionForId(itemId: Long?): Int? {
        if (visibleItemCount == 0) return null

        var position = 0
        for (child in this.children) {
            val childItemId = child.itemId
            if (itemId == null || childItemId != itemId) {
                val childPosition = child.getChildPositionForId(itemId)
                if (childPosition != null) return position + 1 + childPosition

                position += child.visibleItemCount + 1
            } else {
                return position
            }
        }
        return null
    }

    /**
     * Walks children while subtracting each child's row span. E.g. with children A (expanded, rows
     * a1 and a2) and B, position 2 enters A as 1, skips a1 and returns a2. Positions out of range
     * return this node.
     */
    fun getItemAtPosition(position: Int): ExpandableItem {
        var pos = position
        if (pos < 0 || pos > visibleItemCount || visibleItemCount == 0) return this

        for (child in this.children) {
            if (pos == 0) return child

            if (child.visibleItemCount >= pos) return child.getItemAtPosition(pos - 1)

            pos -= (child.visibleItemCount + 1)
        }

        return this
    }
}
