/*
 * Message data holding id, an untyped createdAt value, and reactions and author, each wrapping its
 * fragment data alongside __typename.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class BaseMessage(
  val __typename: String,
  val id: String,
  val createdAt: Any,
  val reactions: List<Reaction>,
  val author: Author,
) : Fragment.Data {
  data class Reaction(
    val __typename: String,
    val reactionFragment: ReactionFragment,
  )

  data class Author(
    val __typename: String,
    val authorFragment: AuthorFragment,
  )
}
