/*
 * Describes the detailed room message as a tree of Apollo compiled selections. __root reads
 * __typename, the base fields for any room item and content, then adds one type-conditioned branch
 * per message variant. Each branch's private list nests a details or comments field whose own
 * fields come from a shared fragment, gated again by __typename. The private lists must stay above
 * whatever reads them, because object properties initialise top to bottom.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Coupon
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MessageTextDetails
import pl.lorlalio.type.RoomMessageCommentConnection

object RoomMessageDetailsFragmentSelections {
  /**
   * Inner selection for MessageText.details; MessageTextDetails is its only possible type, so the
   * shared details fragment applies whenever __typename is MessageTextDetails.
   */
  private val messageTextDetailsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageTextDetails",
    possibleTypes = listOf(
     "MessageTextDetails"
    )
   ).selections(
    MessageTextDetailsFragmentSelections.__root
   ).build(),
  )

  /**
   * A MessageText adds a single non-null details object to the shared fields.
   */
  private val messageTextSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = MessageTextDetails.type.notNull()
   ).selections(
    messageTextDetailsSelections
   ).build()
  )

  /**
   * Same entries as messageTextDetailsSelections, but a separate list used by the
   * MessageTextWithComments branch, so editing one branch's details leaves the other unchanged.
   */
  private val textWithCommentsDetailsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageTextDetails",
    possibleTypes = listOf(
     "MessageTextDetails"
    )
   ).selections(
    MessageTextDetailsFragmentSelections.__root
   ).build(),
  )

  /**
   * The connection fragment applies when __typename is RoomMessageCommentConnection and pulls its
   * edges and nodes from RoomMessageCommentConnectionFragmentSelections.
   */
  private val commentConnectionSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentConnection",
    possibleTypes = listOf(
     "RoomMessageCommentConnection"
    )
   ).selections(
    RoomMessageCommentConnectionFragmentSelections.__root
   ).build()
  )

  /**
   * details is non-null, but comments has no notNull, so a message of this type may come back
   * without a connection.
   */
  private val textWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = MessageTextDetails.type.notNull()
   ).selections(
    textWithCommentsDetailsSelections
   ).build(),
   CompiledField.Builder(
    name = "comments",
    type = RoomMessageCommentConnection.type
   ).selections(
    commentConnectionSelections
   ).build()
  )

  /**
   * Coupon details resolve through MessageCouponFragmentSelections once __typename is Coupon.
   */
  private val couponDetailsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "Coupon",
    possibleTypes = listOf(
     "Coupon"
    )
   ).selections(
    MessageCouponFragmentSelections.__root
   ).build()
  )

  /**
   * MessageCoupon reads only details and no comments field.
   */
  private val couponSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = Coupon.type.notNull()
   ).selections(
    couponDetailsSelections
   ).build()
  )

  /**
   * Separate copy of couponDetailsSelections for the coupon-with-comments branch.
   */
  private val couponWithCommentsDetailsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "Coupon",
    possibleTypes = listOf(
     "Coupon"
    )
   ).selections(
    MessageCouponFragmentSelections.__root
   ).build()
  )

  /**
   * Same shape as commentConnectionSelections, for the coupon-with-comments branch.
   */
  private val couponWithCommentsCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentConnection",
    possibleTypes = listOf(
     "RoomMessageCommentConnection"
    )
   ).selections(
    RoomMessageCommentConnectionFragmentSelections.__root
   ).build()
  )

  /**
   * Mirrors textWithCommentsSelections for coupons: required details plus nullable comments.
   */
  private val couponWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = Coupon.type.notNull()
   ).selections(
    couponWithCommentsDetailsSelections
   ).build(),
   CompiledField.Builder(
    name = "comments",
    type = RoomMessageCommentConnection.type
   ).selections(
    couponWithCommentsCommentsSelections
   ).build()
  )

  /**
   * Connection fragment used under the interface-level RoomMessageWithComments branch.
   */
  private val roomCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentConnection",
    possibleTypes = listOf(
     "RoomMessageCommentConnection"
    )
   ).selections(
    RoomMessageCommentConnectionFragmentSelections.__root
   ).build()
  )

  /**
   * Asks only for comments, which the text and coupon variants with comments also request in their
   * own branches; MessageURLWithComments gets comments only through this branch.
   */
  private val roomWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "comments",
    type = RoomMessageCommentConnection.type
   ).selections(
    roomCommentsSelections
   ).build()
  )

  /**
   * For a MessageText object, two fragments apply: RoomItem, which lists MessageText, and
   * MessageText itself; RoomMessageWithComments is skipped because it does not list MessageText. A
   * MessageURL matches only RoomItem, so it gets the base fields and content but no details.
   */
  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomItem",
    possibleTypes = listOf(
     "CommentCoupon",
     "CommentText",
     "CommentURL",
     "MessageCoupon",
     "MessageCouponWithComments",
     "MessageText",
     "MessageTextWithComments",
     "MessageURL",
     "MessageURLWithComments"
    )
   ).selections(
    BaseMessageSelections.__root
   ).build(),
   CompiledField.Builder(
    name = "content",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageText",
    possibleTypes = listOf(
     "MessageText"
    )
   ).selections(
    messageTextSelections
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageTextWithComments",
    possibleTypes = listOf(
     "MessageTextWithComments"
    )
   ).selections(
    textWithCommentsSelections
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageCoupon",
    possibleTypes = listOf(
     "MessageCoupon"
    )
   ).selections(
    couponSelections
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "MessageCouponWithComments",
    possibleTypes = listOf(
     "MessageCouponWithComments"
    )
   ).selections(
    couponWithCommentsSelections
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageWithComments",
    possibleTypes = listOf(
     "MessageCouponWithComments",
     "MessageTextWithComments",
     "MessageURLWithComments"
    )
   ).selections(
    roomWithCommentsSelections
   ).build()
  )
}
