package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.network.CustomHeader
import pl.lorlalio.communication.persistence.PersistenceStore

/**
 * Swaps the authorized_request marker of a Retrofit method for the session header. The token is
 * read for each request, so a refreshed session is used by the next call. Without a stored token
 * the marker is only dropped, and the server answers with its invalid-session code.
 */
class AuthorizationInterceptor(
    private val persistenceStore: PersistenceStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(CustomHeader.AUTHORIZED_REQUEST_NAME) == null) {
            return chain.proceed(request)
        }

        val builder = request.newBuilder()
            .removeHeader(CustomHeader.AUTHORIZED_REQUEST_NAME)
        persistenceStore.sessionToken?.let { token ->
            builder.header(CustomHeader.SESSION_HEADER_NAME, token)
        }
        return chain.proceed(builder.build())
    }
}
