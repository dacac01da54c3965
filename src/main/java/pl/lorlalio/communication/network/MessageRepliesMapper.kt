/*
 * Reads the same single-message query as MessageDetailsMapper but returns only the message's
 * comments, extracted from the details fragment by getCommentsFromRoomMessage. Missing data throws
 * and becomes an Rx error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.GetRoomMessageDetailsQuery
import pl.lorlalio.communication.model.chat.ChatMessage

internal object MessageRepliesMapper : Function<ApolloResponse<GetRoomMessageDetailsQuery.Data>, List<ChatMessage>> {

    override fun apply(response: ApolloResponse<GetRoomMessageDetailsQuery.Data>): List<ChatMessage> {
        return response.data!!.roomMessage.roomMessageDetailsFragment
            .run(ChatMessage.Companion::getCommentsFromRoomMessage)
    }
}
