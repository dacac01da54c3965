/*
 * Describes, as Apollo compiled selections, the eventRooms query: a required list of event room
 * entries fetched with the pagination variable, each resolved by __typename into a live or a
 * pregame branch. Both branches request the same shape, event details through
 * RoomEventFragmentSelections and a messages summary holding a count and an optional latest
 * message through RoomMessageFragmentSelections, but each builds its own selection lists. Lists
 * are declared innermost first because the object initialises them in order, and __root points at
 * the outermost.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.RoomEventFragmentSelections
import pl.lorlalio.fragment.selections.RoomMessageFragmentSelections
import pl.lorlalio.type.EventDetails
import pl.lorlalio.type.EventRoomInfo
import pl.lorlalio.type.GraphQLInt
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MessagesInfo
import pl.lorlalio.type.RoomMessage

object EventRoomsQuerySelections {
  /**
   * Used by the live branch; the fragment's fields apply when details has __typename EventDetails,
   * the only possible type listed.
   */
  private val eventDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventDetails",
      possibleTypes = listOf("EventDetails")
    )
    .selections(RoomEventFragmentSelections.__root)
    .build()
  )

  /**
   * The fragment covers nine concrete types; a latest item of, say, MessageTextWithComments gets
   * the RoomMessageFragmentSelections fields, and any other type gets only __typename.
   */
  private val roomItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RoomItem",
      possibleTypes = listOf("CommentCoupon", "CommentText", "CommentURL", "MessageCoupon", "MessageCouponWithComments", "MessageText", "MessageTextWithComments", "MessageURL", "MessageURLWithComments")
    )
    .selections(RoomMessageFragmentSelections.__root)
    .build()
  )

  /**
   * latest uses RoomMessage.type without notNull, so the summary may hold a null latest item
   * alongside a required count.
   */
  private val messagesInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latest",
      type = RoomMessage.type
    )
    .selections(roomItemSelections)
    .build()
  )

  private val liveRoomInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = EventDetails.type.notNull()
    )
    .selections(eventDetailsSelections)
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = MessagesInfo.type.notNull()
    )
    .selections(messagesInfoSelections)
    .build()
  )

  /**
   * Same contents as eventDetailsSelections but kept as a separate list for the pregame branch; a
   * change to one is not seen by the other.
   */
  private val detailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventDetails",
      possibleTypes = listOf("EventDetails")
    )
    .selections(RoomEventFragmentSelections.__root)
    .build()
  )

  /**
   * Pregame counterpart of roomItemSelections, with the same nine possible types and the same
   * fragment.
   */
  private val latestMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RoomItem",
      possibleTypes = listOf("CommentCoupon", "CommentText", "CommentURL", "MessageCoupon", "MessageCouponWithComments", "MessageText", "MessageTextWithComments", "MessageURL", "MessageURLWithComments")
    )
    .selections(RoomMessageFragmentSelections.__root)
    .build()
  )

  private val pregameMessagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latest",
      type = RoomMessage.type
    )
    .selections(latestMessageSelections)
    .build()
  )

  private val pregameRoomInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = EventDetails.type.notNull()
    )
    .selections(detailsSelections)
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = MessagesInfo.type.notNull()
    )
    .selections(pregameMessagesSelections)
    .build()
  )

  /**
   * An element whose __typename is EventLiveRoomInfo takes only the first fragment's fields, and
   * one of EventPregameRoomInfo takes only the second; both yield details and messages, so the
   * field names match across branches.
   */
  private val eventRoomInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventLiveRoomInfo",
      possibleTypes = listOf("EventLiveRoomInfo")
    )
    .selections(liveRoomInfoSelections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "EventPregameRoomInfo",
      possibleTypes = listOf("EventPregameRoomInfo")
    )
    .selections(pregameRoomInfoSelections)
    .build()
  )

  /**
   * The type reads as [EventRoomInfo!]!; pagination is passed from the operation variable of that
   * name, not as a literal.
   */
  private val eventRoomsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventRooms",
      type = EventRoomInfo.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "pagination",
        value = CompiledVariable("pagination")
      ).build()
    ))
    .selections(eventRoomInfoSelections)
    .build()
  )

  val __root: List<CompiledSelection> = eventRoomsSelections
}
