/*
 * Orders events by ascending start date, so a null event sorts before any non-null one.
 */
package pl.lorlalio.common.comparator

import pl.lorlalio.communication.model.Event

class EventZonedDateTimeComparator : Comparator<Event> {
    override fun compare(event1: Event?, event2: Event?): Int {
        if (event2 == null) return 1
        if (event1 == null) return -1
        return event1.startDate.compareTo(event2.startDate)
    }
}
