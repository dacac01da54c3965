/*
 * Defines a GraphQL subscription for room message updates, optionally narrowed to one room id,
 * with typed result classes and the hooks Apollo calls to send and parse it. The request text is
 * OPERATION_DOCUMENT, which includes every fragment the selection reaches, including those spread
 * only inside other fragments. Variables are written by the variables adapter, and the response
 * adapter parses each payload into Data.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.MessageUpdatedSubscription_ResponseAdapter
import pl.lorlalio.adapter.MessageUpdatedSubscription_VariablesAdapter
import pl.lorlalio.fragment.ReactionFragment
import pl.lorlalio.fragment.RoomMessageCommentInfoFragment
import pl.lorlalio.selections.MessageUpdatedSubscriptionSelections

/**
 * Absent is the default, so roomId can be left out; Optional.Present(null) is a separate value
 * that carries an explicit null. As a data class, equality and hash depend on roomId.
 */
data class MessageUpdatedSubscription(
  val roomId: Optional<String?> = Optional.Absent
) : Subscription<MessageUpdatedSubscription.Data> {
  companion object {
    const val OPERATION_ID: String =
        "9dded78cee330f0c42990fe3202bdc432949b4347c0cd1e9732831c6330d0294"

    const val OPERATION_NAME: String = "MessageUpdated"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $roomId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription MessageUpdated(${'$'}roomId: ID) { roomMessageUpdated(roomId: ${'$'}roomId) { id reactions { __typename ...ReactionFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  fragment AuthorFragment on Author { id initials login nick avatar { background text } }  fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version ... on CommentCoupon { details { __typename ...MessageCouponFragment } } ... on CommentText { details { __typename ...MessageTextDetailsFragment } } }  fragment RoomMessageCommentInfoFragment on RoomMessageCommentInfo { count latest { __typename ...MessageCommentFragment } }"
  }

  /**
   * Pairs the __typename the server returns with the parsed fragment. CommentsInfo below follows
   * the same shape.
   */
  data class Reaction(
    val __typename: String,
    val reactionFragment: ReactionFragment
  )

  data class CommentsInfo(
    val __typename: String,
    val roomMessageCommentInfoFragment: RoomMessageCommentInfoFragment
  )

  /**
   * Only id is required; reactions and commentsInfo may be null, so callers must check them before
   * use.
   */
  data class RoomMessageUpdated(
    val id: String,
    val reactions: List<Reaction>?,
    val commentsInfo: CommentsInfo?
  )

  data class Data(
    val roomMessageUpdated: RoomMessageUpdated
  ) : Subscription.Data

  override fun adapter(): Adapter<Data> = MessageUpdatedSubscription_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Subscription.type
  ).selections(MessageUpdatedSubscriptionSelections.__root).build()

  /**
   * Passes this instance so the adapter can read roomId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MessageUpdatedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
