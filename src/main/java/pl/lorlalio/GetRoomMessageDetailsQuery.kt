/*
 * A GraphQL query that fetches one room message, selected by a GetOneMessageInput, through Apollo.
 * serializeVariables writes that input for the request. The response adapter parses the reply into
 * Data.roomMessage, with the message's content held in RoomMessageDetailsFragment. The document
 * string defines, after the query, each fragment that the selection reaches.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.GetRoomMessageDetailsQuery_ResponseAdapter
import pl.lorlalio.adapter.GetRoomMessageDetailsQuery_VariablesAdapter
import pl.lorlalio.fragment.RoomMessageDetailsFragment
import pl.lorlalio.selections.GetRoomMessageDetailsQuerySelections
import pl.lorlalio.type.GetOneMessageInput

/**
 * As a data class, two queries with equal input are equal and hash alike, which matters wherever
 * queries are compared or used as keys.
 */
public data class GetRoomMessageDetailsQuery(
  public val `input`: GetOneMessageInput,
) : Query<GetRoomMessageDetailsQuery.Data> {
  public data class Data(
    public val roomMessage: RoomMessage,
  ) : Query.Data

  /**
   * The fragment field is non-null, so every parsed RoomMessage carries its details, while
   * __typename tells which RoomItem subtype came back.
   */
  public data class RoomMessage(
    public val __typename: String,
    public val roomMessageDetailsFragment: RoomMessageDetailsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c616b176260188f7b0dd108a866b45f7e11cd19748bf70071e727f5fe6569d18"

    /**
     * RoomMessageDetailsFragment builds on BaseMessage, which pulls in ReactionFragment and
     * AuthorFragment, and adds type-specific details through inline fragments for the text, coupon
     * and with-comments variants; ${'$'} emits a literal dollar sign so that Kotlin does not read
     * $input as a string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetRoomMessageDetails(${'$'}input: GetOneMessageInput!) { roomMessage(input: ${'$'}input) { __typename ...RoomMessageDetailsFragment } }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  fragment AuthorFragment on Author { id initials login nick avatar { background text } }  fragment BaseMessage on RoomItem { __typename id createdAt reactions { __typename ...ReactionFragment } author { __typename ...AuthorFragment } }  fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version ... on CommentCoupon { details { __typename ...MessageCouponFragment } } ... on CommentText { details { __typename ...MessageTextDetailsFragment } } }  fragment RoomMessageCommentConnectionFragment on RoomMessageCommentConnection { edges { node { __typename ...MessageCommentFragment } } }  fragment RoomMessageDetailsFragment on RoomItem { __typename ...BaseMessage content ... on MessageText { details { __typename ...MessageTextDetailsFragment } } ... on MessageTextWithComments { details { __typename ...MessageTextDetailsFragment } comments { __typename ...RoomMessageCommentConnectionFragment } } ... on MessageCoupon { details { __typename ...MessageCouponFragment } } ... on MessageCouponWithComments { details { __typename ...MessageCouponFragment } comments { __typename ...RoomMessageCommentConnectionFragment } } ... on RoomMessageWithComments { comments { __typename ...RoomMessageCommentConnectionFragment } } }"

    public const val OPERATION_NAME: String = "GetRoomMessageDetails"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query to the variables adapter, which reads input from it to fill the $input
    // variable declared in the document.
    GetRoomMessageDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRoomMessageDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" object, typed as the schema's Query, with the selections
   * mirroring the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Query.type
  )
  .selections(GetRoomMessageDetailsQuerySelections.__root)
  .build()
}
