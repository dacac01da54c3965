/*
 * Converts each message-created subscription event into a list of ChatMessage, one per created
 * message, built from its room message fragment. A response without data throws, and Rx delivers
 * that as an error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.MessageCreatedSubscription
import pl.lorlalio.communication.model.chat.ChatMessage

internal object CreatedMessagesMapper : Function<ApolloResponse<MessageCreatedSubscription.Data>, List<ChatMessage>> {

    override fun apply(response: ApolloResponse<MessageCreatedSubscription.Data>): List<ChatMessage> {
        return response.data!!.roomMessageCreated.messages.map { ChatMessage(it.roomMessageFragment) }
    }
}
