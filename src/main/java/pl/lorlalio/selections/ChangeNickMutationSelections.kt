/*
 * Describes, as Apollo compiled selections, the changeNick mutation: the changeNick field, taking
 * the input variable, from which only the required nick string is selected.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.ChangeNickPayload
import pl.lorlalio.type.GraphQLString

object ChangeNickMutationSelections {
  private val nickSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nick",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nickSelections must be declared above this property, since object properties initialise top to
   * bottom and one declared later would still be null here.
   */
  private val changeNickSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeNick",
      type = ChangeNickPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(nickSelections)
    .build()
  )

  val __root: List<CompiledSelection> = changeNickSelections
}
