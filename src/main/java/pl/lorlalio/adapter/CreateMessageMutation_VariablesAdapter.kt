/*
 * Turns CreateMessageMutation's variables into JSON: the key "input", followed by an object that
 * CreateMessageInput_InputAdapter writes from value.input.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.CreateMessageMutation
import pl.lorlalio.type.adapter.CreateMessageInput_InputAdapter

object CreateMessageMutation_VariablesAdapter : Adapter<CreateMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageMutation {
    // No code path reads variables back. Decoding is rejected with an IllegalStateException
    // instead of building a mutation.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMessageMutation,
  ) {
    writer.name("input")
    CreateMessageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
