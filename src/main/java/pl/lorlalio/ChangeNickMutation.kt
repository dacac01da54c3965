/*
 * Wraps the ChangeNick GraphQL mutation for an Apollo client: serializeVariables writes the
 * ChangeNickInput as the variables, adapter() parses the JSON reply into Data, and rootField gives
 * the selection set under the Mutation root. The only value read back is the nick returned by
 * changeNick.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.ChangeNickMutation_ResponseAdapter
import pl.lorlalio.adapter.ChangeNickMutation_VariablesAdapter
import pl.lorlalio.selections.ChangeNickMutationSelections
import pl.lorlalio.type.ChangeNickInput

data class ChangeNickMutation(
  val input: ChangeNickInput,
) : Mutation<ChangeNickMutation.Data> {
  override fun adapter(): Adapter<Data> = ChangeNickMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Mutation.type
  ).selections(ChangeNickMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeNickMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * Returned by id(); Apollo can send this id in place of the document text when persisted
     * queries are in use.
     */
    const val OPERATION_ID: String =
        "f501715fb894360929bf81e466ca14414cea8d12ead46e864dc077f5feb566f6"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeNick(${'$'}input: ChangeNickInput!) { " +
          "changeNick(input: ${'$'}input) { nick } }"

    const val OPERATION_NAME: String = "ChangeNick"
  }

  /**
   * Mirrors changeNick { nick }: one non-null object whose nick is a non-null string.
   */
  data class Data(
    val changeNick: ChangeNick,
  ) : Mutation.Data

  data class ChangeNick(
    val nick: String,
  )
}
