/*
 * Describes a GraphQL subscription that streams newly created room messages, optionally narrowed
 * to one room by roomId. The Apollo runtime sends document under the operation id and name and
 * writes roomId through serializeVariables. It then decodes each pushed event with adapter into
 * Data, and rootField supplies the selection tree under the schema's subscription type. Every
 * message arrives as a RoomMessageFragment, which shares its definition text with the room query,
 * so the two documents must change together.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.MessageCreatedSubscription_ResponseAdapter
import pl.lorlalio.adapter.MessageCreatedSubscription_VariablesAdapter
import pl.lorlalio.fragment.RoomMessageFragment
import pl.lorlalio.selections.MessageCreatedSubscriptionSelections

data class MessageCreatedSubscription(
  val roomId: Optional<String?> = Optional.Absent,
) : Subscription<MessageCreatedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates writing roomId to the variables adapter, passing this subscription so the adapter
    // can check whether roomId is present.
    MessageCreatedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageCreatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = pl.lorlalio.type.Subscription.type)
        .selections(MessageCreatedSubscriptionSelections.__root)
        .build()

  data class Data(
    val roomMessageCreated: RoomMessageCreated,
  ) : Subscription.Data

  /**
   * Each event holds a list, so one push can deliver several messages, or none if the list is
   * empty.
   */
  data class RoomMessageCreated(
    val messages: List<Message>,
  )

  /**
   * __typename tells which concrete RoomItem arrived, such as a text, coupon or commented message,
   * since the fragment's inline spreads fill in only the matching type's fields.
   */
  data class Message(
    val __typename: String,
    val roomMessageFragment: RoomMessageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "b26d7d9f598ef08be5363aeb9798af3216cc15d45ed38686aca551a890b3d77e"

    const val OPERATION_NAME: String = "MessageCreated"

    /**
     * The roomId variable is declared as ID without !, matching the nullable, optional Kotlin
     * property. Only fragments reachable from RoomMessageFragment are appended, so
     * SpecialOfferFragment, which the room query uses, is left out.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription MessageCreated(${"$"}roomId: ID) { roomMessageCreated(roomId: ${"$"}roomId) { messages { __typename ...RoomMessageFragment } } }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  fragment AuthorFragment on Author { id initials login nick avatar { background text } }  fragment BaseMessage on RoomItem { __typename id createdAt reactions { __typename ...ReactionFragment } author { __typename ...AuthorFragment } }  fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version ... on CommentCoupon { details { __typename ...MessageCouponFragment } } ... on CommentText { details { __typename ...MessageTextDetailsFragment } } }  fragment RoomMessageCommentInfoFragment on RoomMessageCommentInfo { count latest { __typename ...MessageCommentFragment } }  fragment RoomMessageFragment on RoomItem { __typename ...BaseMessage content ... on MessageText { details { __typename ...MessageTextDetailsFragment } } ... on MessageTextWithComments { details { __typename ...MessageTextDetailsFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on MessageCoupon { details { __typename ...MessageCouponFragment } } ... on MessageCouponWithComments { details { __typename ...MessageCouponFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on RoomMessageWithComments { commentsInfo { __typename ...RoomMessageCommentInfoFragment } } }"
  }
}
