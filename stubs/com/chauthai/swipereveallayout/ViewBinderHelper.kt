// Stand-in for the SwipeRevealLayout library's ViewBinderHelper (not served here): remembers, per
// item id, whether its SwipeRevealLayout is open and whether swiping is locked, and puts a recycled
// layout back in that state when bind() gives it an id. With setOpenOnlyOne(true), opening one
// item closes the others.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val openIds = mutableSetOf<String>()
    private val lockedIds = mutableSetOf<String>()
    private val layoutsById = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        // A recycled layout leaves the id it showed before.
        layoutsById.values.removeAll { it === swipeLayout }
        layoutsById[id] = swipeLayout

        swipeLayout.onOpenedChanged = null
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.isDragLocked = id in lockedIds
        swipeLayout.onOpenedChanged = { opened -> onOpenedChanged(id, opened) }
    }

    fun lockSwipe(vararg ids: String) = setLocked(ids, true)

    fun unlockSwipe(vararg ids: String) = setLocked(ids, false)

    private fun setLocked(ids: Array<out String>, locked: Boolean) {
        for (id in ids) {
            if (locked) lockedIds.add(id) else lockedIds.remove(id)
            layoutsById[id]?.isDragLocked = locked
        }
    }

    private fun onOpenedChanged(id: String, opened: Boolean) {
        if (!opened) {
            openIds.remove(id)
            return
        }
        if (openOnlyOne) {
            for (otherId in openIds.toList()) {
                openIds.remove(otherId)
                layoutsById[otherId]?.close(true)
            }
        }
        openIds.add(id)
    }
}
