/*
 * Converts a room message's comment summary between JSON and data classes. The outer adapter reads
 * a required count and an optional latest entry, and passes latest to the Latest adapter. Latest
 * reads __typename, rewinds, and reads the same object again through MessageCommentFragment's
 * adapter, so the fragment's fields sit beside __typename. Neither toJson opens or closes an
 * object, so callers must already be inside one.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RoomMessageCommentInfoFragmentImpl_ResponseAdapter {

  object RoomMessageCommentInfoFragment : Adapter<pl.lorlalio.fragment.RoomMessageCommentInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.RoomMessageCommentInfoFragment {
      var _count: Int? = null
      var _latest: pl.lorlalio.fragment.RoomMessageCommentInfoFragment.Latest? = null
      // The loop runs until selectName returns something other than 0 or 1; a field absent from
      // the JSON stays null.
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the latest object so that Latest can rewind it, and nullable turns a
          // JSON null into null.
          1 -> _latest = Latest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If count is missing, !! throws NullPointerException; a missing latest just stays null.
      return pl.lorlalio.fragment.RoomMessageCommentInfoFragment(
        count = _count!!,
        latest = _latest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.RoomMessageCommentInfoFragment) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("latest")
      // This uses the same wrapper chain as fromJson, so a null latest is written as JSON null.
      Latest.obj(true).nullable().toJson(writer, customScalarAdapters, value.latest)
    }

 val RESPONSE_NAMES = listOf("count", "latest")
  }

  object Latest : Adapter<pl.lorlalio.fragment.RoomMessageCommentInfoFragment.Latest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.RoomMessageCommentInfoFragment.Latest {
      var __typename: String? = null
      while (true){
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment is read from the start of the same object
      reader.rewind()
      // This reads the whole object again, __typename included, as a MessageCommentFragment.
      val _messageCommentFragment = MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.fromJson(reader, customScalarAdapters)

      return pl.lorlalio.fragment.RoomMessageCommentInfoFragment.Latest(
        __typename = __typename!!,
        messageCommentFragment = _messageCommentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.RoomMessageCommentInfoFragment.Latest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no nested name.
      MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.toJson(writer, customScalarAdapters, value.messageCommentFragment)
    }

 val RESPONSE_NAMES = listOf("__typename")
  }
}
