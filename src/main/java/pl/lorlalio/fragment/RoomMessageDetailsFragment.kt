/*
 * Holds one room message read through an Apollo GraphQL fragment. Content and baseMessage are
 * always present, while each nullable on* wrapper carries the parts of one message variant.
 * Callers check which wrapper is non-null, then read through its detail or comment wrapper to the
 * nested text, coupon or comment-connection fragment.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Fragment.Data, so Apollo can return it as this fragment's typed result; __typename
 * names the concrete message type.
 */
data class RoomMessageDetailsFragment(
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
    val comments: Comments?,
  )

  data class OnMessageCoupon(
    val details: Details2,
  )

  data class OnMessageCouponWithComments(
    val details: Details3,
    val comments: Comments1?,
  )

  data class OnRoomMessageWithComments(
    val comments: Comments2?,
  )

  /**
   * Details and Details1 share one shape yet stay separate types, one per wrapper that uses them;
   * the numbered Details and Comments classes follow the same pattern.
   */
  data class Details(
    val __typename: String,
    val messageTextDetailsFragment: MessageTextDetailsFragment,
  )

  data class Details1(
    val __typename: String,
    val messageTextDetailsFragment: MessageTextDetailsFragment,
  )

  data class Details2(
    val __typename: String,
    val messageCouponFragment: MessageCouponFragment,
  )

  data class Details3(
    val __typename: String,
    val messageCouponFragment: MessageCouponFragment,
  )

  data class Comments(
    val __typename: String,
    val roomMessageCommentConnectionFragment: RoomMessageCommentConnectionFragment,
  )

  data class Comments1(
    val __typename: String,
    val roomMessageCommentConnectionFragment: RoomMessageCommentConnectionFragment,
  )

  data class Comments2(
    val __typename: String,
    val roomMessageCommentConnectionFragment: RoomMessageCommentConnectionFragment,
  )
}
