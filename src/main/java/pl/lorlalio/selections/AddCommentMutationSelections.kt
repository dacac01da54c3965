/*
 * Describes, as Apollo compiled selections, what the addComment mutation requests: the addComment
 * field called with the input variable, its comments list, and the id of each comment. The lists
 * are built innermost first, and __root exposes the outermost one.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.AddCommentPayload
import pl.lorlalio.type.Comment
import pl.lorlalio.type.UUID

object AddCommentMutationSelections {
  private val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build()
  )

  /**
   * The type reads as [Comment!]!: notNull marks each element, list wraps it, and the outer
   * notNull makes the list itself required.
   */
  private val commentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comments",
      type = Comment.type.notNull().list().notNull()
    )
    .selections(idSelections)
    .build()
  )

  private val addCommentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addComment",
      type = AddCommentPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(commentsSelections)
    .build()
  )

  val __root: List<CompiledSelection> = addCommentSelections
}
