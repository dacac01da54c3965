/*
 * Describes the room message as Apollo compiled selections. __root reads __typename, the base
 * fields for any room item and content, then adds type-conditioned branches per message variant.
 * Branches for variants with comments read a non-null commentsInfo, whose count and latest comment
 * come from RoomMessageCommentInfoFragmentSelections, in place of a comment connection. Private
 * lists must be declared above the lists that read them, because object properties initialise top
 * to bottom.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Coupon
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MessageTextDetails
import pl.lorlalio.type.RoomMessageCommentInfo

object RoomMessageFragmentSelections {
  /**
   * Inner selection for MessageText.details; the shared details fragment applies when __typename
   * is MessageTextDetails, its only possible type.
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
   * MessageTextWithComments branch.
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
   * The comment-info fragment applies when __typename is RoomMessageCommentInfo and supplies count
   * plus the optional latest comment.
   */
  private val commentInfoSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentInfo",
    possibleTypes = listOf(
     "RoomMessageCommentInfo"
    )
   ).selections(
    RoomMessageCommentInfoFragmentSelections.__root
   ).build()
  )

  /**
   * Unlike the detailed fragment's comments connection, commentsInfo here is notNull, so every
   * message of this variant must carry it.
   */
  private val textWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = MessageTextDetails.type.notNull()
   ).selections(
    textWithCommentsDetailsSelections
   ).build(),
   CompiledField.Builder(
    name = "commentsInfo",
    type = RoomMessageCommentInfo.type.notNull()
   ).selections(
    commentInfoSelections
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
   * MessageCoupon reads only details and no comment info.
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
   * Same shape as commentInfoSelections, for the coupon-with-comments branch.
   */
  private val couponWithCommentsInfoSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentInfo",
    possibleTypes = listOf(
     "RoomMessageCommentInfo"
    )
   ).selections(
    RoomMessageCommentInfoFragmentSelections.__root
   ).build()
  )

  /**
   * Mirrors textWithCommentsSelections for coupons: required details and required commentsInfo.
   */
  private val couponWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "details",
    type = Coupon.type.notNull()
   ).selections(
    couponWithCommentsDetailsSelections
   ).build(),
   CompiledField.Builder(
    name = "commentsInfo",
    type = RoomMessageCommentInfo.type.notNull()
   ).selections(
    couponWithCommentsInfoSelections
   ).build()
  )

  /**
   * Comment-info fragment used under the interface-level RoomMessageWithComments branch.
   */
  private val roomInfoSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
   ).build(),
   CompiledFragment.Builder(
    typeCondition = "RoomMessageCommentInfo",
    possibleTypes = listOf(
     "RoomMessageCommentInfo"
    )
   ).selections(
    RoomMessageCommentInfoFragmentSelections.__root
   ).build()
  )

  /**
   * Requests only commentsInfo, which the text and coupon variants with comments also request in
   * their own branches; MessageURLWithComments receives it only through this branch.
   */
  private val roomWithCommentsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
    name = "commentsInfo",
    type = RoomMessageCommentInfo.type.notNull()
   ).selections(
    roomInfoSelections
   ).build()
  )

  /**
   * For a MessageCouponWithComments object, three fragments apply: RoomItem,
   * MessageCouponWithComments and RoomMessageWithComments, all of which list it; commentsInfo is
   * therefore requested twice with the same sub-selection. A CommentText matches only RoomItem,
   * getting the base fields and content.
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
