/*
 * Holds one room message as an Apollo fragment result: its type name, content and a required base
 * message, plus nullable branches for text, coupon and commented variants. Each branch wraps
 * holders that pair a __typename with a nested fragment for details or comment info.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * baseMessage is the only non-null nested value, so callers can read it without checking which
 * branch is set.
 */
data class RoomMessageFragment(
  val __typename: String,
  val content: String,
  val onMessageText: OnMessageText?,
  val onMessageTextWithComments: OnMessageTextWithComments?,
  val onMessageCoupon: OnMessageCoupon?,
  val onMessageCouponWithComments: OnMessageCouponWithComments?,
  val onRoomMessageWithComments: OnRoomMessageWithComments?,
  val baseMessage: BaseMessage,
) : Fragment.Data {
  data class OnMessageText(
    val details: Details,
  )

  data class OnMessageTextWithComments(
    val details: Details1,
    val commentsInfo: CommentsInfo,
  )

  data class OnMessageCoupon(
    val details: Details2,
  )

  data class OnMessageCouponWithComments(
    val details: Details3,
    val commentsInfo: CommentsInfo1,
  )

  data class OnRoomMessageWithComments(
    val commentsInfo: CommentsInfo2,
  )

  data class Details(
    val __typename: String,
    val messageTextDetailsFragment: MessageTextDetailsFragment,
  )

  data class CommentsInfo(
    val __typename: String,
    val roomMessageCommentInfoFragment: RoomMessageCommentInfoFragment,
  )

  /**
   * Details1 has the same fields as Details but is a separate type, so a Details value cannot be
   * passed where Details1 is expected.
   */
  data class Details1(
    val __typename: String,
    val messageTextDetailsFragment: MessageTextDetailsFragment,
  )

  data class CommentsInfo1(
    val __typename: String,
    val roomMessageCommentInfoFragment: RoomMessageCommentInfoFragment,
  )

  data class Details2(
    val __typename: String,
    val messageCouponFragment: MessageCouponFragment,
  )

  data class Details3(
    val __typename: String,
    val messageCouponFragment: MessageCouponFragment,
  )

  /**
   * CommentsInfo2 matches CommentsInfo and CommentsInfo1 field for field, yet is a distinct type.
   */
  data class CommentsInfo2(
    val __typename: String,
    val roomMessageCommentInfoFragment: RoomMessageCommentInfoFragment,
  )
}
