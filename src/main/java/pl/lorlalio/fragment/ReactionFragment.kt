package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

import pl.lorlalio.type.ReactionOption

// @generated
data class ReactionFragment(
  val count: Int,
  val name: ReactionOption,
  val reactedCustomers: List<ReactedCustomer>
) : Fragment.Data {
  data class ReactedCustomer(
    val id: String
  )
}
