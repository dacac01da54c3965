package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.network.CustomHeader
import pl.lorlalio.communication.persistence.PersistenceStore

/**
 * The misc host knows the customer token (stored as the chat session token), not the session:
 * the authorized_request marker becomes "Authorization: Bearer <token>". Without a token the
 * marker is only dropped.
 */
class MiscAuthorizationInterceptor(
    private val persistenceStore: PersistenceStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(CustomHeader.AUTHORIZED_REQUEST_NAME) == null) {
            return chain.proceed(request)
        }

        val builder = request.newBuilder()
            .removeHeader(CustomHeader.AUTHORIZED_REQUEST_NAME)
        persistenceStore.chatSessionToken?.let { token ->
            builder.header(CustomHeader.BEARER_AUTHORIZATION_NAME, CustomHeader.BEARER_PREFIX + token)
        }
        return chain.proceed(builder.build())
    }
}
