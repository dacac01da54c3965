/*
 * GetRoomMessagesQuery's variables become one JSON key, "input". It holds the object that
 * GetOneRoomInput_InputAdapter writes from value.input.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.GetRoomMessagesQuery
import pl.lorlalio.type.adapter.GetOneRoomInput_InputAdapter

object GetRoomMessagesQuery_VariablesAdapter : Adapter<GetRoomMessagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoomMessagesQuery {
    // Only toJson is used for variables, so reading is refused with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRoomMessagesQuery,
  ) {
    writer.name("input")
    // obj() places the fields of value.input inside a nested object, opened right after the
    // "input" name.
    GetOneRoomInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
