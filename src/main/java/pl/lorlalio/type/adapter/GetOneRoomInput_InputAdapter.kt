/*
 * Writes a GetOneRoomInput as three fields, in this order: id as a string, pagination as a nested
 * object, and type through the room-type adapter. fromJson always throws, so this type can only be
 * written.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.type.GetOneRoomInput

object GetOneRoomInput_InputAdapter : Adapter<GetOneRoomInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOneRoomInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOneRoomInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("pagination")
    // obj() wraps the pagination adapter so that it opens and closes its own JSON object around
    // the fields it writes, which this method's own fields do not do.
    CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)

    writer.name("type")
    RoomType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
