/*
 * Holds string constants for HTTP header names and values used by the network layer. Entries
 * shaped "name: value" fit Retrofit's @Headers annotation, while the separate name and value
 * constants suit code that reads or sets headers one at a time.
 */
package pl.lorlalio.communication.network

class CustomHeader {
    companion object {
        /**
         * Equals AUTHORIZED_REQUEST_NAME and AUTHORIZED_REQUEST_VALUE joined as "name: value";
         * IntegrationRetrofitService writes this same literal out by hand.
         */
        const val AUTHORIZED_REQUEST_HEADER = "authorized_request: true"
        const val CACHE_CONTROL_REQUEST_HEADER = "Cache-Control: cache"

        const val AUTHORIZED_REQUEST_NAME = "authorized_request"
        const val AUTHORIZED_REQUEST_VALUE = "true"

        const val CACHE_CONTROL_HEADER = "Cache-Control"
        const val CACHE_CONTROL_NO_CACHE = "no-cache"
        const val CACHE_CONTROL_CACHE = "cache"

        const val COOKIE = "cookie"
        const val SESSION_HEADER_NAME = "X-ODDS-SESSION"

        const val BEARER_AUTHORIZATION_NAME = "Authorization"
        const val BEARER_PREFIX = "Bearer "

        const val CHAT_AUTHORIZATION_NAME = "Authorization"
        const val CHAT_AUTHORIZATION_CLIENT_NAME = "client-name"
        const val CHAT_AUTHORIZATION_CLIENT_VERSION_NAME = "client-version"
        const val CHAT_AUTHORIZATION_CLIENT_NAME_VALUE = "Android"
        const val CHAT_AUTHORIZATION_TOKEN_PREFIX = "Token"
    }
}
