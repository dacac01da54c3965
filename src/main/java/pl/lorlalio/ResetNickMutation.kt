/*
 * Describes a GraphQL mutation with no variables that resets the nick and reads back the resulting
 * nick. A client sends document() and decodes the response through adapter() into Data. Because
 * the class has no properties, equals and hashCode depend only on the class, so every instance is
 * interchangeable.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.adapter.ResetNickMutation_ResponseAdapter
import pl.lorlalio.selections.ResetNickMutationSelections

class ResetNickMutation : Mutation<ResetNickMutation.Data> {
  /**
   * Any two ResetNickMutation instances compare equal, while null or other classes do not.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    // Uses the class hash so equal instances always share one hash code.
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ResetNickMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Mutation.type
  ).selections(ResetNickMutationSelections.__root).build()

  /**
   * The document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val resetNick: ResetNick
  ) : Mutation.Data

  /**
   * nick is non-null and holds the value returned after the reset.
   */
  data class ResetNick(
    val nick: String
  )

  companion object {
    const val OPERATION_ID: String =
        "8638e48cfd41221c467f790f4fbfed1563024b6cf7cf7c7cb251f12b0d36b14b"

    val OPERATION_DOCUMENT: String
      get() = "mutation ResetNick { resetNick { nick } }"

    const val OPERATION_NAME: String = "ResetNick"
  }
}
