/*
 * Serializes the variables of AddCommentMutation into the request JSON as a single field, "input".
 * The object body of that field is written by AddCommentInput_InputAdapter.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.AddCommentMutation
import pl.lorlalio.type.adapter.AddCommentInput_InputAdapter

object AddCommentMutation_VariablesAdapter : Adapter<AddCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentMutation {
    // Variables are only written out and never parsed from a response, so any attempt to read them
    // fails at once with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddCommentMutation,
  ) {
    writer.name("input")
    AddCommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
