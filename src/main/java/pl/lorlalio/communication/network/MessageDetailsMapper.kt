/*
 * Builds one ChatMessage from the details fragment of a single-message query response, as used by
 * getMessage. Missing data throws and reaches subscribers as an error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.GetRoomMessageDetailsQuery
import pl.lorlalio.communication.model.chat.ChatMessage

internal object MessageDetailsMapper : Function<ApolloResponse<GetRoomMessageDetailsQuery.Data>, ChatMessage> {

    override fun apply(response: ApolloResponse<GetRoomMessageDetailsQuery.Data>): ChatMessage {
        return response.data!!.roomMessage.roomMessageDetailsFragment.run(::ChatMessage)
    }
}
