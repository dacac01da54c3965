/*
 * ChangeNickMutation's variables go out as one "input" key. obj() opens a nested JSON object, and
 * ChangeNickInput_InputAdapter fills in its fields.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.ChangeNickMutation
import pl.lorlalio.type.adapter.ChangeNickInput_InputAdapter

object ChangeNickMutation_VariablesAdapter : Adapter<ChangeNickMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeNickMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeNickMutation,
  ) {
    // The name is written first, so the object that follows becomes its value. Swapping these two
    // steps would leave the value without a key.
    writer.name("input")
    ChangeNickInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
