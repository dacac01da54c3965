/*
 * Writes a ToggleReactionInput as two fields: messageId, which is a custom UUID scalar, and
 * reaction, which goes through its own response adapter. fromJson always throws.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.ToggleReactionInput
import pl.lorlalio.type.UUID

object ToggleReactionInput_InputAdapter : Adapter<ToggleReactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleReactionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleReactionInput,
  ) {
    writer.name("messageId")
    // The UUID scalar's adapter is looked up in customScalarAdapters at write time and used as a
    // String adapter, so the client must have a String-typed adapter registered for UUID.
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.messageId)

    writer.name("reaction")
    ReactionOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
  }
}
