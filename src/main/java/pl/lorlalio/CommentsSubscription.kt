/*
 * Wraps the Comments GraphQL subscription for an Apollo client, keyed by the id of one message.
 * serializeVariables writes messageId as the variable, and each event the server pushes is parsed
 * by adapter() into Data, whose comments each carry a typename and a MessageCommentFragment.
 * rootField gives the selection set under the Subscription root.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.CommentsSubscription_ResponseAdapter
import pl.lorlalio.adapter.CommentsSubscription_VariablesAdapter
import pl.lorlalio.fragment.MessageCommentFragment
import pl.lorlalio.selections.CommentsSubscriptionSelections

data class CommentsSubscription(
  val messageId: String,
) : Subscription<CommentsSubscription.Data> {
  override fun adapter(): Adapter<Data> = CommentsSubscription_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Subscription.type
  ).selections(CommentsSubscriptionSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommentsSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "815e854fe6c2516e07fc6c39472083d7f4e97b3357bd44fe0f9653792534f1ab"

    /**
     * The document carries every fragment definition it uses. MessageCommentFragment spreads
     * AuthorFragment and ReactionFragment, and its inline fragments on CommentCoupon and
     * CommentText spread the coupon and text detail fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription Comments(${'$'}messageId: UUID!) { " +
          "roomMessageCommentAdded(messageId: ${'$'}messageId) { comments { __typename ...MessageCommentFragment } } }  " +
          "fragment AuthorFragment on Author { id initials login nick avatar { background text } }  " +
          "fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  " +
          "fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  " +
          "fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  " +
          "fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } " +
          "authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version " +
          "... on CommentCoupon { details { __typename ...MessageCouponFragment } } " +
          "... on CommentText { details { __typename ...MessageTextDetailsFragment } } }"

    const val OPERATION_NAME: String = "Comments"
  }

  data class Data(
    val roomMessageCommentAdded: RoomMessageCommentAdded,
  ) : Subscription.Data

  data class RoomMessageCommentAdded(
    val comments: List<Comment>,
  )

  /**
   * __typename is selected next to the fragment so the concrete comment type is known; fields
   * under "... on CommentCoupon" or "... on CommentText" apply only when it matches.
   */
  data class Comment(
    val __typename: String,
    val messageCommentFragment: MessageCommentFragment,
  )
}
