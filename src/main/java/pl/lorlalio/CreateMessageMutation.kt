/*
 * Describes a GraphQL mutation that sends one CreateMessageInput variable and reads back the ids
 * of the messages returned under createMessage. The runtime writes the variable through
 * serializeVariables, sends the document or its id, and parses the reply through adapter() into
 * Data, CreateMessage and Message, whose nesting mirrors the selection set in OPERATION_DOCUMENT.
 * The document, the selections behind rootField and both adapters describe the same shape, so a
 * change to one needs matching changes in the others.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.CreateMessageMutation_ResponseAdapter
import pl.lorlalio.adapter.CreateMessageMutation_VariablesAdapter
import pl.lorlalio.selections.CreateMessageMutationSelections
import pl.lorlalio.type.CreateMessageInput

/**
 * As a data class, two mutations with equal input compare equal and hash alike.
 */
data class CreateMessageMutation(
  val input: CreateMessageInput
) : Mutation<CreateMessageMutation.Data> {

  companion object {
    const val OPERATION_ID: String =
        "98ed0a685035dddd334efecb8efd13240d075c6d999267bcf07aa4dddb552b3e"

    /**
     * The getter builds the string on each read; ${'$'} yields a literal dollar sign, so $input
     * stays a GraphQL variable instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMessage(${'$'}input: CreateMessageInput!) { createMessage(input: ${'$'}input) { messages { id } } }"

    const val OPERATION_NAME: String = "CreateMessage"
  }

  /**
   * obj() wraps the field-level adapter so it reads the whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = CreateMessageMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", pl.lorlalio.type.Mutation.type)
    .selections(CreateMessageMutationSelections.__root)
    .build()

  /**
   * Delegates to the variables adapter, which writes the input field of this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  data class Data(
    val createMessage: CreateMessage
  ) : Mutation.Data

  data class CreateMessage(
    val messages: List<Message>
  )

  data class Message(
    val id: String
  )
}
