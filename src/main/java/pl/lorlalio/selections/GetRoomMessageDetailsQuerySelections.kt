/*
 * Describes, as Apollo compiled selections, the roomMessage query, which fetches one required room
 * item chosen by the input variable and reads its fields through
 * RoomMessageDetailsFragmentSelections. roomItemSelections is built first and nested into
 * roomMessageSelections, which __root exposes.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.RoomMessageDetailsFragmentSelections
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.RoomItem

object GetRoomMessageDetailsQuerySelections {
  /**
   * All nine listed concrete types receive the details fragment, so a returned CommentURL, for
   * example, is read in full, while an unlisted __typename yields only that string.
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
    .selections(RoomMessageDetailsFragmentSelections.__root)
    .build()
  )

  private val roomMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomMessage",
      type = RoomItem.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(roomItemSelections)
    .build()
  )

  val __root: List<CompiledSelection> = roomMessageSelections
}
