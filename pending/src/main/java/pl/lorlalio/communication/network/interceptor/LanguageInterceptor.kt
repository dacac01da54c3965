package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.common.Constants

/**
 * Retrofit methods mark the requests that need a language with "Request-Language: ISO 639-1";
 * the marker value is replaced by the server language.
 */
class LanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(REQUEST_LANGUAGE_HEADER) == null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(REQUEST_LANGUAGE_HEADER, Constants.SERVER_LANGUAGE)
                .build()
        )
    }

    companion object {
        const val REQUEST_LANGUAGE_HEADER = "Request-Language"
    }
}
