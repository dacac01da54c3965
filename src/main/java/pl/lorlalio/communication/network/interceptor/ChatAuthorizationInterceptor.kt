package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.BuildConfig
import pl.lorlalio.communication.network.CustomHeader
import pl.lorlalio.communication.persistence.PersistenceStore

/**
 * Every chat request (HTTP and the websocket upgrade) carries the client name and version, and,
 * when a customer token is stored, "Authorization: Token <token>".
 */
class ChatAuthorizationInterceptor(
    private val persistenceStore: PersistenceStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(CustomHeader.CHAT_AUTHORIZATION_CLIENT_NAME, CustomHeader.CHAT_AUTHORIZATION_CLIENT_NAME_VALUE)
            .header(CustomHeader.CHAT_AUTHORIZATION_CLIENT_VERSION_NAME, BuildConfig.VERSION_NAME)
        persistenceStore.chatSessionToken?.let { token ->
            builder.header(CustomHeader.CHAT_AUTHORIZATION_NAME, "${CustomHeader.CHAT_AUTHORIZATION_TOKEN_PREFIX} $token")
        }
        return chain.proceed(builder.build())
    }
}
