/*
 * Converts each comment-added subscription event into chat messages, one ChatMessage per comment
 * built from its comment fragment. A response without data throws inside the Rx map and becomes an
 * error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.CommentsSubscription
import pl.lorlalio.communication.model.chat.ChatMessage

internal object CommentsMapper : Function<ApolloResponse<CommentsSubscription.Data>, List<ChatMessage>> {

    override fun apply(response: ApolloResponse<CommentsSubscription.Data>): List<ChatMessage> {
        return response.data!!.roomMessageCommentAdded.comments.map { ChatMessage(it.messageCommentFragment) }
    }
}
