/*
 * Describes, as Apollo compiled selections, the fields a user-ban fragment reads: a non-null
 * customer ID and a non-null list of non-null bannable operations, with no nested selections.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.BannableOperation
import pl.lorlalio.type.GraphQLID

object UserBanFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = BannableOperation.type.notNull().list().notNull()
    ).build()
  )
}
