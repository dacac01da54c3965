/*
 * Pairs an integer count with an optional Latest entry that carries a __typename and
 * MessageCommentFragment data.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Fragment

data class RoomMessageCommentInfoFragment(val count: Int, val latest: Latest?) : Fragment.Data {
  data class Latest(val __typename: String, val messageCommentFragment: MessageCommentFragment)
}
