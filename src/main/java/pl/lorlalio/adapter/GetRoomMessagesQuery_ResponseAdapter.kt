/*
 * Converts the GetRoomMessagesQuery response between JSON and its Kotlin model. Data reads the
 * "room" object, and Room reads its __typename before rewinding and parsing the entire object
 * again as a ChatRoomFragment. Because of that rewind, Data wraps Room with obj(true) so the room
 * object is buffered. The fragment is always read and always written alongside the typename.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.GetRoomMessagesQuery
import pl.lorlalio.fragment.ChatRoomFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "IncorrectFormatting", "TestFunctionName")
public object GetRoomMessagesQuery_ResponseAdapter {
  /**
   * pl/lorlalio.GetRoomMessagesQuery.Data
   */
  public object Data : Adapter<GetRoomMessagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("room")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRoomMessagesQuery.Data {
      // Stays null unless selectName matches "room", and in that case room!! below throws
      // NullPointerException.
      var room: GetRoomMessagesQuery.Room? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the room object in a buffer; without it, the rewind inside
          // Room.fromJson would have no stored fields to replay.
          0 -> room = Room.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRoomMessagesQuery.Data(
        room = room!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRoomMessagesQuery.Data,
    ) {
      writer.name("room")
      Room.obj(true).toJson(writer, customScalarAdapters, value.room)
    }
  }

  /**
   * pl/lorlalio.GetRoomMessagesQuery.Room
   */
  public object Room : Adapter<GetRoomMessagesQuery.Room> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRoomMessagesQuery.Room {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returning to the first field lets ChatRoomFragment parse the complete room, not only the
      // fields after __typename.
      reader.rewind()
      val chatRoomFragment =
          ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.fromJson(reader, customScalarAdapters)
      // The !! on __typename runs after the fragment parse, so a room without a typename still
      // fails, just later.
      return GetRoomMessagesQuery.Room(
        __typename = __typename!!,
        chatRoomFragment = chatRoomFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRoomMessagesQuery.Room,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same room object that already holds __typename.
      ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.toJson(writer, customScalarAdapters,
          value.chatRoomFragment)
    }
  }
}
