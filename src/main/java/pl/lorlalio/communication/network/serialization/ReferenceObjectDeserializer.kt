/*
 * Turns a JSON number, string or array of them into a ReferenceObject holding a flat list, with
 * numbers as BigDecimal and strings as String. Arrays are read one level deep, element by element,
 * so a mixed array keeps its order.
 */
package pl.lorlalio.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.lorlalio.communication.model.ReferenceObject
import java.lang.reflect.Type

/**
 * Builds a ReferenceObject from a JSON primitive or an array of primitives. Objects, JSON null and
 * booleans give an empty list, so this never returns null.
 */
class ReferenceObjectDeserializer : JsonDeserializer<ReferenceObject> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ReferenceObject {
        val list: MutableList<Any> = ArrayList()
        try {
            if (json.isJsonPrimitive || json.isJsonArray) {
                json.let { parentPrimitive ->

                    if (parentPrimitive.isJsonArray) {
                        parentPrimitive.asJsonArray.forEach {
                            // Only primitive elements pass, so nested arrays, objects and JSON
                            // nulls are dropped. Booleans pass this check but match neither
                            // branch. Example: [1, "a", true, [2]] gives [1, "a"].
                            it.takeIf { element -> element.isJsonPrimitive }?.asJsonPrimitive?.let { jsonPrimitive ->
                                if (jsonPrimitive.isNumber) {
                                    list.add(jsonPrimitive.asBigDecimal)
                                } else if (jsonPrimitive.isString) {
                                    list.add(jsonPrimitive.asString)
                                }
                            }
                        }
                    } else {
                        val jsonPrimitive = parentPrimitive.asJsonPrimitive
                        if (jsonPrimitive.isNumber) {
                            list.add(jsonPrimitive.asBigDecimal)
                        } else if (jsonPrimitive.isString) {
                            list.add(jsonPrimitive.asString)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is only logged, and any elements added before it are still returned.
            e.printStackTrace()
        }
        return ReferenceObject(list)
    }
}
