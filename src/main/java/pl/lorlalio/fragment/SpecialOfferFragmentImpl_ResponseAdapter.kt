/*
 * Reads and writes a special offer as fields of a JSON object the caller has already opened. It
 * maps the four names in RESPONSE_NAMES to the data class's string properties.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SpecialOfferFragmentImpl_ResponseAdapter {

  object SpecialOfferFragment : Adapter<pl.lorlalio.fragment.SpecialOfferFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.SpecialOfferFragment {
      var _id: String? = null
      var _actionTitle: String? = null
      var _content: String? = null
      var _url: String? = null
      // selectName returns a field's index in RESPONSE_NAMES, so the when branches must follow
      // that list's order; any other result ends the loop.
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actionTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: if any of the four stays unset, !! throws NullPointerException.
      return pl.lorlalio.fragment.SpecialOfferFragment(
        id = _id!!,
        actionTitle = _actionTitle!!,
        content = _content!!,
        url = _url!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, without calling beginObject or endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.SpecialOfferFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("actionTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionTitle)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

 /**
  * The positions here must match the when branches in fromJson, so reordering one means reordering
  * the other.
  */
 val RESPONSE_NAMES = listOf("id", "actionTitle", "content", "url")
  }
}
