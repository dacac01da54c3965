/*
 * Lists, as Apollo compiled selections, the fields a user fragment reads: four non-null strings,
 * one non-null boolean and a non-null list of ban sessions. The private restrictions selection is
 * nested under activeBans, so each ban session yields only its restrictions.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.BannableOperation
import pl.lorlalio.type.CustomerBanSession
import pl.lorlalio.type.GraphQLBoolean
import pl.lorlalio.type.GraphQLString

object UserFragmentSelections {
  /**
   * Declared before __root because object properties initialise in declaration order, and __root
   * reads this list when it is built.
   */
  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restrictions",
      type = BannableOperation.type.notNull().list().notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nick",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDefaultNick",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarBackground",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activeBans",
      type = CustomerBanSession.type.notNull().list().notNull()
    ).selections(__restrictions).build()
  )
}
