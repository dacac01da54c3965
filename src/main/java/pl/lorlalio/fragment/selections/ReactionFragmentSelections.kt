/*
 * Lists, as Apollo compiled selections, the fields read for a reaction: a non-null count and name,
 * and a non-null list of non-null reacted customers, each narrowed to its id.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLInt
import pl.lorlalio.type.ReactedCustomerInfo
import pl.lorlalio.type.ReactionOption

object ReactionFragmentSelections {
  /**
   * Declared before __root, because object properties initialise top to bottom and __root reads
   * this list.
   */
  private val idSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
   ).build()
  )

  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "count",
    type = GraphQLInt.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "name",
    type = ReactionOption.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "reactedCustomers",
    type = ReactedCustomerInfo.type.notNull().list().notNull()
   ).selections(
    idSelections
   ).build()
  )
}
