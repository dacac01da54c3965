/*
 * Writes the offset pagination settings, limit and offset, into request JSON. Each key appears
 * only if its Optional is Present, and the type is never parsed from a response.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import pl.lorlalio.type.OffsetPaginationInput

object OffsetPaginationInput_InputAdapter : Adapter<OffsetPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffsetPaginationInput,
  ) {
    // For example, limit = Present(10) with offset = Absent produces only "limit": 10, while
    // Present(null) would write "limit": null instead.
    if(value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if(value.offset is Optional.Present) {
      writer.name("offset")
      // offset follows the same rule independently of limit, so either, both or neither may be
      // sent.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
