/*
 * Describes comment info as Apollo selections: a non-null count and a latest comment whose fields
 * come from the shared comment fragment once its __typename matches one of three comment types.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLInt
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.RoomMessageComment

object RoomMessageCommentInfoFragmentSelections {
  /**
   * Declared before __root, which reads it during initialisation.
   */
  private val latestSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageComment",
    possibleTypes = listOf(
     "CommentCoupon",
     "CommentText",
     "CommentURL"
    )
   ).selections(
    MessageCommentFragmentSelections.__root
   ).build()
  )

  /**
   * latest has no notNull, so a null value is allowed there, unlike count.
   */
  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "count",
    type = GraphQLInt.type.notNull()
   ).build(),
   CompiledField.Builder(
    name = "latest",
    type = RoomMessageComment.type
   ).selections(
    latestSelections
   ).build()
  )
}
