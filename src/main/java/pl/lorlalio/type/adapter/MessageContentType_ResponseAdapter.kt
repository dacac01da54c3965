/*
 * Maps MessageContentType between its enum values and the JSON strings that carry them in
 * responses and requests.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.MessageContentType

object MessageContentType_ResponseAdapter : Adapter<MessageContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageContentType {
    return MessageContentType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageContentType,
  ) {
    // The value sent is rawValue rather than the name of the Kotlin constant.
    writer.value(value.rawValue)
  }
}
