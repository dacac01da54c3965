/*
 * Describes, as Apollo compiled selections, the argument-free me query, which descends from me to
 * user to the fields of UserFragmentSelections. Each property is built from the one declared above
 * it, so the order of declarations must be kept.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.UserFragmentSelections
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MePayload
import pl.lorlalio.type.User

object GetMyUserDataQuerySelections {
  /**
   * The fragment applies only when the user's __typename is CustomerSession; for any other type
   * only __typename is read.
   */
  private val customerSessionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomerSession",
      possibleTypes = listOf("CustomerSession")
    )
    .selections(UserFragmentSelections.__root)
    .build()
  )

  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )
    .selections(customerSessionSelections)
    .build()
  )

  private val meSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = MePayload.type.notNull()
    )
    .selections(userSelections)
    .build()
  )

  val __root: List<CompiledSelection> = meSelections
}
