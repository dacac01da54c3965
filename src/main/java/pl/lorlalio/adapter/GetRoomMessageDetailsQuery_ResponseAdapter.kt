/*
 * Converts the GetRoomMessageDetailsQuery response between JSON and its Kotlin model. Data reads
 * the "roomMessage" object. RoomMessage reads that object's __typename, then rewinds and parses
 * the whole object again as a RoomMessageDetailsFragment. Data wraps RoomMessage with obj(true) so
 * the object is buffered and the rewind has somewhere to return to. The fragment is parsed and
 * written for every room message, with no type condition.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.GetRoomMessageDetailsQuery
import pl.lorlalio.fragment.RoomMessageDetailsFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "IncorrectFormatting", "TestFunctionName")
public object GetRoomMessageDetailsQuery_ResponseAdapter {
  /**
   * pl/lorlalio.GetRoomMessageDetailsQuery.Data
   */
  public object Data : Adapter<GetRoomMessageDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("roomMessage")

    /**
     * A response with no "roomMessage" field makes roomMessage!! throw NullPointerException, and a
     * repeated field keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRoomMessageDetailsQuery.Data {
      var roomMessage: GetRoomMessageDetailsQuery.RoomMessage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is required because RoomMessage.fromJson calls
          // reader.rewind on this object.
          0 -> roomMessage = RoomMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRoomMessageDetailsQuery.Data(
        roomMessage = roomMessage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRoomMessageDetailsQuery.Data,
    ) {
      writer.name("roomMessage")
      RoomMessage.obj(true).toJson(writer, customScalarAdapters, value.roomMessage)
    }
  }

  /**
   * pl/lorlalio.GetRoomMessageDetailsQuery.RoomMessage
   */
  public object RoomMessage : Adapter<GetRoomMessageDetailsQuery.RoomMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRoomMessageDetailsQuery.RoomMessage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must read the object from its first field, so the reader goes back to
      // the start even though __typename has already been consumed.
      reader.rewind()
      val roomMessageDetailsFragment =
          RoomMessageDetailsFragmentImpl_ResponseAdapter.RoomMessageDetailsFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only here, after the fragment has been read, so a missing typename
      // throws NullPointerException after a full fragment parse.
      return GetRoomMessageDetailsQuery.RoomMessage(
        __typename = __typename!!,
        roomMessageDetailsFragment = roomMessageDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRoomMessageDetailsQuery.RoomMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, mirroring how
      // fromJson reads both from one object.
      RoomMessageDetailsFragmentImpl_ResponseAdapter.RoomMessageDetailsFragment.toJson(writer,
          customScalarAdapters, value.roomMessageDetailsFragment)
    }
  }
}
