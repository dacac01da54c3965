/*
 * Converts the BaseMessage fragment between JSON and its Kotlin data classes. BaseMessage reads or
 * writes the five top-level fields and passes each reaction and the author to the nested Reaction
 * and Author adapters. Those adapters read __typename, rewind, and then let the separate fragment
 * adapters parse the same object again. One JSON object therefore yields both the type name and
 * the fragment data, and writing follows the same order.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import pl.lorlalio.type.UUID

object BaseMessageImpl_ResponseAdapter {
  object BaseMessage : Adapter<pl.lorlalio.fragment.BaseMessage> {
    /**
     * Each name's position here is the index that selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "reactions",
        "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.BaseMessage {
      // Every field starts as null, so a key missing from the response is caught by the !! checks
      // at the end.
      var __typename: String? = null
      var id: String? = null
      var createdAt: Any? = null
      var reactions: List<pl.lorlalio.fragment.BaseMessage.Reaction>? = null
      var author: pl.lorlalio.fragment.BaseMessage.Author? = null
      // Keys are read until selectName returns something other than 0 to 4. For example, the key
      // "reactions" gives 3 and is read as a list of Reaction objects.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The id is the UUID custom scalar, so its adapter is the one registered in
          // customScalarAdapters for UUID.type, typed here as String.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader,
              customScalarAdapters)
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each nested object, so the Reaction adapter can rewind within it.
          3 -> reactions =
              Reaction.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> author =
              Author.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five fields was absent, a NullPointerException is thrown here and no partial
      // object is built.
      return pl.lorlalio.fragment.BaseMessage(
        __typename = __typename!!,
        id = id!!,
        createdAt = createdAt!!,
        reactions = reactions!!,
        author = author!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES. Only names and values are written, so
     * the enclosing object must already have been opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.BaseMessage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("reactions")
      Reaction.obj(true).list().toJson(writer, customScalarAdapters,
          value.reactions)
      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)
    }
  }

  object Reaction : Adapter<pl.lorlalio.fragment.BaseMessage.Reaction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.BaseMessage.Reaction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of this object lets ReactionFragment read all of its keys again,
      // independent of the loop above.
      reader.rewind()
      val reactionFragment =
          ReactionFragmentImpl_ResponseAdapter.ReactionFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.BaseMessage.Reaction(
        __typename = __typename!!,
        reactionFragment = reactionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.BaseMessage.Reaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, not under a nested
      // key.
      ReactionFragmentImpl_ResponseAdapter.ReactionFragment.toJson(writer, customScalarAdapters,
          value.reactionFragment)
    }
  }

  object Author : Adapter<pl.lorlalio.fragment.BaseMessage.Author> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.BaseMessage.Author {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This uses the same rewind pattern as Reaction, here feeding the whole object to
      // AuthorFragment.
      reader.rewind()
      val authorFragment =
          AuthorFragmentImpl_ResponseAdapter.AuthorFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.BaseMessage.Author(
        __typename = __typename!!,
        authorFragment = authorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.BaseMessage.Author
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.toJson(writer, customScalarAdapters,
          value.authorFragment)
    }
  }
}
