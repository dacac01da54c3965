/*
 * Lists the fields requested for an author: four required scalars plus a required avatar object
 * whose subfields come from the private avatar list, giving __root a two-level selection tree.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Avatar
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.HexColorCode

/**
 * Fields selections for selection sets
 */
public object AuthorFragmentSelections {
  /**
   * Declared above __root so that it is already initialised when __root is built, since an
   * object's properties initialise in declaration order.
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background",
      type = HexColorCode.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "text",
      type = HexColorCode.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "login",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "nick",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "avatar",
      type = Avatar.type.notNull()
    ).selections(avatar).build()
  )
}
