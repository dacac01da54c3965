/*
 * Fetches two fixed HTTPS resources as text through the shared OkHttpClient and wraps each in an
 * RxJava Single. Both public methods build a GET request, enqueue it asynchronously and pass their
 * emitter to one shared callback factory, which turns the OkHttp outcome into a single success or
 * error.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NetworkSimpleCommunicationService(
    val okHttpClient: OkHttpClient
) : SimpleCommunicationService {

    override fun getCssForPromo(): Single<String> = Single.create { emitter ->
        val request = Request.Builder().url("https://mobile.sportsbook.example/android/android-promo.css").build()
        val callback = getCallbackForRequest(emitter)
        okHttpClient.newCall(request).enqueue(callback)
    }

    override fun getForbetIpAddress(): Single<String> = Single.create { emitter ->
        val request = Request.Builder().url("https://mobile.sportsbook.example/ip.php").build()
        val callback = getCallbackForRequest(emitter)
        okHttpClient.newCall(request).enqueue(callback)
    }

    /**
     * A new callback is built for each request so that it holds only that request's emitter.
     */
    private fun getCallbackForRequest(emitter: SingleEmitter<String>): Callback = object : Callback {

        override fun onFailure(call: Call, exception: IOException) {
            // UnknownHostException is emitted as it is; any other IOException emits its cause, or
            // a generic Throwable when the cause is null.
            when (exception) {
                is UnknownHostException -> emitter.onError(exception)
                else -> emitter.onError(exception.cause ?: Throwable("Error with getting css"))
            }
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                try {
                    // If reading the body throws, the catch below reports it through the emitter
                    // so it does not escape the callback.
                    emitter.onSuccess("${response.body?.string()}")
                } catch (ex: Exception) {
                    emitter.onError(ex.cause ?: Throwable("Error with getting css"))
                }
            } else {
                // The unsuccessful response is closed because its body is never read, which frees
                // the connection.
                response.close()
                emitter.onError(Throwable("Error with getting css"))
            }
        }
    }
}
