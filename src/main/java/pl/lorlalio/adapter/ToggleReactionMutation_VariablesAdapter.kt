/*
 * ToggleReactionMutation's variables are written as one key, "toggleReactionInput2". Its nested
 * object is filled by ToggleReactionInput_InputAdapter from the property of the same name.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.ToggleReactionMutation
import pl.lorlalio.type.adapter.ToggleReactionInput_InputAdapter

object ToggleReactionMutation_VariablesAdapter : Adapter<ToggleReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleReactionMutation {
    // Variables only flow out, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleReactionMutation,
  ) {
    writer.name("toggleReactionInput2")
    ToggleReactionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.toggleReactionInput2)
  }
}
