/*
 * Reads a ZonedDateTime from a JSON number, passed through the toZonedDateTime extension, or from
 * a string parsed by ZonedDateTime.parse. Any other input, or any failure, gives the current time,
 * so it never returns null.
 */
package pl.lorlalio.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.lorlalio.common.extension.toZonedDateTime
import java.lang.reflect.Type
import java.time.ZonedDateTime

class ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZonedDateTime {
        return try {
            json.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let {
                when {
                    it.isNumber -> it.asLong.toZonedDateTime()
                    it.isString -> {
                        // The string must carry an offset, as ZonedDateTime.toString writes it; a
                        // bare local date-time throws and falls back to now.
                        ZonedDateTime.parse(it.asString)
                    }
                    else -> ZonedDateTime.now()
                }
            } ?: ZonedDateTime.now()
        } catch (e: Exception) {
            e.printStackTrace()
            ZonedDateTime.now()
        }
    }
}
