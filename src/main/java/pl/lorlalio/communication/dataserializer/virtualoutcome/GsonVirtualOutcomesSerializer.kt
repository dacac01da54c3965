package pl.lorlalio.communication.dataserializer.virtualoutcome

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import pl.lorlalio.communication.model.virtualevents.WebVirtualOutcome

/**
 * Parses a JSON array of virtual outcomes using the injected Gson instance; anything else gives
 * null.
 */
class GsonVirtualOutcomesSerializer(val gson: Gson) : VirtualOutcomesSerializer {

    override fun parseVirtualOutcomes(input: String?): List<WebVirtualOutcome>? = try {
        gson.fromJson<List<WebVirtualOutcome>>(
            input,
            object : TypeToken<List<WebVirtualOutcome>>() {}.type
        )
    } catch (e: JsonParseException) {
        null
    }
}
