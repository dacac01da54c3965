/*
 * Converts BannableOperation enum values to and from their JSON string form, matching strings read
 * from responses and writing rawValue into requests.
 */
package pl.lorlalio.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.type.BannableOperation

object BannableOperation_ResponseAdapter : Adapter<BannableOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannableOperation {
    // The !! makes a null string fail here instead of reaching safeValueOf.
    return BannableOperation.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannableOperation,
  ) {
    writer.value(value.rawValue)
  }
}
