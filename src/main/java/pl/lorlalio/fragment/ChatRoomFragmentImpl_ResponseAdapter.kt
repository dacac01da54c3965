/*
 * Converts a chat room payload between JSON and the ChatRoomFragment model tree, with one adapter
 * object for each nested type. Reading starts at the ChatRoomFragment adapter. It passes
 * "messages" to Messages, whose "edges" go through Edge to Node, and it passes "specialOffer" to
 * SpecialOffer, while Messages passes "pageInfo" to PageInfo. Node and SpecialOffer read their
 * __typename, rewind, and let a separate fragment adapter read the same object again, so their
 * callers wrap them with obj(true) rather than obj(). Writing walks the same tree in a fixed field
 * order.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import pl.lorlalio.type.UUID

object ChatRoomFragmentImpl_ResponseAdapter {
  object Edge : Adapter<pl.lorlalio.fragment.ChatRoomFragment.Edge> {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match, so reordering this list without renumbering the branches would store values
     * in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    /**
     * Fields collect in nullable locals until selectName gives a result that no branch matches,
     * which ends the loop; the object's braces are handled by the obj() wrapper the caller uses,
     * not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment.Edge {
      var node: pl.lorlalio.fragment.ChatRoomFragment.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "node" makes the !! throw a NullPointerException instead of building an
      // Edge.
      return pl.lorlalio.fragment.ChatRoomFragment.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<pl.lorlalio.fragment.ChatRoomFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment.Node {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The rewind relies on the caller having wrapped this adapter with obj(true), as Edge does,
      // so the fragment adapter can see the fields again, including any already read for
      // __typename.
      val roomMessageFragment = RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.ChatRoomFragment.Node(
        __typename = typename!!,
        roomMessageFragment = roomMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment's fields, so they go into the same JSON object as
      // __typename, matching how fromJson read both from one object.
      RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.toJson(writer, customScalarAdapters, value.roomMessageFragment)
    }
  }

  object ChatRoomFragment : Adapter<pl.lorlalio.fragment.ChatRoomFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "specialOffer",
      "messages"
    )

    /**
     * Example: for {"id":"r1","messages":{...}} selectName returns 0 and then 2, so id and
     * messages are set and specialOffer stays null, which is allowed; a missing id or messages
     * throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment {
      var id: String? = null
      var specialOffer: pl.lorlalio.fragment.ChatRoomFragment.SpecialOffer? = null
      var messages: pl.lorlalio.fragment.ChatRoomFragment.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // specialOffer may be JSON null; nullable() yields null for it, and only a real object
          // reaches SpecialOffer through the obj(true) wrapper its rewind needs.
          1 -> specialOffer = SpecialOffer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> messages = Messages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.ChatRoomFragment(
        id = id!!,
        specialOffer = specialOffer,
        messages = messages!!
      )
    }

    /**
     * Every field is written in the order id, specialOffer, messages, with specialOffer passed
     * through nullable() so a null value is still written under its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("specialOffer")
      SpecialOffer.obj(true).nullable().toJson(writer, customScalarAdapters, value.specialOffer)

      writer.name("messages")
      Messages.obj().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Messages : Adapter<pl.lorlalio.fragment.ChatRoomFragment.Messages> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment.Messages {
      var pageInfo: pl.lorlalio.fragment.ChatRoomFragment.PageInfo? = null
      var edges: List<pl.lorlalio.fragment.ChatRoomFragment.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Each array element is read as its own object through Edge; an empty array gives an
          // empty list, while a missing "edges" key fails at the !! below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.ChatRoomFragment.Messages(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment.Messages) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<pl.lorlalio.fragment.ChatRoomFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment.PageInfo {
      var endCursor: String? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is read as a String through whatever adapter customScalarAdapters holds for
          // UUID.type, and nullable() lets a JSON null pass through as null.
          0 -> endCursor = customScalarAdapters.responseAdapterFor<String>(UUID.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasPreviousPage is required and throws at the !! if absent; endCursor may stay null when
      // it is missing or null in the JSON.
      return pl.lorlalio.fragment.ChatRoomFragment.PageInfo(
        endCursor = endCursor,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment.PageInfo) {
      writer.name("endCursor")
      // Writing uses the same UUID.type adapter lookup as reading, so a value written here reads
      // back through the same conversion.
      customScalarAdapters.responseAdapterFor<String>(UUID.type).nullable().toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Follows the same rewind pattern as Node, passing the whole object to the special offer
   * fragment adapter after taking __typename.
   */
  object SpecialOffer : Adapter<pl.lorlalio.fragment.ChatRoomFragment.SpecialOffer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ChatRoomFragment.SpecialOffer {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This second pass over the object works only because ChatRoomFragment reads this adapter
      // through obj(true).
      val specialOfferFragment = SpecialOfferFragmentImpl_ResponseAdapter.SpecialOfferFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.ChatRoomFragment.SpecialOffer(
        __typename = typename!!,
        specialOfferFragment = specialOfferFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ChatRoomFragment.SpecialOffer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, with no
      // name of their own.
      SpecialOfferFragmentImpl_ResponseAdapter.SpecialOfferFragment.toJson(writer, customScalarAdapters, value.specialOfferFragment)
    }
  }
}
