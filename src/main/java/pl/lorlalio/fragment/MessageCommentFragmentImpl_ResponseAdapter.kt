/*
 * Converts the MessageCommentFragment model to and from Apollo JSON. The top-level adapter reads
 * the thirteen flat fields in one pass. Then it uses __typename to decide whether to rewind and
 * read the same object again through OnCommentCoupon or OnCommentText. The nested adapters Author,
 * Reaction, Details and Details1 each read __typename, rewind, and pass the whole object to a
 * shared fragment adapter. Writing mirrors this: each toJson emits names into an object the caller
 * has already opened, and fragment fields are merged into that same object. No state is kept
 * between calls, but reading relies on the reader being able to rewind to the start of the current
 * object.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import pl.lorlalio.type.MessageType
import pl.lorlalio.type.UUID
import pl.lorlalio.type.adapter.MessageType_ResponseAdapter

object MessageCommentFragmentImpl_ResponseAdapter {
  object MessageCommentFragment : Adapter<pl.lorlalio.fragment.MessageCommentFragment> {
    /**
     * selectName returns a position in this list, and the when branches 0..12 in fromJson match by
     * position. Reordering or inserting names without renumbering the branches would store values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
        "agent",
        "author",
        "authorId",
        "commentToId",
        "content",
        "createdAt",
        "id",
        "reactions",
        "roomId",
        "type",
        "updatedAt",
        "version"
    )

    /**
     * Every field starts as null and is filled as its name is met, in whatever order the JSON
     * gives. The loop ends on the else branch, when selectName yields an index outside 0..12.
     * After that, the inline fragments are resolved, and the non-null fields are asserted when the
     * result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment {
      var _typename: String? = null
      var _agent: String? = null
      var _author: pl.lorlalio.fragment.MessageCommentFragment.Author? = null
      var _authorId: String? = null
      var _commentToId: String? = null
      var _content: String? = null
      var _createdAt: Any? = null
      var _id: String? = null
      var _reactions: List<pl.lorlalio.fragment.MessageCommentFragment.Reaction>? = null
      var _roomId: String? = null
      var _type: MessageType? = null
      var _updatedAt: Any? = null
      var _version: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _agent = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so the Author adapter can rewind inside it and
          // re-read it for AuthorFragment.
          2 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _authorId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _commentToId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The id goes through whatever adapter customScalarAdapters holds for the UUID scalar
          // type, and it is typed here as String.
          7 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          // Each list element is buffered separately, so every Reaction adapter can rewind within
          // its own element.
          8 -> _reactions = Reaction.obj(true).list().fromJson(reader, customScalarAdapters)
          // roomId is the only plain field read with a nullable adapter, and it stays null if the
          // key is missing.
          9 -> _roomId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _type = MessageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename must be present before the fragment conditions are evaluated, because they
      // test it. A missing typename throws IllegalStateException here.
      check(_typename != null) { "__typename was not found" }
      // The condition is true when _typename is "CommentCoupon". For example, if __typename is
      // "CommentText", onCommentCoupon stays null and only onCommentText is parsed.
      val onCommentCoupon = possibleTypes("CommentCoupon").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null).let { include ->
        if(include) {
          // The loop above has already consumed the object's fields, so the reader must return to
          // its start before OnCommentCoupon can find "details".
          reader.rewind()
          OnCommentCoupon.fromJson(reader, customScalarAdapters)
        } else null
      }
      // This is evaluated independently of the coupon branch, with its own rewind. A single
      // typename value can satisfy at most one of the two single-type conditions.
      val onCommentText = possibleTypes("CommentText").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null).let { include ->
        if(include) {
          reader.rewind()
          OnCommentText.fromJson(reader, customScalarAdapters)
        } else null
      }
      // Each !! throws NullPointerException if that key was absent. Only roomId and the two
      // inline-fragment values may be null in the result.
      return pl.lorlalio.fragment.MessageCommentFragment(
        __typename = _typename,
        agent = _agent!!,
        author = _author!!,
        authorId = _authorId!!,
        commentToId = _commentToId!!,
        content = _content!!,
        createdAt = _createdAt!!,
        id = _id!!,
        reactions = _reactions!!,
        roomId = _roomId,
        type = _type!!,
        updatedAt = _updatedAt!!,
        version = _version!!,
        onCommentCoupon = onCommentCoupon,
        onCommentText = onCommentText
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with no beginObject/endObject, so
     * the caller must open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("agent")
      StringAdapter.toJson(writer, customScalarAdapters, value.agent)

      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)

      writer.name("authorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.authorId)

      writer.name("commentToId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentToId)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("reactions")
      Reaction.obj(true).list().toJson(writer, customScalarAdapters, value.reactions)

      writer.name("roomId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomId)

      writer.name("type")
      MessageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)

      // Fragment fields are written flat into the same object rather than under their own key,
      // which matches how fromJson reads them from the rewound parent object.
      if (value.onCommentCoupon != null) {
        OnCommentCoupon.toJson(writer, customScalarAdapters, value.onCommentCoupon)
      }
      if (value.onCommentText != null) {
        OnCommentText.toJson(writer, customScalarAdapters, value.onCommentText)
      }
    }
  }

  object OnCommentCoupon : Adapter<pl.lorlalio.fragment.MessageCommentFragment.OnCommentCoupon> {
    val RESPONSE_NAMES: List<String> = listOf(
    "details"
    )

    /**
     * This reads the same object the parent has already parsed. Only "details" is taken, and the
     * loop stops at the first index outside the list; a missing "details" throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.OnCommentCoupon {
      var _details: pl.lorlalio.fragment.MessageCommentFragment.Details? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering lets Details rewind to pass the coupon object to MessageCouponFragment.
          0 -> _details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.MessageCommentFragment.OnCommentCoupon(
        details = _details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.OnCommentCoupon,
    ) {
      writer.name("details")
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  object OnCommentText : Adapter<pl.lorlalio.fragment.MessageCommentFragment.OnCommentText> {
    val RESPONSE_NAMES: List<String> = listOf(
    "details"
    )

    /**
     * This works like OnCommentCoupon, but "details" is read through Details1 and ends up as a
     * text-details fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.OnCommentText {
      var _details: pl.lorlalio.fragment.MessageCommentFragment.Details1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = Details1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.MessageCommentFragment.OnCommentText(
        details = _details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.OnCommentText,
    ) {
      writer.name("details")
      Details1.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Details : Adapter<pl.lorlalio.fragment.MessageCommentFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * After reading __typename, the reader is rewound, and the whole object is parsed again by the
     * MessageCouponFragment adapter, which picks its own fields from the start. This rewind
     * depends on the buffering done by obj(true) in OnCommentCoupon.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.Details {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val messageCouponFragment = MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.fromJson(reader, customScalarAdapters)

      return pl.lorlalio.fragment.MessageCommentFragment.Details(
        __typename = _typename!!,
        messageCouponFragment = messageCouponFragment
      )
    }

    /**
     * The typename is written first, and then the coupon fragment's fields are appended into the
     * same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.Details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.toJson(writer, customScalarAdapters, value.messageCouponFragment)
    }
  }

  object Details1 : Adapter<pl.lorlalio.fragment.MessageCommentFragment.Details1> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * This follows the same read, rewind and delegate steps as Details, with
     * MessageTextDetailsFragment receiving the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.Details1 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val messageTextDetailsFragment = MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.fromJson(reader, customScalarAdapters)

      return pl.lorlalio.fragment.MessageCommentFragment.Details1(
        __typename = _typename!!,
        messageTextDetailsFragment = messageTextDetailsFragment
      )
    }

    /**
     * The typename is written, and then the text-details fragment writes its fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.Details1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.toJson(writer, customScalarAdapters, value.messageTextDetailsFragment)
    }
  }

  object Author : Adapter<pl.lorlalio.fragment.MessageCommentFragment.Author> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * Only __typename is read here; the rewind hands the full author object to AuthorFragment,
     * which is possible because the parent read it with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.Author {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val authorFragment = AuthorFragmentImpl_ResponseAdapter.AuthorFragment.fromJson(reader, customScalarAdapters)

      return pl.lorlalio.fragment.MessageCommentFragment.Author(
        __typename = _typename!!,
        authorFragment = authorFragment
      )
    }

    /**
     * The typename is written, and then the AuthorFragment fields are added alongside it in the
     * same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.Author,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.toJson(writer, customScalarAdapters, value.authorFragment)
    }
  }

  object Reaction : Adapter<pl.lorlalio.fragment.MessageCommentFragment.Reaction> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * This is called once per list element. Each element is buffered by obj(true), so this rewind
     * returns to that element's start before ReactionFragment parses it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCommentFragment.Reaction {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val reactionFragment = ReactionFragmentImpl_ResponseAdapter.ReactionFragment.fromJson(reader, customScalarAdapters)

      return pl.lorlalio.fragment.MessageCommentFragment.Reaction(
        __typename = _typename!!,
        reactionFragment = reactionFragment
      )
    }

    /**
     * The typename is written, and then the ReactionFragment fields are merged into the same
     * element object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.MessageCommentFragment.Reaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ReactionFragmentImpl_ResponseAdapter.ReactionFragment.toJson(writer, customScalarAdapters, value.reactionFragment)
    }
  }
}
