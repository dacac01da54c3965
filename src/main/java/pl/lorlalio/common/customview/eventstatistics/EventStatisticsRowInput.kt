/*
 * Holds the data for one statistics row as passed to EventStatisticsView.showRowInputs.
 */
package pl.lorlalio.common.customview.eventstatistics

class EventStatisticsRowInput(
    val rowTitle: String,
    val isServing: Boolean,
    val result: String,
    val score: String?,
    val values: List<String>
)
