/*
 * Writes a ChangeNickInput as its single nick string field into a JSON request object; fromJson
 * always throws IllegalStateException.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.ChangeNickInput

object ChangeNickInput_InputAdapter : Adapter<ChangeNickInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeNickInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeNickInput,
  ) {
    // Only the name/value pair is written; the caller opens and closes the surrounding object.
    writer.name("nick")
    StringAdapter.toJson(writer, customScalarAdapters, value.nick)
  }
}
