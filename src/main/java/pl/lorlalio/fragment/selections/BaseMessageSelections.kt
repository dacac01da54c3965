/*
 * Defines the selection tree for a base message: typename, id, creation time, a list of reactions
 * and an author. Both nested objects request __typename and then reuse another fragment's root
 * selections under a type condition, so the fields of ReactionFragmentSelections and
 * AuthorFragmentSelections are included without copying them.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Author
import pl.lorlalio.type.DateTime
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.Reaction
import pl.lorlalio.type.UUID

/**
 * Fields selections for selection sets
 */
public object BaseMessageSelections {
  /**
   * The fragment applies only to the Reaction type, its single possible type, and __typename is
   * requested alongside to give the concrete type that condition is checked against.
   */
  private val reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "Reaction",
      possibleTypes = listOf("Reaction")
    ).selections(ReactionFragmentSelections.__root).build()
  )

  private val author: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "Author",
      possibleTypes = listOf("Author")
    ).selections(AuthorFragmentSelections.__root).build()
  )

  /**
   * reactions is a non-null list of non-null Reaction objects, so the list and every entry must be
   * present; author is a single required object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "reactions",
      type = Reaction.type.notNull().list().notNull()
    ).selections(reactions).build(),
        CompiledField.Builder(
      name = "author",
      type = Author.type.notNull()
    ).selections(author).build()
  )
}
