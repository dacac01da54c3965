/*
 * Writes a ZonedDateTime as its toString text, which ZonedDateTime.parse in the matching
 * deserializer reads back; a null value is written as the current time instead of JSON null.
 */
package pl.lorlalio.communication.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZonedDateTime

class ZonedDateTimeSerializer : JsonSerializer<ZonedDateTime> {
    override fun serialize(
        src: ZonedDateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return Gson().toJsonTree(src?.toString() ?: ZonedDateTime.now().toString())
    }
}
