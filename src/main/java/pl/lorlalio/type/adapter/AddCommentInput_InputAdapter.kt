/*
 * Writes an AddCommentInput's fields into a JSON request object: content, then messageId, both as
 * strings. Reading the type back through fromJson is refused with IllegalStateException.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.AddCommentInput

object AddCommentInput_InputAdapter : Adapter<AddCommentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddCommentInput,
  ) {
    // No beginObject or endObject is written here, so the caller must already have the enclosing
    // object open.
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)

    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
