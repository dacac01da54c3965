/*
 * Writes MessageCreatedSubscription's optional roomId variable. When no value was given, the key
 * is left out entirely.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import pl.lorlalio.MessageCreatedSubscription

object MessageCreatedSubscription_VariablesAdapter : Adapter<MessageCreatedSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCreatedSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageCreatedSubscription,
  ) {
    // Worked example: Optional.Absent writes nothing, so the variables are {}.
    // Optional.Present(null) writes "roomId": null. Optional.Present("r1") writes "roomId": "r1".
    if (value.roomId is Optional.Present) {
      writer.name("roomId")
      // present() unwraps the Present value before NullableStringAdapter writes it, so a null
      // inside still reaches the JSON as null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.roomId)
    }
  }
}
