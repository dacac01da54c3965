/*
 * Turns RoomMessageCommentConnectionFragment data to and from JSON through three nested adapters.
 * The top adapter reads the edges array by wrapping Edge in obj() and list(). Edge reads its node
 * through an obj(true) wrapper. Node reads __typename, then rewinds the same object so that the
 * MessageCommentFragment adapter can parse it from the start. toJson follows the same path, and
 * Node writes __typename and the fragment's fields side by side in one object.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RoomMessageCommentConnectionFragmentImpl_ResponseAdapter {
  object RoomMessageCommentConnectionFragment : Adapter<pl.lorlalio.fragment.RoomMessageCommentConnectionFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageCommentConnectionFragment {
      var _edges: List<pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's object around Edge, and list() handles the
          // array, so Edge only sees the fields inside one element.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing edges field leaves _edges null and the !! throws. An empty array gives an empty
      // list.
      return pl.lorlalio.fragment.RoomMessageCommentConnectionFragment(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageCommentConnectionFragment,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf("edges")
  }

  object Edge : Adapter<pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Edge {
      var _node: pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj for a buffered object, which Node.fromJson needs because it
          // calls rewind() on the reader it receives.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Node : Adapter<pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of this object, so the fragment adapter sees all of its
      // fields again, __typename included, and not only those after it.
      reader.rewind()
      val messageCommentFragment =
          MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Node(
        __typename = __typename!!,
        messageCommentFragment = messageCommentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageCommentConnectionFragment.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, not into a nested one, which
      // matches how fromJson reads both from one object.
      MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.toJson(writer,
          customScalarAdapters, value.messageCommentFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
