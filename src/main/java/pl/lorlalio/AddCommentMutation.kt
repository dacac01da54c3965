/*
 * Wraps the AddComment GraphQL mutation for an Apollo client: serializeVariables writes the input
 * as the operation's variables, adapter() reads the JSON reply into Data, and rootField describes
 * the selection set under the Mutation root. Data, AddComment and Comment mirror that selection,
 * so only the ids of the returned comments are kept.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.AddCommentMutation_ResponseAdapter
import pl.lorlalio.adapter.AddCommentMutation_VariablesAdapter
import pl.lorlalio.selections.AddCommentMutationSelections
import pl.lorlalio.type.AddCommentInput

data class AddCommentMutation(
  val input: AddCommentInput,
) : Mutation<AddCommentMutation.Data> {
  override fun adapter(): Adapter<Data> = AddCommentMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Mutation.type
  ).selections(AddCommentMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "7d8d3692e852506cb7905b01dff6b541b2ac12d211c453f5b997a78bfcc95d36"

    /**
     * This string is rebuilt on each read. The ${'$'} escape puts a literal dollar sign into the
     * text, so $input stays a GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddComment(${'$'}input: AddCommentInput!) { " +
          "addComment(input: ${'$'}input) { comments { id } } }"

    const val OPERATION_NAME: String = "AddComment"
  }

  /**
   * The reply's addComment field is non-null and holds a list of comments.
   */
  data class Data(
    val addComment: AddComment,
  ) : Mutation.Data

  data class AddComment(
    val comments: List<Comment>,
  )

  data class Comment(
    val id: String,
  )
}
