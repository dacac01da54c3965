/*
 * Turns the event rooms query response into ChatRoomInfo items. For each entry it takes the
 * live-room variant when present, otherwise the pregame one, and drops entries that match neither.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.EventRoomsQuery
import pl.lorlalio.communication.model.chat.ChatRoomInfo

internal object RoomsListMapper : Function<ApolloResponse<EventRoomsQuery.Data>, List<ChatRoomInfo>> {

    override fun apply(response: ApolloResponse<EventRoomsQuery.Data>): List<ChatRoomInfo> {
        // Null data or a null room list yields an empty list rather than an error.
        return response.data?.eventRooms?.mapNotNull {
            it.onEventLiveRoomInfo?.run(::ChatRoomInfo) ?: it.onEventPregameRoomInfo?.run(
                ::ChatRoomInfo
            )
        } ?: emptyList()
    }
}
