/*
 * Converts the MessageCreatedSubscription payload between JSON and its Kotlin model. Data reads
 * "roomMessageCreated", RoomMessageCreated reads the "messages" array, and Message handles each
 * element. Message reads the element's __typename, then rewinds to parse that same element as a
 * RoomMessageFragment. Only Message rewinds, so only its adapter is wrapped with obj(true); the
 * outer objects are read straight from the stream. Each toJson follows the same chain and writes
 * the same field names.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import pl.lorlalio.MessageCreatedSubscription
import pl.lorlalio.fragment.RoomMessageFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "IncorrectFormatting", "TestFunctionName")
public object MessageCreatedSubscription_ResponseAdapter {
  /**
   * pl/lorlalio.MessageCreatedSubscription.Data
   */
  public object Data : Adapter<MessageCreatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("roomMessageCreated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageCreatedSubscription.Data {
      // Stays null unless "roomMessageCreated" is matched, in which case the !! below throws
      // NullPointerException.
      var roomMessageCreated: MessageCreatedSubscription.RoomMessageCreated? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() works because RoomMessageCreated.fromJson never calls rewind.
          0 -> roomMessageCreated = RoomMessageCreated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageCreatedSubscription.Data(
        roomMessageCreated = roomMessageCreated!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageCreatedSubscription.Data,
    ) {
      writer.name("roomMessageCreated")
      RoomMessageCreated.obj().toJson(writer, customScalarAdapters, value.roomMessageCreated)
    }
  }

  /**
   * pl/lorlalio.MessageCreatedSubscription.Message
   */
  public object Message : Adapter<MessageCreatedSubscription.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageCreatedSubscription.Message {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the element lets the fragment adapter read every field of this
      // message, not just those after __typename.
      reader.rewind()
      val roomMessageFragment =
          RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.fromJson(reader, customScalarAdapters)
      // The !! runs after the fragment parse, so a message without __typename fails with
      // NullPointerException only at this point.
      return MessageCreatedSubscription.Message(
        __typename = __typename!!,
        roomMessageFragment = roomMessageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageCreatedSubscription.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same message object.
      RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.toJson(writer, customScalarAdapters,
          value.roomMessageFragment)
    }
  }

  /**
   * pl/lorlalio.MessageCreatedSubscription.RoomMessageCreated
   */
  public object RoomMessageCreated : Adapter<MessageCreatedSubscription.RoomMessageCreated> {
    public val RESPONSE_NAMES: List<String> = listOf("messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageCreatedSubscription.RoomMessageCreated {
      var messages: List<MessageCreatedSubscription.Message>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is applied to each element before list(), so each message is buffered on its
          // own and a rewind stays inside that message. An empty array gives an empty list.
          0 -> messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without "messages" throws NullPointerException here.
      return MessageCreatedSubscription.RoomMessageCreated(
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageCreatedSubscription.RoomMessageCreated,
    ) {
      writer.name("messages")
      // Writes each message as its own object holding __typename plus the fragment fields, in list
      // order.
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
