// Stand-in for Apollo's RxJava3 bridge (apollo-rx3-support, not served here): turns an ApolloCall
// into a Single (one execution) or a Flowable (every response of the call's flow, e.g. a
// subscription), through kotlinx-coroutines-rx3.
package com.apollographql.apollo3.rx3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.rxSingle

object Rx3Apollo {

    /** Executes the call on subscription; its failure (e.g. an ApolloException) is the error. */
    @JvmStatic
    fun <D : Operation.Data> single(call: ApolloCall<D>): Single<ApolloResponse<D>> =
        rxSingle { call.execute() }

    /** Collects the call's responses while subscribed; cancelling the subscription stops it. */
    @JvmStatic
    fun <D : Operation.Data> flowable(call: ApolloCall<D>): Flowable<ApolloResponse<D>> =
        call.toFlow().asFlowable()
}
