/*
 * Converts author fragment JSON to and from AuthorFragment objects over Apollo's streaming
 * JsonReader and JsonWriter. The outer adapter reads the string fields itself and passes the
 * nested avatar object to the Avatar adapter, whose two colour fields go through the adapter
 * looked up for the HexColorCode custom scalar. Reading loops over field names until none match,
 * then demands that every field was seen.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.type.HexColorCode

object AuthorFragmentImpl_ResponseAdapter {

  object Avatar : Adapter<pl.lorlalio.fragment.AuthorFragment.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "background",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : pl.lorlalio.fragment.AuthorFragment.Avatar {
      var _background: String? = null
    var _text: String? = null

      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so the list order
        // must match these branches, e.g. "text" yields 1; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both colour values are read through the adapter registered for the HexColorCode scalar
          // rather than StringAdapter.
          0 -> _background = customScalarAdapters.responseAdapterFor<String>(HexColorCode.type).fromJson(reader, customScalarAdapters)
          1 -> _text = customScalarAdapters.responseAdapterFor<String>(HexColorCode.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field absent from the JSON leaves its variable null, so !! throws NullPointerException
      // instead of building a partial Avatar.
      return pl.lorlalio.fragment.AuthorFragment.Avatar(
        background = _background!!,
        text = _text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.AuthorFragment.Avatar) {
      // Only the name/value pairs are written; opening and closing the enclosing object is left to
      // the caller, such as the obj() wrapper.
      writer.name("background")
      customScalarAdapters.responseAdapterFor<String>(HexColorCode.type).toJson(writer, customScalarAdapters, value.background)
      writer.name("text")
      customScalarAdapters.responseAdapterFor<String>(HexColorCode.type).toJson(writer, customScalarAdapters, value.text)
    }
  }

  object AuthorFragment : Adapter<pl.lorlalio.fragment.AuthorFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "initials",
      "login",
      "nick",
      "avatar"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : pl.lorlalio.fragment.AuthorFragment {
      var _id: String? = null
    var _initials: String? = null
    var _login: String? = null
    var _nick: String? = null
    var _avatar: pl.lorlalio.fragment.AuthorFragment.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _initials = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _login = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nick = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Avatar adapter so the nested object's begin and end tokens are
          // consumed around its field loop.
          4 -> _avatar = Avatar.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Avatar, all five fields must appear or the matching !! throws.
      return pl.lorlalio.fragment.AuthorFragment(
        id = _id!!,
        initials = _initials!!,
        login = _login!!,
        nick = _nick!!,
        avatar = _avatar!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.AuthorFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("login")
      StringAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("nick")
      StringAdapter.toJson(writer, customScalarAdapters, value.nick)
      writer.name("avatar")
      Avatar.obj().toJson(writer, customScalarAdapters, value.avatar)
    }
  }
}
