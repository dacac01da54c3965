/*
 * Describes the roomMessageUpdated subscription result as Apollo compiled selections, built from
 * the leaf lists up to __root. The top field takes the roomId variable and yields a non-null
 * payload, from which it reads id, reactions and commentsInfo. The fields of reactions and
 * commentsInfo come from shared fragment selection sets. Each list is declared before the list
 * that reads it.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.ReactionFragmentSelections
import pl.lorlalio.fragment.selections.RoomMessageCommentInfoFragmentSelections
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.Reaction
import pl.lorlalio.type.RoomMessageCommentInfo
import pl.lorlalio.type.UpdateRoomMessagePayload

object MessageUpdatedSubscriptionSelections {
  /**
   * __typename is read beside the fragment, and the fragment's fields apply only when that type is
   * among possibleTypes, here just Reaction.
   */
  private val reactionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      com.apollographql.apollo3.api.CompiledFragment.Builder(
        typeCondition = "Reaction",
        possibleTypes = listOf(
          "Reaction"
        )
      ).selections(ReactionFragmentSelections.__root)
      .build()
  )

  /**
   * commentsInfo has the same shape: __typename, then the shared RoomMessageCommentInfo fragment
   * fields.
   */
  private val commentsInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      com.apollographql.apollo3.api.CompiledFragment.Builder(
        typeCondition = "RoomMessageCommentInfo",
        possibleTypes = listOf(
          "RoomMessageCommentInfo"
        )
      ).selections(RoomMessageCommentInfoFragmentSelections.__root)
      .build()
  )

  /**
   * reactions may be null as a whole, but its entries are never null, because notNull wraps the
   * element type before list; commentsInfo has no notNull and may be null.
   */
  private val roomMessageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = pl.lorlalio.type.UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reactions",
        type = Reaction.type.notNull().list()
      ).selections(reactionSelections)
      .build(),
      CompiledField.Builder(
        name = "commentsInfo",
        type = RoomMessageCommentInfo.type
      ).selections(commentsInfoSelections)
      .build()
  )

  /**
   * roomId is bound to an operation variable rather than a literal, so each subscription picks its
   * room when it runs.
   */
  private val roomMessageUpdatedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "roomMessageUpdated",
        type = UpdateRoomMessagePayload.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "roomId",
          value = CompiledVariable("roomId")
        ).build()
      ))
      .selections(roomMessageSelections)
      .build()
  )

  val __root: List<CompiledSelection> = roomMessageUpdatedSelections
}
