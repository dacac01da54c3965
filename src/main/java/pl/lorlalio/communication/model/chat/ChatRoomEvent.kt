/*
 * Flattens a room event fragment into plain fields. The live flag comes from the caller, not the
 * fragment.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.fragment.RoomEventFragment

data class ChatRoomEvent(
    val categoryName: String,
    val eventId: Long,
    val eventName: String,
    val parentName: String,
    val sportId: Long,
    val sportName: String,
    val isLive: Boolean
) {
    constructor(roomEventFragment: RoomEventFragment, isLiveEvent: Boolean) : this(
        categoryName = roomEventFragment.categoryName,
        eventId = roomEventFragment.eventId.toLong(),
        eventName = roomEventFragment.eventName.replace(" (live)", ""),
        parentName = roomEventFragment.parentName,
        sportId = roomEventFragment.sportId.toLong(),
        sportName = roomEventFragment.sportName,
        isLive = isLiveEvent
    )
}
