/*
 * Lists, as Apollo compiled selections, the six scalar fields read for a room event; all are
 * non-null strings and none has nested selections.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLString

object RoomEventFragmentSelections {
  /**
   * Every entry is a scalar leaf, so none calls selections, and notNull marks each one as
   * required.
   */
  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "categoryName",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "eventId",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "eventName",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "parentName",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "sportId",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "sportName",
    type = GraphQLString.type.notNull()
   ).build()
  )
}
