/*
 * Wraps the updated comment from each reply-updated subscription event in a ChatMessageChanges. A
 * response without data throws and is delivered as an Rx error.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.ReplyUpdatedSubscription
import pl.lorlalio.communication.model.chat.ChatMessageChanges

internal object ReplyChangesMapper : Function<ApolloResponse<ReplyUpdatedSubscription.Data>, ChatMessageChanges> {

    override fun apply(response: ApolloResponse<ReplyUpdatedSubscription.Data>): ChatMessageChanges {
        return response.data!!.roomMessageCommentUpdated.run(::ChatMessageChanges)
    }
}
