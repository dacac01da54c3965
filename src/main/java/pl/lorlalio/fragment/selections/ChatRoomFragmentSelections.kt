/*
 * Describes the selection for a chat room: its id, an optional special offer and a paginated
 * messages connection. The connection nests pageInfo and edges, and each edge holds one node whose
 * fields come from RoomMessageFragmentSelections. The private lists are built innermost first,
 * roomItem before edges before messages, because each is passed into the next and __root takes the
 * outermost.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLBoolean
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.PageInfo
import pl.lorlalio.type.RoomItem
import pl.lorlalio.type.RoomItemConnection
import pl.lorlalio.type.RoomItemEdge
import pl.lorlalio.type.SpecialOffer
import pl.lorlalio.type.UUID

/**
 * Fields selections for selection sets
 */
public object ChatRoomFragmentSelections {
  private val specialOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "SpecialOffer",
      possibleTypes = listOf("SpecialOffer")
    ).selections(SpecialOfferFragmentSelections.__root).build()
  )

  /**
   * endCursor is the only nullable field in this list, so a page may come without a cursor, while
   * hasPreviousPage must always be present.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = UUID.type
    ).build(),
        CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The RoomItem condition matches any of the nine concrete types named in possibleTypes, so a
   * node of any of those comment or message kinds gets the room message fields.
   */
  private val roomItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "RoomItem",
      possibleTypes = listOf("CommentCoupon", "CommentText", "CommentURL", "MessageCoupon", "MessageCouponWithComments", "MessageText", "MessageTextWithComments", "MessageURL", "MessageURLWithComments")
    ).selections(RoomMessageFragmentSelections.__root).build()
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = RoomItem.type.notNull()
    ).selections(roomItem).build()
  )

  private val messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfo).build(),
        CompiledField.Builder(
      name = "edges",
      type = RoomItemEdge.type.notNull().list().notNull()
    ).selections(edges).build()
  )

  /**
   * specialOffer has no notNull, so a room may come back without one, whereas id and messages are
   * required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "specialOffer",
      type = SpecialOffer.type
    ).selections(specialOffer).build(),
        CompiledField.Builder(
      name = "messages",
      type = RoomItemConnection.type.notNull()
    ).selections(messages).build()
  )
}
