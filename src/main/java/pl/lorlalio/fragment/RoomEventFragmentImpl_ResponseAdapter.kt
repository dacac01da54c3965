/*
 * Converts RoomEventFragment values to and from JSON. fromJson matches each field name of one
 * object against RESPONSE_NAMES, keeps the strings in locals and builds the data class when
 * matching stops. toJson writes the same six pairs in the same order. Neither method opens or
 * closes the object, so the caller must wrap each call.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoomEventFragmentImpl_ResponseAdapter {
  object RoomEventFragment : Adapter<pl.lorlalio.fragment.RoomEventFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomEventFragment {
      var _categoryName: String? = null
      var _eventId: String? = null
      var _eventName: String? = null
      var _parentName: String? = null
      var _sportId: String? = null
      var _sportName: String? = null
      while(true) {
        // selectName returns the name's index in RESPONSE_NAMES, so the order of fields in the
        // JSON does not matter. For example, eventName yields 2 and fills _eventName. Any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eventName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sportId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sportName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived leaves its local null, and its !! then throws
      // NullPointerException rather than building a partial object.
      return pl.lorlalio.fragment.RoomEventFragment(
        categoryName = _categoryName!!,
        eventId = _eventId!!,
        eventName = _eventName!!,
        parentName = _parentName!!,
        sportId = _sportId!!,
        sportName = _sportName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomEventFragment,
    ) {
      writer.name("categoryName")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("eventName")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("parentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.parentName)
      writer.name("sportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
      writer.name("sportName")
      StringAdapter.toJson(writer, customScalarAdapters, value.sportName)
    }

    /**
     * Positions in this list must line up with the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("categoryName", "eventId", "eventName", "parentName", "sportId", "sportName")
  }
}
