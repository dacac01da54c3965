/*
 * Extracts the current user's id from the my-user-data query. It returns an empty string instead
 * of failing when data, me, user or its fragment is null.
 */
package pl.lorlalio.communication.network

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.GetMyUserDataQuery

internal object UserIdMapper : Function<ApolloResponse<GetMyUserDataQuery.Data>, String> {

    override fun apply(response: ApolloResponse<GetMyUserDataQuery.Data>): String {
        return response.data?.me?.user?.userFragment?.id.orEmpty()
    }
}
