package pl.lorlalio.communication.network.interceptor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.exceptions.NoNetworkConnectionException

/**
 * Shared by the error interceptors. A request that cannot reach the server is reported once to
 * the app (EventsBroadcaster.NO_INTERNET_CONNECTION) and fails with NoNetworkConnectionException.
 * A call cancelled by its subscriber is not a network failure and fails as it did.
 */
internal fun Interceptor.Chain.proceedOrNoNetwork(eventsBroadcaster: EventsBroadcaster): Response =
    try {
        proceed(request())
    } catch (e: IOException) {
        if (call().isCanceled()) {
            throw e
        }
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.NO_INTERNET_CONNECTION)
        throw NoNetworkConnectionException()
    }

/**
 * The body text, read without consuming the body the converter reads later.
 */
internal fun Response.peekBodyText(): String = peekBody(Long.MAX_VALUE).string()

/**
 * The body as a JSON object, or null for an empty body, an array, a bare value or non-JSON text.
 */
internal fun parseJsonObject(body: String): JsonObject? =
    try {
        JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    }

/**
 * An Int member of a JSON object, or null when it is absent or not a number.
 */
internal fun JsonObject.intOrNull(name: String): Int? =
    get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

internal fun JsonObject.stringOrNull(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString
