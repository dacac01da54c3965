/*
 * Data for one filter row; scaleAnimation makes the count badge pulse when bound.
 */
package pl.lorlalio.screen.common.eventslistbase.sportfilter

class SportFilterItem(
    val itemId: Int,
    val eventsCount: Int,
    val itemTitle: String,
    val itemImageRes: Int,
    var scaleAnimation: Boolean = false
)
