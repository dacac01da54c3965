/*
 * Describes, as Apollo compiled selections, the roomMessageCreated subscription for one roomId:
 * each event carries a required messages list whose items are read through
 * RoomMessageFragmentSelections. The lists nest innermost first, with roomItem inside messages
 * inside roomMessageCreated, and __root exposes the last.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.RoomMessageFragmentSelections
import pl.lorlalio.type.CreateRoomMessagePayload
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.RoomItem

object MessageCreatedSubscriptionSelections {
  /**
   * __typename is read next to the fragment so each item can be matched; the fragment's fields
   * apply to all nine listed types, comment types included, and any other type yields __typename
   * alone.
   */
  private val roomItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RoomItem",
      possibleTypes = listOf("CommentCoupon", "CommentText", "CommentURL", "MessageCoupon", "MessageCouponWithComments", "MessageText", "MessageTextWithComments", "MessageURL", "MessageURLWithComments")
    )
    .selections(RoomMessageFragmentSelections.__root)
    .build()
  )

  /**
   * The type reads as [RoomItem!]!: a required list with no null items.
   */
  private val messagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = RoomItem.type.notNull().list().notNull()
    )
    .selections(roomItemSelections)
    .build()
  )

  private val roomMessageCreatedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomMessageCreated",
      type = CreateRoomMessagePayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "roomId",
        value = CompiledVariable("roomId")
      ).build()
    ))
    .selections(messagesSelections)
    .build()
  )

  val __root: List<CompiledSelection> = roomMessageCreatedSelections
}
