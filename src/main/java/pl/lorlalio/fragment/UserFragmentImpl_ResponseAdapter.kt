/*
 * Converts a user fragment between JSON and its Kotlin data classes in both directions. Reading
 * walks the object's keys through selectName and fills one local per field before building
 * UserFragment, handing the nested activeBans array to the ActiveBan adapter, which in turn reads
 * each restrictions list with the BannableOperation adapter. Writing emits the same keys in a
 * fixed order through the same per-field adapters.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import pl.lorlalio.type.BannableOperation
import pl.lorlalio.type.adapter.BannableOperation_ResponseAdapter

/**
 * Maps the JSON response values to the Kotlin data structure.
 */
internal object UserFragmentImpl_ResponseAdapter {
  /**
   * Maps values from the GraphQL operation to the Kotlin data structure.
   */
  object UserFragment : Adapter<pl.lorlalio.fragment.UserFragment> {
    /**
     * Each name's position is the index selectName returns, so the branch numbers in fromJson
     * depend on this exact order, and reordering a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
          "nick",
          "isDefaultNick",
          "avatarText",
          "avatarBackground",
          "activeBans"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.UserFragment {
      var id: kotlin.String? = null
      var nick: kotlin.String? = null
      var isDefaultNick: kotlin.Boolean? = null
      var avatarText: kotlin.String? = null
      var avatarBackground: kotlin.String? = null
      var activeBans: List<pl.lorlalio.fragment.UserFragment.ActiveBan>? = null

      while (true) {
        // A result outside 0 to 5 falls into else and ends the loop, which is how reading stops at
        // the end of the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nick = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefaultNick = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarText = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> avatarBackground = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each array element as a JSON object through ActiveBan, and list() collects
          // them, so an empty array gives an empty list rather than null.
          5 -> activeBans = ActiveBan.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: a key that never arrived leaves its local null, and the !! then
      // throws NullPointerException instead of building a partial object.
      return pl.lorlalio.fragment.UserFragment(
        id = id!!,
        nick = nick!!,
        isDefaultNick = isDefaultNick!!,
        avatarText = avatarText!!,
        avatarBackground = avatarBackground!!,
        activeBans = activeBans!!
      )
    }

    /**
     * Writes only name and value pairs, not the surrounding braces, so the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.UserFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nick")
      StringAdapter.toJson(writer, customScalarAdapters, value.nick)
      writer.name("isDefaultNick")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultNick)
      writer.name("avatarText")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarText)
      writer.name("avatarBackground")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarBackground)
      writer.name("activeBans")
      ActiveBan.obj().list().toJson(writer, customScalarAdapters, value.activeBans)
    }
  }

  /**
   * Maps values from the GraphQL operation to the Kotlin data structure.
   */
  object ActiveBan : Adapter<pl.lorlalio.fragment.UserFragment.ActiveBan> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "restrictions"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.UserFragment.ActiveBan {
      var restrictions: List<BannableOperation>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array entry is read as a BannableOperation through its own adapter.
          0 -> restrictions = BannableOperation_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return pl.lorlalio.fragment.UserFragment.ActiveBan(
        restrictions = restrictions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.UserFragment.ActiveBan
    ) {
      // As with UserFragment, the caller opens and closes the object, which obj() does when
      // activeBans is written.
      writer.name("restrictions")
      BannableOperation_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.restrictions)
    }
  }
}
