/*
 * Lists, as Apollo compiled selections, the four fields read for a special offer: a non-null id
 * and three non-null strings, with no nested objects.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLString

object SpecialOfferFragmentSelections {
  /**
   * Every entry is a leaf, so none calls selections, and notNull makes each field required.
   */
  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "actionTitle",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "content",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "url",
    type = GraphQLString.type.notNull()
   ).build()
  )
}
