/*
 * Describes, as Apollo compiled selections, the customerBanCreated subscription, which takes no
 * arguments and yields a ban whose fields come from UserBanFragmentSelections. The chain runs from
 * __root to customerBanCreated to ban to the fragment, each list built from the one declared above
 * it.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.UserBanFragmentSelections
import pl.lorlalio.type.CreateCustomerBanPayload
import pl.lorlalio.type.CustomerBan
import pl.lorlalio.type.GraphQLString

object CustomerBanCreatedSubscriptionSelections {
  /**
   * The fragment lists only CustomerBan as a possible type, so its fields apply whenever the
   * returned __typename is CustomerBan.
   */
  private val customerBanSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomerBan",
      possibleTypes = listOf("CustomerBan")
    )
    .selections(UserBanFragmentSelections.__root)
    .build()
  )

  private val banSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ban",
      type = CustomerBan.type.notNull()
    )
    .selections(customerBanSelections)
    .build()
  )

  private val customerBanCreatedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerBanCreated",
      type = CreateCustomerBanPayload.type.notNull()
    )
    .selections(banSelections)
    .build()
  )

  val __root: List<CompiledSelection> = customerBanCreatedSelections
}
