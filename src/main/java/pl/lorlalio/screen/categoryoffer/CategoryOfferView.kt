/*
 * Adds the two calls this presenter makes beyond the base list view: replacing list items and
 * showing date filters.
 */
package pl.lorlalio.screen.categoryoffer

import java.time.LocalDate
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseView

interface CategoryOfferView : EventsListBaseView {
    fun updateEvents(events : List<ExpandableItem>)
    fun showDatesFilters(dates: List<LocalDate?>)
}
