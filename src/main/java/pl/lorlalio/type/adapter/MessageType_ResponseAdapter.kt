/*
 * Reads a MessageType from a JSON string in a response and writes its rawValue back when the enum
 * appears in a request.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.MessageType

object MessageType_ResponseAdapter : Adapter<MessageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageType {
    // A null JSON string fails at the !! before safeValueOf runs.
    return MessageType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageType,
  ) {
    writer.value(value.rawValue)
  }
}
