/*
 * Describes the roomMessageCommentUpdated subscription result: the top field passes the
 * commentUpdatedMessageId variable as its messageId argument and reads the payload's id and
 * reactions. Reaction fields come from the shared Reaction fragment selection set, with __typename
 * read beside it. Each list is declared before the one that uses it.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.ReactionFragmentSelections
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.Reaction
import pl.lorlalio.type.UpdateCommentPayload

object ReplyUpdatedSubscriptionSelections {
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
   * reactions may be null, but each element is non-null, since notNull applies to Reaction before
   * list wraps it.
   */
  private val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = pl.lorlalio.type.UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reactions",
        type = Reaction.type.notNull().list()
      ).selections(reactionSelections)
      .build()
  )

  /**
   * The variable name differs from the argument name, so the operation must declare
   * commentUpdatedMessageId.
   */
  private val roomMessageCommentUpdatedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "roomMessageCommentUpdated",
        type = UpdateCommentPayload.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "messageId",
          value = CompiledVariable("commentUpdatedMessageId")
        ).build()
      ))
      .selections(messageSelections)
      .build()
  )

  val __root: List<CompiledSelection> = roomMessageCommentUpdatedSelections
}
