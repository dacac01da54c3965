package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.network.CustomHeader

/**
 * Streaming hosts are authorized by the signed query parameters of each call, not by the session:
 * the authorized_request marker is dropped so the session never leaves for a third-party host.
 */
class LiveStreamingAuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(CustomHeader.AUTHORIZED_REQUEST_NAME) == null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().removeHeader(CustomHeader.AUTHORIZED_REQUEST_NAME).build())
    }
}
