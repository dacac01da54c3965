/*
 * Describes a reportMessage mutation result that reads back only the non-null UUID id of the
 * returned, non-null Message.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Message

object ReportMessageMutationSelections {
  private val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = pl.lorlalio.type.UUID.type.notNull()
      ).build()
  )

  /**
   * The id argument is bound to the reportMessageId2 variable rather than a literal, so its value
   * comes from the operation's variables when it runs, and the operation must declare that name.
   */
  private val reportMessageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "reportMessage",
        type = Message.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("reportMessageId2")
        ).build()
      ))
      .selections(idSelections)
      .build()
  )

  val __root: List<CompiledSelection> = reportMessageSelections
}
