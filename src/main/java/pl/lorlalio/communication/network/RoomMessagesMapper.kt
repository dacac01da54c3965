/*
 * Turns a room-messages query response into a ChatRoomAllMessages built from the room's chat room
 * fragment. Missing data throws inside the Rx map.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.GetRoomMessagesQuery
import pl.lorlalio.communication.model.chat.ChatRoomAllMessages

internal object RoomMessagesMapper : Function<ApolloResponse<GetRoomMessagesQuery.Data>, ChatRoomAllMessages> {

    override fun apply(response: ApolloResponse<GetRoomMessagesQuery.Data>): ChatRoomAllMessages {
        return response.data!!.room.chatRoomFragment.run(::ChatRoomAllMessages)
    }
}
