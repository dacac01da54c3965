/*
 * Describes the comment connection as nested Apollo selections: edges is a non-null list of
 * non-null edges, and each edge holds a non-null node whose fields come from the shared comment
 * fragment. The lists are built innermost first (commentSelections, then nodeSelections, then
 * __root), because each property reads the one above it while the object initialises.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.RoomMessageComment
import pl.lorlalio.type.RoomMessageCommentEdge

object RoomMessageCommentConnectionFragmentSelections {
  /**
   * __typename is read so the comment fragment is applied only when a node is CommentCoupon,
   * CommentText or CommentURL.
   */
  private val commentSelections: List<CompiledSelection> = listOf(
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
   ).build(),
  )

  private val nodeSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "node",
    type = RoomMessageComment.type.notNull()
   ).selections(
    commentSelections
   ).build()
  )

  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "edges",
    type = RoomMessageCommentEdge.type.notNull().list().notNull()
   ).selections(
    nodeSelections
   ).build()
  )
}
