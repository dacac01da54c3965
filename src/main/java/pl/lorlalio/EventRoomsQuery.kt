/*
 * Defines a GraphQL query that fetches event rooms for one page of offset pagination and models
 * its typed reply. The query hands its id, document text and name to the Apollo runtime. It writes
 * its single variable through the variables adapter and reads the JSON reply through the response
 * adapter into Data. Each room in the reply is either live or pregame, chosen by __typename. Both
 * kinds carry event details plus a message count and an optional latest message, all built from
 * shared fragments.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.EventRoomsQuery_ResponseAdapter
import pl.lorlalio.adapter.EventRoomsQuery_VariablesAdapter
import pl.lorlalio.fragment.RoomEventFragment
import pl.lorlalio.fragment.RoomMessageFragment
import pl.lorlalio.selections.EventRoomsQuerySelections
import pl.lorlalio.type.OffsetPaginationInput

/**
 * Pagination is the query's only variable. Because this is a data class, two queries with equal
 * pagination compare equal.
 */
data class EventRoomsQuery(
  val pagination: OffsetPaginationInput,
) : Query<EventRoomsQuery.Data> {
  public companion object {
    /**
     * Returned by id(). Apollo can send this value to identify the operation instead of the full
     * document text, so it must stay in step with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "0746953d369a2e6f49cd127b43815b9dbd6332d9d22c01fc92f9a5d555a51503"

    /**
     * The ${'$'} template emits a literal dollar sign, so the GraphQL text reads $pagination and
     * is not treated as a Kotlin template. Every fragment the query spreads, directly or nested,
     * is appended after the query body.
     */
    public val OPERATION_DOCUMENT: String =
        "query EventRooms(${'$'}pagination: OffsetPaginationInput!) { eventRooms(pagination: ${'$'}pagination) { __typename ... on EventLiveRoomInfo { details { __typename ...RoomEventFragment } messages { count latest { __typename ...RoomMessageFragment } } } ... on EventPregameRoomInfo { details { __typename ...RoomEventFragment } messages { count latest { __typename ...RoomMessageFragment } } } } }  fragment RoomEventFragment on EventDetails { categoryName eventId eventName parentName sportId sportName }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }  fragment AuthorFragment on Author { id initials login nick avatar { background text } }  fragment BaseMessage on RoomItem { __typename id createdAt reactions { __typename ...ReactionFragment } author { __typename ...AuthorFragment } }  fragment MessageTextDetailsFragment on MessageTextDetails { contentParts { type url content } }  fragment MessageCouponFragment on Coupon { confirmedReturn possibleReturn slipType stake statusCode transactionId }  fragment MessageCommentFragment on RoomMessageComment { __typename agent author { __typename ...AuthorFragment } authorId commentToId content createdAt id reactions { __typename ...ReactionFragment } roomId type updatedAt version ... on CommentCoupon { details { __typename ...MessageCouponFragment } } ... on CommentText { details { __typename ...MessageTextDetailsFragment } } }  fragment RoomMessageCommentInfoFragment on RoomMessageCommentInfo { count latest { __typename ...MessageCommentFragment } }  fragment RoomMessageFragment on RoomItem { __typename ...BaseMessage content ... on MessageText { details { __typename ...MessageTextDetailsFragment } } ... on MessageTextWithComments { details { __typename ...MessageTextDetailsFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on MessageCoupon { details { __typename ...MessageCouponFragment } } ... on MessageCouponWithComments { details { __typename ...MessageCouponFragment } commentsInfo { __typename ...RoomMessageCommentInfoFragment } } ... on RoomMessageWithComments { commentsInfo { __typename ...RoomMessageCommentInfoFragment } } }"

    public const val OPERATION_NAME: String = "EventRooms"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Serializes this query's pagination field as the request's variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventRoomsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads and writes the Data object form.
   */
  public override fun adapter(): Adapter<Data> = EventRoomsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as field "data" of the schema's Query type, with the generated
   * selection tree attached.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Query.type
  )
      .selections(EventRoomsQuerySelections.__root)
      .build()

  public data class Data(
    public val eventRooms: List<EventRoom>,
  ) : Query.Data

  /**
   * Only the branch that matches __typename is filled. For example, "EventLiveRoomInfo" sets
   * onEventLiveRoomInfo and leaves onEventPregameRoomInfo null, while any other type name leaves
   * both null.
   */
  public data class EventRoom(
    public val __typename: String,
    public val onEventLiveRoomInfo: OnEventLiveRoomInfo?,
    public val onEventPregameRoomInfo: OnEventPregameRoomInfo?,
  )

  public data class OnEventLiveRoomInfo(
    public val details: Details,
    public val messages: Messages,
  )

  public data class Details(
    public val __typename: String,
    public val roomEventFragment: RoomEventFragment,
  )

  /**
   * Latest is nullable, so a room can report a count while having no latest message object.
   */
  public data class Messages(
    public val count: Int,
    public val latest: Latest?,
  )

  public data class Latest(
    public val __typename: String,
    public val roomMessageFragment: RoomMessageFragment,
  )

  /**
   * Mirrors the live-room shape, but the pregame inline fragment gets its own numbered classes, so
   * Details1 and Details are distinct types even though their fields are identical.
   */
  public data class OnEventPregameRoomInfo(
    public val details: Details1,
    public val messages: Messages1,
  )

  public data class Details1(
    public val __typename: String,
    public val roomEventFragment: RoomEventFragment,
  )

  public data class Messages1(
    public val count: Int,
    public val latest: Latest1?,
  )

  public data class Latest1(
    public val __typename: String,
    public val roomMessageFragment: RoomMessageFragment,
  )
}
