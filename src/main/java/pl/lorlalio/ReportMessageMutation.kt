/*
 * Describes a GraphQL mutation that reports one message by id and reads back only that message's
 * id. A client sends document() with the variables from serializeVariables(). It then decodes the
 * response with adapter() into Data. rootField() gives the same selection starting from the
 * Mutation root type.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.adapter.ReportMessageMutation_ResponseAdapter
import pl.lorlalio.adapter.ReportMessageMutation_VariablesAdapter
import pl.lorlalio.selections.ReportMessageMutationSelections

/**
 * reportMessageId2 fills $reportMessageId2, declared UUID!, and is the only variable, so equal ids
 * give equal mutations.
 */
data class ReportMessageMutation(
  val reportMessageId2: String
) : Mutation<ReportMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ReportMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Mutation.type
  ).selections(ReportMessageMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads reportMessageId2 from this object and writes it as the one
    // variables entry.
    ReportMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val reportMessage: ReportMessage
  ) : Mutation.Data

  /**
   * id holds the server's id of the reported message.
   */
  data class ReportMessage(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2d9c90d63223178b52106eff1fbba4ca805bea5119ba8b020bf1a6027b30c778"

    /**
     * ${'$'} yields a literal dollar sign, so the variable name stays in the document text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReportMessage(${'$'}reportMessageId2: UUID!) { reportMessage(id: ${'$'}reportMessageId2) { id } }"

    const val OPERATION_NAME: String = "ReportMessage"
  }
}
