/*
 * Writes EventRoomsQuery's variables, which hold only the pagination object. The output is
 * "pagination", followed by the fields OffsetPaginationInput_InputAdapter emits inside a nested
 * object.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.EventRoomsQuery
import pl.lorlalio.type.adapter.OffsetPaginationInput_InputAdapter

object EventRoomsQuery_VariablesAdapter : Adapter<EventRoomsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventRoomsQuery,
  ) {
    writer.name("pagination")
    // pagination is written with no Optional check, so the key appears in every request.
    OffsetPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
