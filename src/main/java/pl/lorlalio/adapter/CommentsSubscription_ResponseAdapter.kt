/*
 * Converts each roomMessageCommentAdded subscription event between JSON and CommentsSubscription
 * types. Data wraps one event, the event holds a list of comments, and each comment combines its
 * __typename with the fields parsed by the MessageCommentFragment adapter. Each comment object is
 * read twice from the same start: first for __typename, then, after a rewind, for the fragment.
 * For that reason the comment adapter is always wrapped with obj(true), both when reading and when
 * writing.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import pl.lorlalio.CommentsSubscription
import pl.lorlalio.fragment.MessageCommentFragmentImpl_ResponseAdapter

object CommentsSubscription_ResponseAdapter {
  object Data : Adapter<CommentsSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("roomMessageCommentAdded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsSubscription.Data {
      var _roomMessageCommentAdded: CommentsSubscription.RoomMessageCommentAdded? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roomMessageCommentAdded = RoomMessageCommentAdded.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CommentsSubscription.Data(
        roomMessageCommentAdded = _roomMessageCommentAdded!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsSubscription.Data
    ) {
      writer.name("roomMessageCommentAdded")
      RoomMessageCommentAdded.obj().toJson(writer, customScalarAdapters, value.roomMessageCommentAdded)
    }
  }

  object RoomMessageCommentAdded : Adapter<CommentsSubscription.RoomMessageCommentAdded> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsSubscription.RoomMessageCommentAdded {
      var _comments: List<CommentsSubscription.Comment>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each comment object so that Comment.fromJson can rewind and read it
          // a second time; list() applies this to every array element.
          0 -> _comments = Comment.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CommentsSubscription.RoomMessageCommentAdded(
        comments = _comments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsSubscription.RoomMessageCommentAdded
    ) {
      writer.name("comments")
      Comment.obj(true).list().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Comment : Adapter<CommentsSubscription.Comment> {
    /**
     * Only __typename is named here, because the fragment adapter reads the other fields of the
     * comment on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsSubscription.Comment {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind moves the reader back to the start of the buffered comment object, so the fragment
      // adapter sees all of its fields, including __typename again.
      reader.rewind()
      val messageCommentFragment = MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.fromJson(reader, customScalarAdapters)
      // The fragment is always parsed, whatever the __typename, but a comment without __typename
      // still throws at the !!.
      return CommentsSubscription.Comment(
        __typename = __typename!!,
        messageCommentFragment = messageCommentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsSubscription.Comment
    ) {
      // __typename is written first, and then the fragment adapter writes its own fields into the
      // same object that obj(true) opened, so the output is one flat comment object rather than a
      // nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageCommentFragmentImpl_ResponseAdapter.MessageCommentFragment.toJson(writer, customScalarAdapters, value.messageCommentFragment)
    }
  }
}
