/*
 * ReplyUpdatedSubscription sends one variable, commentUpdatedMessageId, serialized as a UUID
 * custom scalar.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.ReplyUpdatedSubscription
import pl.lorlalio.type.UUID

object ReplyUpdatedSubscription_VariablesAdapter : Adapter<ReplyUpdatedSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyUpdatedSubscription {
    // Variables are write-only, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReplyUpdatedSubscription,
  ) {
    writer.name("commentUpdatedMessageId")
    // The adapter is looked up in customScalarAdapters on each call. The UUID value is handled as
    // a String by whichever adapter is registered there.
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.commentUpdatedMessageId)
  }
}
