/*
 * Describes, as Apollo compiled selections, the subscription on roomMessageCommentAdded for one
 * messageId: each event carries a comments list whose elements are read through
 * MessageCommentFragmentSelections. Each list is built from the one declared above it, and __root
 * exposes the outermost.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.MessageCommentFragmentSelections
import pl.lorlalio.type.AddRoomMessageCommentPayload
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.RoomMessageComment

object CommentsSubscriptionSelections {
  /**
   * __typename is selected so the fragment can be matched: an element whose __typename is
   * CommentText, for example, is in possibleTypes and gets the fragment's fields, while a type
   * outside the three listed gets only __typename.
   */
  private val roomMessageCommentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RoomMessageComment",
      possibleTypes = listOf("CommentCoupon", "CommentText", "CommentURL")
    )
    .selections(MessageCommentFragmentSelections.__root)
    .build()
  )

  private val commentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comments",
      type = RoomMessageComment.type.notNull().list().notNull()
    )
    .selections(roomMessageCommentSelections)
    .build()
  )

  private val roomMessageCommentAddedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomMessageCommentAdded",
      type = AddRoomMessageCommentPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "messageId",
        value = CompiledVariable("messageId")
      ).build()
    ))
    .selections(commentsSelections)
    .build()
  )

  val __root: List<CompiledSelection> = roomMessageCommentAddedSelections
}
