/*
 * Maps chat room kinds to the query layer's RoomType and from event list types, and builds room
 * keys that prefix the room id with its type.
 */
package pl.lorlalio.communication.model.chat

import pl.lorlalio.communication.model.EventsListType
import pl.lorlalio.type.RoomType

enum class ChatRoomType {
    EVENT_LIVE, EVENT_PREGAME, MAIN;

    fun toRoomIdWithRoomType(roomId: String): String = when (this) {
        EVENT_LIVE -> RoomType.EVENT_LIVE.toString() + ":" + roomId
        EVENT_PREGAME -> RoomType.EVENT_PREGAME.toString() + ":" + roomId
        // MAIN ignores roomId and always yields "main"; for example EVENT_LIVE with "42" yields
        // the RoomType's string form followed by ":42".
        MAIN -> "main"
    }

    fun toRoomType() : RoomType {
        return when (this) {
            EVENT_LIVE -> RoomType.EVENT_LIVE
            EVENT_PREGAME -> RoomType.EVENT_PREGAME
            MAIN -> RoomType.MAIN
        }
    }

    companion object {
        fun fromEventType(eventType: EventsListType): ChatRoomType = when (eventType) {
            EventsListType.PREGAME -> EVENT_PREGAME
            EventsListType.LIVE -> EVENT_LIVE
        }
    }
}
