/*
 * Serializes GetRoomMessageDetailsQuery's variables as a single "input" object, built by
 * GetOneMessageInput_InputAdapter. The adapter only writes; fromJson throws.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.GetRoomMessageDetailsQuery
import pl.lorlalio.type.adapter.GetOneMessageInput_InputAdapter

object GetRoomMessageDetailsQuery_VariablesAdapter : Adapter<GetRoomMessageDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoomMessageDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRoomMessageDetailsQuery,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields land inside their own braces under "input", not
    // beside it.
    GetOneMessageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
