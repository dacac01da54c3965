/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that toggles a reaction. It supplies
 * the operation id, the query text and the operation name. Its single input variable is written
 * through the variables adapter, and the response is parsed through the response adapter into
 * Data. Data holds the toggleReaction result, and messageId is the only field read back from it.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.adapter.ToggleReactionMutation_ResponseAdapter
import pl.lorlalio.adapter.ToggleReactionMutation_VariablesAdapter
import pl.lorlalio.selections.ToggleReactionMutationSelections
import pl.lorlalio.type.ToggleReactionInput

data class ToggleReactionMutation(
  val toggleReactionInput2: ToggleReactionInput,
) : Mutation<ToggleReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares the variable as $toggleReactionInput2, and the server matches sent
   * variables by that name, so what the adapter writes must use the same key.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so that it also reads or writes the braces of the JSON object
   * around the fields.
   */
  override fun adapter(): Adapter<Data> = ToggleReactionMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is built against the schema's Mutation type, not this class, which is why the
   * type is named by its full package.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", pl.lorlalio.type.Mutation.type)
      .selections(ToggleReactionMutationSelections.__root)
      .build()

  data class Data(
    val toggleReaction: ToggleReaction,
  ) : Mutation.Data

  data class ToggleReaction(
    val messageId: String,
  )

  companion object {
    const val OPERATION_ID: String = "00625ee8b78fc95db4b615831c98472742e26ce73112fa991eb6cd3044000e14"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleReaction(${'$'}toggleReactionInput2: ToggleReactionInput!) { toggleReaction(input: ${'$'}toggleReactionInput2) { messageId } }"

    const val OPERATION_NAME: String = "ToggleReaction"
  }
}
