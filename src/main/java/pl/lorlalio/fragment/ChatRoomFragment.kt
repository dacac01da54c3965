/*
 * Holds a chat room's id, its optional special offer and one page of messages as immutable
 * fragment data, with nested classes that mirror the response's nesting.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class ChatRoomFragment(
  val id: String,
  val specialOffer: SpecialOffer?,
  val messages: Messages
) : Fragment.Data {
  data class SpecialOffer(
    val __typename: String,
    val specialOfferFragment: SpecialOfferFragment
  )

  data class Messages(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasPreviousPage: Boolean
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val roomMessageFragment: RoomMessageFragment
  )
}
