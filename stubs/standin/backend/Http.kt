/*
 * Part of the stand-in backend (see StandInBackend.kt): the small HTTP toolkit its handlers use,
 * a path router with {placeholders}, the request view handed to handlers, replies, and errors.
 */
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLDecoder

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
internal val gsonWithNulls: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

/** A failed request: [code] goes into the envelope, [status] is the HTTP status line. */
internal class ApiError(
    val code: Int,
    message: String,
    val data: Any? = null,
    val status: Int = if (code in 400..999) code else 400
) : RuntimeException(message)

internal class Reply(
    val status: Int,
    val body: String,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    /** A binary body (an image), sent instead of [body]. */
    val bytes: ByteArray? = null
) {
    fun toMockResponse(): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", contentType)
        .setHeader("Cache-Control", "no-store")
        .also { response -> headers.forEach { (name, value) -> response.setHeader(name, value) } }
        .also { response -> if (bytes != null) response.setBody(Buffer().write(bytes)) else response.setBody(body) }

    companion object {
        fun json(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
            Reply(status, gson.toJson(value), headers = headers)

        fun text(text: String, contentType: String = "text/plain; charset=utf-8", status: Int = 200) =
            Reply(status, text, contentType)

        fun html(html: String, status: Int = 200) = Reply(status, html, "text/html; charset=utf-8")

        fun redirect(location: String) = Reply(302, "", "text/plain", mapOf("Location" to location))

        fun bytes(bytes: ByteArray, contentType: String) = Reply(200, "", contentType, bytes = bytes)
    }
}

/** GeneralResponse {code, description, data} */
internal fun general(data: Any?, headers: Map<String, String> = emptyMap()): Reply =
    Reply.json(linkedMapOf("code" to 200, "description" to "OK", "data" to data), headers = headers)

/** GeneralMiscResponse {error, data} */
internal fun miscGeneral(data: Any?): Reply = Reply.json(linkedMapOf("error" to null, "data" to data))

/** A request as the handlers see it. */
internal class Call(
    val request: RecordedRequest,
    val host: String,
    val path: String,
    val state: BackendState
) {
    val method: String = request.method ?: "GET"
    var params: Map<String, String> = emptyMap()

    val query: Map<String, String> by lazy {
        val url = request.requestUrl
        if (url == null) emptyMap() else url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    }

    val body: String by lazy { request.body.clone().readUtf8() }

    fun json(): JsonElement = if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body)

    fun jsonObject(): JsonObject = json().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    fun header(name: String): String? = request.getHeader(name)

    /** The parts of a multipart/form-data body by their form name, with their bytes; none for another body. */
    fun formParts(): Map<String, ByteArray> {
        val boundary = header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return emptyMap()
        val parts = LinkedHashMap<String, ByteArray>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            generateSequence { reader.nextPart() }.forEach { part ->
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (name != null) parts[name] = bytes
            }
        }
        return parts
    }

    fun param(name: String): String = params[name] ?: throw ApiError(400, "missing $name")

    fun longParam(name: String): Long = param(name).toLongOrNull() ?: throw ApiError(400, "bad $name")

    /** The account behind the session token (X-ODDS-SESSION, or an Authorization header). */
    fun user(): Account? = state.accountForRequest(this)

    fun requireUser(): Account = user() ?: throw ApiError(401, "Session expired or missing")

    /** Every token the request carries, from the session header and the Authorization header. */
    fun tokens(): List<String> = buildList {
        header("X-ODDS-SESSION")?.let { add(it.trim()) }
        header("Authorization")?.let { value ->
            add(value.substringAfter(' ', value).trim())
        }
        query["t"]?.let { add(it) }
    }.filter { it.isNotEmpty() }
}

internal typealias Handler = (Call) -> Reply

/** Routes "GET a/{b}/c" patterns, matched segment by segment, to handlers. */
internal class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: Handler) {
        routes += Route(method, split(pattern), handler)
    }

    /** Finds the handler for [call]; null when no route has this path (any method). */
    fun match(call: Call): Handler? {
        val segments = split(call.path)
        var pathKnown = false
        for (route in routes) {
            val params = matchSegments(route.segments, segments) ?: continue
            pathKnown = true
            if (route.method == call.method) {
                call.params = params
                return route.handler
            }
        }
        return if (pathKnown) { _ -> throw ApiError(405, "Method ${call.method} not allowed") } else null
    }

    private fun matchSegments(pattern: List<String>, actual: List<String>): Map<String, String>? {
        if (pattern.size != actual.size) return null
        val params = HashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) {
                params[p.substring(1, p.length - 1)] = URLDecoder.decode(actual[i].replace("+", "%2B"), "UTF-8")
            } else if (p != actual[i]) {
                return null
            }
        }
        return params
    }

    private fun split(path: String): List<String> = path.trim('/').split('/').filter { it.isNotEmpty() }
}

// Small readers for Gson trees, used for the data file and request bodies.

internal fun JsonObject.str(name: String): String? =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt

internal fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong

internal fun JsonObject.double(name: String): Double? = get(name)?.takeUnless { it.isJsonNull }?.asDouble

internal fun JsonObject.bool(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean

internal fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.objects(name: String): List<JsonObject> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }
        ?: emptyList()

internal fun JsonObject.longs(name: String): List<Long> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()

internal fun JsonObject.ints(name: String): List<Int> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()

internal fun JsonObject.strings(name: String): List<String> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

/** Converts a Gson tree into plain maps, lists, strings, numbers and booleans. */
internal fun JsonElement?.toPlain(): Any? = when {
    this == null || isJsonNull -> null
    isJsonObject -> asJsonObject.entrySet().associateTo(LinkedHashMap()) { (k, v) -> k to v.toPlain() }
    isJsonArray -> asJsonArray.map { it.toPlain() }
    asJsonPrimitive.isBoolean -> asBoolean
    asJsonPrimitive.isNumber -> asNumber.let { n ->
        val d = n.toDouble()
        if (d == Math.rint(d) && !n.toString().contains('.')) n.toLong() else d
    }
    else -> asString
}

internal fun round2(value: Double): Double = Math.round(value * 100.0) / 100.0
