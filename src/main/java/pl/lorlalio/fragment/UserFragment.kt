/*
 * Holds a user's nick, avatar details, default-nick flag and active bans.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment
import pl.lorlalio.type.BannableOperation

data class UserFragment(
  val id: String,
  val nick: String,
  val isDefaultNick: Boolean,
  val avatarText: String,
  val avatarBackground: String,
  val activeBans: List<ActiveBan>
) : Fragment.Data {

  /**
   * Each ban carries only its list of restricted operations.
   */
  data class ActiveBan(
    val restrictions: List<BannableOperation>
  )
}
