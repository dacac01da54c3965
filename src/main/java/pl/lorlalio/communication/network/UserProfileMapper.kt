/*
 * Builds the current user's ChatUser from the my-user-data query. Unlike UserIdMapper, a missing
 * data or user fragment throws here and fails the Rx stream.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.GetMyUserDataQuery
import pl.lorlalio.communication.model.chat.ChatUser

internal object UserProfileMapper : Function<ApolloResponse<GetMyUserDataQuery.Data>, ChatUser> {

    override fun apply(response: ApolloResponse<GetMyUserDataQuery.Data>): ChatUser {
        return response.data!!.me.user.userFragment!!.run(::ChatUser)
    }
}
