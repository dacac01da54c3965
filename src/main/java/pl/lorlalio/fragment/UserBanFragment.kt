/*
 * Pairs a customer id with the bannable operations a ban restricts.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment
import pl.lorlalio.type.BannableOperation

data class UserBanFragment(
  val customerId: String,
  val restrictions: List<BannableOperation>
) : Fragment.Data
