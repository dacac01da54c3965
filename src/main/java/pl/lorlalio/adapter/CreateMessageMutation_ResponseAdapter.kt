/*
 * Converts the JSON response of CreateMessageMutation to and from its Kotlin data classes, one
 * nested adapter per level: Data holds createMessage, CreateMessage holds a list of messages, and
 * each Message holds an id. Each fromJson reads keys with selectName, fills a nullable local, and
 * builds the class once the loop ends. Each toJson writes the same keys in the same order. Outer
 * adapters call inner ones through obj(), which wraps each level in a JSON object, and list() for
 * the messages array.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import pl.lorlalio.CreateMessageMutation
import pl.lorlalio.type.UUID

object CreateMessageMutation_ResponseAdapter {

  /**
   * @see [CreateMessageMutation.Data]
   */
  object Data : Adapter<CreateMessageMutation.Data> {
    /**
     * The position of each name in this list is the number that selectName returns, so
     * "createMessage" maps to case 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessageMutation.Data {
      var _createMessage: CreateMessageMutation.CreateMessage? = null

      // The loop reads keys until selectName returns something other than 0, which ends the
      // object. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createMessage = CreateMessage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no createMessage key, because the
      // local is then still null.
      return CreateMessageMutation.Data(
        createMessage = _createMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMessageMutation.Data
    ) {
      writer.name("createMessage")
      // The obj() wrapper opens and closes the JSON object around the fields that CreateMessage
      // writes.
      CreateMessage.obj().toJson(writer, customScalarAdapters, value.createMessage)
    }
  }

  /**
   * @see [CreateMessageMutation.CreateMessage]
   */
  object CreateMessage : Adapter<CreateMessageMutation.CreateMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "messages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMessageMutation.CreateMessage {
      var _messages: List<CreateMessageMutation.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list() wrapper reads a JSON array and decodes each element as an object through
          // Message. An empty array gives an empty list.
          0 -> _messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMessageMutation.CreateMessage(
        messages = _messages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CreateMessageMutation.CreateMessage) {
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * @see [CreateMessageMutation.Message]
   */
  object Message : Adapter<CreateMessageMutation.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMessageMutation.Message {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is the UUID custom scalar. It is decoded by the adapter registered for
          // UUID.type in customScalarAdapters and typed here as String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMessageMutation.Message(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CreateMessageMutation.Message) {
      writer.name("id")
      // Writing uses the same registered UUID adapter as reading, so both directions encode the id
      // the same way.
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
