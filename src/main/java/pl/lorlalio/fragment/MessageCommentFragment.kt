/*
 * Holds one comment message read through an Apollo GraphQL fragment, with shared fields at the top
 * level and nested wrappers that carry reusable fragments for the author, reactions and
 * type-specific details.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment
import pl.lorlalio.type.MessageType

data class MessageCommentFragment(
  val __typename: String,
  val agent: String,
  val author: Author,
  val authorId: String,
  val commentToId: String,
  val content: String,
  val createdAt: Any,
  val id: String,
  val reactions: List<Reaction>,
  val roomId: String?,
  val type: MessageType,
  val updatedAt: Any,
  val version: String,
  val onCommentCoupon: OnCommentCoupon?,
  val onCommentText: OnCommentText?,
) : Fragment.Data {
  data class Author(
    val __typename: String,
    val authorFragment: AuthorFragment,
  )

  data class Reaction(
    val __typename: String,
    val reactionFragment: ReactionFragment,
  )

  /**
   * Both onCommentText and onCommentCoupon are nullable, so callers must check which one is
   * present before reading its details.
   */
  data class OnCommentText(
    val details: Details1,
  )

  /**
   * Details1 is separate from Details because the text and coupon branches each hold a different
   * details fragment.
   */
  data class Details1(
    val __typename: String,
    val messageTextDetailsFragment: MessageTextDetailsFragment,
  )

  data class OnCommentCoupon(
    val details: Details,
  )

  data class Details(
    val __typename: String,
    val messageCouponFragment: MessageCouponFragment,
  )
}
