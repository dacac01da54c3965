/*
 * Describes, as Apollo compiled selections, the createMessage mutation: the createMessage field is
 * called with the input variable, and only the id of each entry in its messages list is requested.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.CreateMessagePayload
import pl.lorlalio.type.Message
import pl.lorlalio.type.UUID

object CreateMessageMutationSelections {
  private val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build()
  )

  /**
   * messages is [Message!]!, so neither the list nor any element may be null, and each element
   * contributes just the id selected above.
   */
  private val messagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = Message.type.notNull().list().notNull()
    )
    .selections(idSelections)
    .build()
  )

  /**
   * The argument value is the operation's input variable, supplied when the operation runs rather
   * than fixed here.
   */
  private val createMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMessage",
      type = CreateMessagePayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(messagesSelections)
    .build()
  )

  val __root: List<CompiledSelection> = createMessageSelections
}
