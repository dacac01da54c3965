package pl.lorlalio.communication.network.interceptor

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.SubscriptionOperationException
import java.io.EOFException
import pl.lorlalio.communication.model.exceptions.DuplicateNicknameException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.model.exceptions.NoNetworkConnectionException

/**
 * Maps what Apollo reports for the chat into the app's exceptions:
 * - a transport failure becomes NoNetworkConnectionException, except a connection closed at the
 *   end of a stream (cause EOFException), which passes unchanged so the screens can ignore it;
 * - an HTTP error becomes ForbetCommunicationException with the HTTP status;
 * - an error sent on a subscription becomes an Exception with the server's message;
 * anything else passes unchanged.
 */
class GraphqlErrorMapper {

    fun mapError(throwable: Throwable): Throwable =
        when (throwable) {
            is ApolloNetworkException ->
                if (throwable.cause is EOFException) throwable else NoNetworkConnectionException()
            is ApolloHttpException ->
                ForbetCommunicationException(throwable.statusCode, throwable.message.orEmpty())
            is SubscriptionOperationException ->
                Exception(subscriptionErrorMessage(throwable.payload) ?: throwable.message)
            else -> throwable
        }

    /**
     * GraphQL errors of ChangeNick: null when there are none, DuplicateNicknameException when the
     * server reports the nick as taken (extensions.code DUPLICATE_NICK_ERROR_CODE), else an
     * Exception with the first error's message.
     */
    fun mapChangeNickErrors(errors: List<Error>): Throwable? {
        if (errors.isEmpty()) {
            return null
        }
        if (errors.any { it.extensions?.get(EXTENSION_CODE) == DUPLICATE_NICK_ERROR_CODE }) {
            return DuplicateNicknameException
        }
        return Exception(errors.first().message)
    }

    /**
     * The payload of a subscription error is the list of GraphQL errors (or one error object).
     */
    private fun subscriptionErrorMessage(payload: Any?): String? =
        when (payload) {
            is List<*> -> payload.firstNotNullOfOrNull { subscriptionErrorMessage(it) }
            is Map<*, *> -> payload[MESSAGE] as? String
            else -> null
        }

    companion object {
        private const val EXTENSION_CODE = "code"
        private const val MESSAGE = "message"

        const val DUPLICATE_NICK_ERROR_CODE = "DUPLICATE_NICK"
    }
}
