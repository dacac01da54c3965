/*
 * Holds edges, each wrapping one node with its __typename and its MessageCommentFragment data.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class RoomMessageCommentConnectionFragment(val edges: List<Edge>) : Fragment.Data {
  data class Edge(val node: Node)

  data class Node(val __typename: String, val messageCommentFragment: MessageCommentFragment)
}
