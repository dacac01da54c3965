/*
 * Selects a text message's content as a list of parts, each with a required type and content and
 * an optional url; MessageCommentFragmentSelections pulls it in for text comments.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MessageContentType
import pl.lorlalio.type.MessageTextContentPart

/**
 * Fields selections for selection sets
 */
public object MessageTextDetailsFragmentSelections {
  private val contentParts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = MessageContentType.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list itself may be null but no entry may be, unlike reactions elsewhere, where the list is
   * required as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentParts",
      type = MessageTextContentPart.type.notNull().list()
    ).selections(contentParts).build()
  )
}
