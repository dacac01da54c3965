/*
 * Immutable author data with the avatar's background and text values, read from a GraphQL fragment
 * response.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthorFragment(
  val id: String,
  val initials: String,
  val login: String,
  val nick: String,
  val avatar: Avatar,
) : Fragment.Data {
  data class Avatar(
    val background: String,
    val text: String,
  )
}
