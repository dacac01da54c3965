/*
 * Gson deserializer for map-typed values. A JSON string yields null instead of a parse error, and
 * any other element is handed to the injected Gson to be read as a plain Map.
 */
package pl.lorlalio.communication.dataserializer.virtualoutcome

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VirtualOutcomesMapDeserializer(val gson: Gson) : JsonDeserializer<Map<*, *>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<*, *>? {
        var mapForIncorrectFormat: Map<*, *>? = null
        try {
            // isString is checked only on primitives, so numbers and booleans fall through to the
            // Map parse below.
            if (json.isJsonPrimitive && json.asJsonPrimitive?.isString == true) {
                return mapForIncorrectFormat
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return gson.fromJson(json, Map::class.java)
    }
}
