/*
 * Reads and writes the ChangeNickMutation response JSON. Data wraps a changeNick object, and
 * ChangeNick holds the nick string, which the built-in StringAdapter handles. Both fromJson
 * methods scan keys with selectName, then build the Kotlin object after the loop and throw if a
 * required key never appeared. toJson emits the same keys, nesting ChangeNick inside Data through
 * obj().
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.ChangeNickMutation

object ChangeNickMutation_ResponseAdapter {
  object Data : Adapter<ChangeNickMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeNick")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeNickMutation.Data {
      var _changeNick: ChangeNickMutation.ChangeNick? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the braces of the changeNick object that
          // surrounds nick.
          0 -> _changeNick = ChangeNick.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeNickMutation.Data(
        changeNick = _changeNick!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeNickMutation.Data
    ) {
      writer.name("changeNick")
      ChangeNick.obj().toJson(writer, customScalarAdapters, value.changeNick)
    }
  }

  object ChangeNick : Adapter<ChangeNickMutation.ChangeNick> {
    val RESPONSE_NAMES: List<String> = listOf("nick")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeNickMutation.ChangeNick {
      var _nick: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If nick appears more than once, each match reassigns _nick, so the last value wins.
          0 -> _nick = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without nick leaves _nick null, and the !! throws instead of building a
      // ChangeNick with no nick.
      return ChangeNickMutation.ChangeNick(
        nick = _nick!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeNickMutation.ChangeNick
    ) {
      writer.name("nick")
      // Only nick is written, matching the single name in RESPONSE_NAMES that fromJson accepts.
      StringAdapter.toJson(writer, customScalarAdapters, value.nick)
    }
  }
}
