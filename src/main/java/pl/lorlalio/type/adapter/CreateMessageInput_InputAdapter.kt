/*
 * Serializes a CreateMessageInput into the JSON object of a request. It is write-only, so reading
 * one from a response throws. content is always written, while roomId and roomType are written
 * only when they are set.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import pl.lorlalio.type.CreateMessageInput

object CreateMessageInput_InputAdapter : Adapter<CreateMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMessageInput,
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)

    // An absent optional leaves out the key entirely, while Present(null) writes an explicit null,
    // so the server can tell an unset value from a cleared one.
    if(value.roomId is Optional.Present) {
      writer.name("roomId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.roomId)
    }

    if(value.roomType is Optional.Present) {
      writer.name("roomType")
      // roomType reuses the enum response adapter, wrapped so it also accepts null.
      RoomType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.roomType)
    }
  }
}
