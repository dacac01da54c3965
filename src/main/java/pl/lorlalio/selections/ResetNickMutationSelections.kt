/*
 * Describes a resetNick mutation result that takes no arguments and reads the non-null nick string
 * of its non-null payload. nickSelections comes first because resetNickSelections reads it during
 * initialization.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.ResetNickPayload

object ResetNickMutationSelections {
  private val nickSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "nick",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val resetNickSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "resetNick",
        type = ResetNickPayload.type.notNull()
      ).selections(nickSelections)
      .build()
  )

  val __root: List<CompiledSelection> = resetNickSelections
}
