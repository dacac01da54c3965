/*
 * Runs one HTTP request with any URL, method and optional JSON body and emits the response body
 * text through a Single.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OKHttpService(
        val okHttpClient: OkHttpClient
) {

    /**
     * The call runs with execute inside Single.create, so it blocks whichever thread subscribes.
     */
    fun makeDirectRequest(url: String, method: String, body: String?, addXOddsSession: Boolean): Single<String> = Single.create {
        emitter ->
        val response: String
        var request: Request
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)

        if (addXOddsSession) {
            requestBuilder.header("authorized_request", "true")
        }

        // OkHttp's method throws for invalid pairs, such as POST with a null body. That throw is
        // outside the try, and Single.create reports it as an error.
        requestBuilder.method(method, if (body != null) {
            body.toRequestBody("application/json".toMediaTypeOrNull())
        } else null)

        request = requestBuilder.build()

        try {
            // The body is emitted whatever the status code, and a missing body gives an empty
            // string.
            response = okHttpClient.newCall(request).execute().body?.string() ?: ""
            emitter.onSuccess(response)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
