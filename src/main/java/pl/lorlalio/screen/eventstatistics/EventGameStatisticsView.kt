/*
 * Lets the presenter ask the screen to show statistics for a booked event id.
 */
package pl.lorlalio.screen.eventstatistics

import pl.lorlalio.base.BaseMVPView

interface EventGameStatisticsView: BaseMVPView {
  fun showEventGameStatistics(bookedEventId: Long)
}
