package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.network.CustomHeader

/**
 * Network interceptor. A request marked "Cache-Control: cache" leaves without the marker, and its
 * answer is made cacheable for CACHE_MAX_AGE_SECONDS, so OkHttp's cache serves it until then. A
 * request sent with "Cache-Control: no-cache" bypasses the cache on the way out and is not
 * rewritten.
 */
class LongCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(CustomHeader.CACHE_CONTROL_HEADER) != CustomHeader.CACHE_CONTROL_CACHE) {
            return chain.proceed(request)
        }

        val response = chain.proceed(
            request.newBuilder()
                .removeHeader(CustomHeader.CACHE_CONTROL_HEADER)
                .build()
        )
        if (!response.isSuccessful) {
            return response
        }
        return response.newBuilder()
            .removeHeader(PRAGMA_HEADER)
            .header(CustomHeader.CACHE_CONTROL_HEADER, "public, max-age=$CACHE_MAX_AGE_SECONDS")
            .build()
    }

    companion object {
        private const val PRAGMA_HEADER = "Pragma"
        const val CACHE_MAX_AGE_SECONDS = 60 * 60
    }
}
