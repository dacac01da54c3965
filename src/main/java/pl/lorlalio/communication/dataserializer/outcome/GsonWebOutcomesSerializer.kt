/*
 * Converts outcomes with the injected Gson: serializeOutcome parses one JSON string into a
 * WebOutcome, and deserializeOutcomes writes a list of outcomes out as a JSON array.
 */
package pl.lorlalio.communication.dataserializer.outcome

import com.google.gson.Gson
import pl.lorlalio.communication.model.WebOutcome

class GsonWebOutcomesSerializer(val gson: Gson) : WebOutcomesSerializer {

    override fun serializeOutcome(input: String?): WebOutcome =
        gson.fromJson(
            input,
            WebOutcome::class.java
        )

    override fun deserializeOutcomes(items: List<WebOutcome>): String = gson.toJson(items)

}
