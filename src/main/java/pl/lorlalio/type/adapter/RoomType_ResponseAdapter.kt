/*
 * Reads and writes RoomType enum values as JSON strings. The CreateMessageInput adapter also
 * reuses it for the optional roomType field.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.RoomType

object RoomType_ResponseAdapter : Adapter<RoomType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomType {
    return RoomType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoomType,
  ) {
    // Only rawValue is written, as a bare JSON string.
    writer.value(value.rawValue)
  }
}
