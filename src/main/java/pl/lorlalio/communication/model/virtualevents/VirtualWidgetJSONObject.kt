/*
 * Holds a widget's sport, screen_name, tournament id and chunk list.
 */
package pl.lorlalio.communication.model.virtualevents

class VirtualWidgetJSONObject(
    val sport: String,
    val screen_name: String,
    val unique_tournament_id: Long,
    val chunks: List<VirtualWidgetChunkObject>
)
