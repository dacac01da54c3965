/*
 * Describes a toggleReaction mutation result: the top field passes the toggleReactionInput2
 * variable as its input argument and reads only the non-null messageId of the payload.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.ToggleReactionPayload
import pl.lorlalio.type.UUID

object ToggleReactionMutationSelections {
  /**
   * Only messageId is selected, so the result identifies the changed message but carries none of
   * its reactions.
   */
  private val messageIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "messageId",
        type = UUID.type.notNull()
      ).build()
  )

  private val toggleReactionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "toggleReaction",
        type = ToggleReactionPayload.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("toggleReactionInput2")
        ).build()
      ))
      .selections(messageIdSelections)
      .build()
  )

  val __root: List<CompiledSelection> = toggleReactionSelections
}
