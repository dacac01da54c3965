/*
 * Reduces each message-deleted subscription event to the deleted message's id. A response without
 * data throws inside the Rx map and becomes an error signal.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.MessageDeletedSubscription

internal object DeletedMessageIdMapper : Function<ApolloResponse<MessageDeletedSubscription.Data>, String> {

    override fun apply(response: ApolloResponse<MessageDeletedSubscription.Data>): String {
        return response.data!!.messageDeleted.id
    }
}
