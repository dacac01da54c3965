/*
 * Serializes a GetOneMessageInput as an optional nested comments pagination object followed by the
 * required id. Reading one from a response throws.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import pl.lorlalio.type.GetOneMessageInput
import pl.lorlalio.type.UUID

object GetOneMessageInput_InputAdapter : Adapter<GetOneMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOneMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOneMessageInput,
  ) {
    if(value.comments is Optional.Present) {
      writer.name("comments")
      // obj() wraps the pagination adapter so that it opens and closes a nested JSON object around
      // the fields that adapter writes.
      CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.comments)
    }

    writer.name("id")
    // id is required, so it is written every time, without nullable or Optional wrappers, through
    // the adapter registered for UUID.
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
