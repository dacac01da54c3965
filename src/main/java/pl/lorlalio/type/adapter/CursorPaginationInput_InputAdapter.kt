/*
 * Writes the cursor pagination fields before and last into request JSON and skips any field left
 * absent. The type cannot be read from a response.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import pl.lorlalio.type.CursorPaginationInput
import pl.lorlalio.type.UUID

object CursorPaginationInput_InputAdapter : Adapter<CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorPaginationInput,
  ) {
    if(value.before is Optional.Present) {
      writer.name("before")
      // before is a UUID custom scalar, so its adapter is looked up in customScalarAdapters by
      // UUID.type rather than fixed here. nullable and present add null support and unwrap the
      // Optional.
      customScalarAdapters.responseAdapterFor<String>(UUID.type).nullable().present().toJson(writer,
          customScalarAdapters, value.before)
    }

    // For example, Optional.Absent writes nothing, while Present(20) writes "last": 20.
    if(value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
  }
}
