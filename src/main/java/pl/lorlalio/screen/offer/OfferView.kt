package pl.lorlalio.screen.offer

import java.time.LocalDate
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseView
import pl.lorlalio.screen.common.eventslistbase.sportfilter.SportFilterItem

interface OfferView : EventsListBaseView {

    fun showCategoryOffer(sportId: Int, sportName: String, tableWidgetId: Long?)
    fun showSportFilter(sportFilterItems: List<SportFilterItem>, selectedId: Int)
    fun hideSportFilter()
    /**
     * selectedDate is nullable, so the dates can be shown with none chosen.
     */
    fun showDatesFilters(dates: List<LocalDate>, selectedDate: LocalDate?)
    fun updateEvents(events: List<ExpandableItem>)
}
