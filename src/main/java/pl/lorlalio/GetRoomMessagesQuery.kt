/*
 * Describes a GraphQL query that fetches one chat room for a GetOneRoomInput and turns the answer
 * into typed Kotlin objects. The Apollo runtime calls id, name and document to identify and send
 * the operation. It calls serializeVariables to write the input and adapter to parse the JSON
 * response into Data. rootField gives it the selection tree rooted at the schema's query type, for
 * reading or storing the result field by field. All room fields (messages, paging cursor, special
 * offer) arrive inside ChatRoomFragment, so changes to what is fetched belong in the document and
 * that fragment together.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.GetRoomMessagesQuery_ResponseAdapter
import pl.lorlalio.adapter.GetRoomMessagesQuery_VariablesAdapter
import pl.lorlalio.fragment.ChatRoomFragment
import pl.lorlalio.selections.GetRoomMessagesQuerySelections
import pl.lorlalio.type.GetOneRoomInput

data class GetRoomMessagesQuery(
  val input: GetOneRoomInput,
) : Query<GetRoomMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole query object to the variables adapter, which reads input from it;
   * customScalarAdapters is passed on for any custom scalar nested in GetOneRoomInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetRoomMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object; the adapter expects the
   * field layout the document selects.
   */
  override fun adapter(): Adapter<Data> = GetRoomMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * The type here is the schema's query root, which is why it is fully qualified: the short name
   * Query already means the Apollo interface this class implements.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = pl.lorlalio.type.Query.type)
        .selections(GetRoomMessagesQuerySelections.__root)
        .build()

  data class Data(
    val room: Room,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because the document requests it before spreading
   * ChatRoomFragment; room itself is non-nullable in Data.
   */
  data class Room(
    val __typename: String,
    val chatRoomFragment: ChatRoomFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b4cd21e60796cc5dd3ba3e664985c91629b0ff353dd605267181326509baba0"

    const val OPERATION_NAME: String = "GetRoomMessages"

    /**
     * A getter, so the string is built on each call. ${"$"} yields a literal dollar sign so Kotlin
     * does not read $input as a template. Every fragment that ChatRoomFragment uses, directly or
     * through nested spreads, follows the operation text.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetRoomMessages(${"$"}input: GetOneRoomInput!) { room(input: ${"$"}input) { __typename ...ChatRoomFragment } }  fragment SpecialOfferFragment on SpecialOffer { id actionTitle content url }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  fragment AuthorFragment on Author { id initials login nick avatar { background text } }  fragment BaseMessage on RoomItem { __typename id createdAt reactions { __typename ...ReactionFragment } author { __typename ...AuthorFragment } }  fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version ... on CommentCoupon { details { __typename ...MessageCouponFragment } } ... on CommentText { details { __typename ...MessageTextDetailsFragment } } }  fragment RoomMessageCommentInfoFragment on RoomMessageCommentInfo { count latest { __typename ...MessageCommentFragment } }  fragment RoomMessageFragment on RoomItem { __typename ...BaseMessage content ... on MessageText { details { __typename ...MessageTextDetailsFragment } } ... on MessageTextWithComments { details { __typename ...MessageTextDetailsFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on MessageCoupon { details { __typename ...MessageCouponFragment } } ... on MessageCouponWithComments { details { __typename ...MessageCouponFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on RoomMessageWithComments { commentsInfo { __typename ...RoomMessageCommentInfoFragment } } }  fragment ChatRoomFragment on Room { id specialOffer { __typename ...SpecialOfferFragment } messages { pageInfo { endCursor hasPreviousPage } edges { node { __typename ...RoomMessageFragment } } } }"
  }
}
