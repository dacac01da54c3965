/*
 * Writes CommentsSubscription's only variable, messageId, as a UUID custom scalar.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.CommentsSubscription
import pl.lorlalio.type.UUID

object CommentsSubscription_VariablesAdapter : Adapter<CommentsSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsSubscription {
    // Reading variables back is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsSubscription,
  ) {
    writer.name("messageId")
    // The value goes through whichever adapter is registered in customScalarAdapters for the UUID
    // type, handled as a String. Its JSON form therefore follows that registration.
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.messageId)
  }
}
