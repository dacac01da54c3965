/*
 * Wraps the updated room message from each message-updated subscription event in a
 * ChatMessageChanges. A response lacking data throws and surfaces as an Rx error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.MessageUpdatedSubscription
import pl.lorlalio.communication.model.chat.ChatMessageChanges

internal object MessageChangesMapper : Function<ApolloResponse<MessageUpdatedSubscription.Data>, ChatMessageChanges> {

    override fun apply(response: ApolloResponse<MessageUpdatedSubscription.Data>): ChatMessageChanges {
        return response.data!!.roomMessageUpdated.run(::ChatMessageChanges)
    }
}
