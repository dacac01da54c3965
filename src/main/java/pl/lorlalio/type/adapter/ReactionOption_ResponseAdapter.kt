/*
 * Converts ReactionOption, the enum carried by ToggleReactionInput, between its enum values and
 * JSON strings.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.ReactionOption

object ReactionOption_ResponseAdapter : Adapter<ReactionOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionOption {
    // The !! rejects a null string. Any non-null text is passed to safeValueOf to pick the enum
    // value.
    return ReactionOption.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionOption,
  ) {
    writer.value(value.rawValue)
  }
}
