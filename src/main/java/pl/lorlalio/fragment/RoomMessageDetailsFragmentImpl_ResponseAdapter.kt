/*
 * Converts the JSON of a room message detail fragment to and from Kotlin model objects for the
 * Apollo GraphQL runtime. The RoomMessageDetailsFragment adapter reads __typename and content
 * first. For each inline fragment whose type condition matches __typename, it rewinds the reader
 * and passes the same object to the matching On... adapter, then rewinds once more for the shared
 * BaseMessage fields. The On... adapters read details and comments through the Details and
 * Comments adapters, which capture __typename and rewind so a named fragment adapter can parse the
 * same object again. Writing follows the same structure, with nested adapters adding their fields
 * to the JSON object already open in the writer.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Holds one adapter per model class. Each adapter is a singleton object whose only property is a
 * read-only name list, so one instance serves every parse and write call.
 */
object RoomMessageDetailsFragmentImpl_ResponseAdapter {
  /**
   * Parses a comments object whose own field list holds only __typename. Every other field is left
   * to the comment connection fragment adapter, which reads the same object again after a rewind.
   */
  object Comments : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments> {
    /**
     * selectName returns a field's position in this list, so the 0 branch in the when below must
     * stay aligned with the position of __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Expects the reader to be inside the comments object, which is where the obj wrapper used by
     * the callers leaves it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments {
      // Stays null until __typename is seen; the not-null assertion when the model is built throws
      // if the object had no such field.
      var __typename: String? = null
      // Scans the object's names and ends when selectName reports no further listed name.
      // selectName passes over names not in the list, so only __typename is captured here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the current object so the fragment adapter sees every field,
      // including those already passed in the loop above. Without it, the nested read would begin
      // at the end of the object. The reader must support rewinding, which the buffered obj(true)
      // wrapper provides.
      reader.rewind()
      val roomMessageCommentConnectionFragment =
          RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments(
        __typename = __typename!!,
        roomMessageCommentConnectionFragment = roomMessageCommentConnectionFragment
      )
    }

    /**
     * Writes into an object the caller has already begun, as obj() does when it wraps this
     * adapter, so no beginObject or endObject appears here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the connection fragment's fields to the same JSON object right after __typename, so
      // the output is one flat object rather than a nested one.
      RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.toJson(writer,
          customScalarAdapters, value.roomMessageCommentConnectionFragment)
    }
  }

  object Comments1 : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Comments1 uses the same two-pass read as Comments: capture __typename, rewind, then
     * delegate. In this object it is reached only through OnMessageCouponWithComments.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val roomMessageCommentConnectionFragment =
          RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments1(
        __typename = __typename!!,
        roomMessageCommentConnectionFragment = roomMessageCommentConnectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.toJson(writer,
          customScalarAdapters, value.roomMessageCommentConnectionFragment)
    }
  }

  /**
   * Same shape again, reached only through OnRoomMessageWithComments, whose condition covers three
   * with-comments types.
   */
  object Comments2 : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val roomMessageCommentConnectionFragment =
          RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments2(
        __typename = __typename!!,
        roomMessageCommentConnectionFragment = roomMessageCommentConnectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RoomMessageCommentConnectionFragmentImpl_ResponseAdapter.RoomMessageCommentConnectionFragment.toJson(writer,
          customScalarAdapters, value.roomMessageCommentConnectionFragment)
    }
  }

  /**
   * Parses a details object by capturing __typename and then rewinding, so the text details
   * fragment adapter reads the whole object. OnMessageText is its only user here.
   */
  object Details : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Details {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val messageTextDetailsFragment =
          MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Details(
        __typename = __typename!!,
        messageTextDetailsFragment = messageTextDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.toJson(writer,
          customScalarAdapters, value.messageTextDetailsFragment)
    }
  }

  /**
   * Same as Details, but used by OnMessageTextWithComments; it also delegates to the text details
   * fragment adapter.
   */
  object Details1 : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Details1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Details1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val messageTextDetailsFragment =
          MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Details1(
        __typename = __typename!!,
        messageTextDetailsFragment = messageTextDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.toJson(writer,
          customScalarAdapters, value.messageTextDetailsFragment)
    }
  }

  /**
   * Coupon variant: after reading __typename it rewinds and lets the coupon fragment adapter parse
   * the object. It is used by OnMessageCoupon.
   */
  object Details2 : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Details2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Details2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val messageCouponFragment =
          MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Details2(
        __typename = __typename!!,
        messageCouponFragment = messageCouponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.toJson(writer,
          customScalarAdapters, value.messageCouponFragment)
    }
  }

  /**
   * Coupon handling identical to Details2, used by OnMessageCouponWithComments.
   */
  object Details3 : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.Details3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.Details3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val messageCouponFragment =
          MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.fromJson(reader,
          customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.Details3(
        __typename = __typename!!,
        messageCouponFragment = messageCouponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.toJson(writer,
          customScalarAdapters, value.messageCouponFragment)
    }
  }

  /**
   * Reads only the details field of a coupon message. It runs on the message object itself after a
   * rewind, so selectName passes over content, __typename and every other name not in its list.
   */
  object OnMessageCoupon : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCoupon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCoupon {
      // Null until the details field is read; the assertion below makes details a required field.
      var details: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Details2 can rewind within it without
          // disturbing the position of the outer reader.
          0 -> details = Details2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCoupon(
        details = details!!
      )
    }

    /**
     * Adds a details entry to the message object the caller has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCoupon
    ) {
      writer.name("details")
      // obj(true) opens and closes the nested details object around the output of Details2, which
      // itself writes only fields.
      Details2.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Reads details and comments for a coupon message that carries comments. details is required,
   * while comments may be JSON null or missing.
   */
  object OnMessageCouponWithComments : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCouponWithComments>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "details", 
      "comments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCouponWithComments {
      var details: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details3? = null
      // Stays null both when the field is absent and when its value is JSON null, so the built
      // model cannot tell those two cases apart.
      var comments: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details3.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null comments value into null instead of handing it to
          // Comments1.
          1 -> comments = Comments1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only details is asserted, so a missing comments field still yields a valid model with
      // comments set to null.
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCouponWithComments(
        details = details!!,
        comments = comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCouponWithComments
    ) {
      writer.name("details")
      Details3.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("comments")
      // When comments is null, the nullable wrapper writes an explicit JSON null under the name
      // just written.
      Comments1.obj(true).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Text counterpart of OnMessageCoupon: it reads a required details object through Details.
   */
  object OnMessageText : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageText> {
    val RESPONSE_NAMES: List<String> = listOf(
      "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageText {
      var details: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageText(
        details = details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageText
    ) {
      writer.name("details")
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Text counterpart of OnMessageCouponWithComments: required details come through Details1 and
   * optional comments through Comments.
   */
  object OnMessageTextWithComments : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageTextWithComments> {
    val RESPONSE_NAMES: List<String> = listOf(
      "details", 
      "comments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageTextWithComments {
      var details: pl.lorlalio.fragment.RoomMessageDetailsFragment.Details1? = null
      var comments: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> comments = Comments.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageTextWithComments(
        details = details!!,
        comments = comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageTextWithComments
    ) {
      writer.name("details")
      Details1.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("comments")
      Comments.obj(true).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Covers the comments field shared by several with-comments types. It reads no details, and its
   * single field may be null or absent.
   */
  object OnRoomMessageWithComments : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment.OnRoomMessageWithComments>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "comments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment.OnRoomMessageWithComments {
      var comments: pl.lorlalio.fragment.RoomMessageDetailsFragment.Comments2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comments = Comments2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageDetailsFragment.OnRoomMessageWithComments(
        comments = comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnRoomMessageWithComments
    ) {
      writer.name("comments")
      Comments2.obj(true).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Top-level adapter for a room message. Its fromJson needs a reader that can be rewound, because
   * it re-reads the same object once per matching type condition and once more for the base
   * message fields.
   */
  object RoomMessageDetailsFragment : Adapter<pl.lorlalio.fragment.RoomMessageDetailsFragment> {
    /**
     * Lists only the fields read directly at this level. Details, comments and base message fields
     * are left to the adapters called after the rewinds.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageDetailsFragment {
      var __typename: String? = null
      var content: String? = null
      // First pass over the message object, collecting __typename and content before any type
      // condition can be tested.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type condition below depends on __typename, so if it is absent, parsing stops with
      // an IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var onMessageText: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageText? = null
      // Each possibleTypes check is true when __typename is one of the listed names, evaluated
      // with the operation variables from the adapter context. The checks are independent, so
      // several can match one message.
      if (possibleTypes("MessageText").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
           null)) {
        // Each matching branch starts again from the top of the object, because the previous read
        // left the reader at its end.
        reader.rewind()
        onMessageText = OnMessageText.fromJson(reader, customScalarAdapters)
      }

      var onMessageTextWithComments: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageTextWithComments? = null
      if (possibleTypes("MessageTextWithComments").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
           null)) {
        reader.rewind()
        onMessageTextWithComments = OnMessageTextWithComments.fromJson(reader, customScalarAdapters)
      }

      var onMessageCoupon: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCoupon? = null
      if (possibleTypes("MessageCoupon").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
           null)) {
        reader.rewind()
        onMessageCoupon = OnMessageCoupon.fromJson(reader, customScalarAdapters)
      }

      var onMessageCouponWithComments:
          pl.lorlalio.fragment.RoomMessageDetailsFragment.OnMessageCouponWithComments? = null
      if (possibleTypes("MessageCouponWithComments").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
           null)) {
        reader.rewind()
        onMessageCouponWithComments = OnMessageCouponWithComments.fromJson(reader,
            customScalarAdapters)
      }

      var onRoomMessageWithComments: pl.lorlalio.fragment.RoomMessageDetailsFragment.OnRoomMessageWithComments? = null
      // Example: __typename MessageTextWithComments passes this check and the
      // MessageTextWithComments check above, so onMessageTextWithComments and
      // onRoomMessageWithComments are both filled from the same fields. MessageURLWithComments
      // fills only this one, and MessageText fills only onMessageText.
      if (possibleTypes("MessageCouponWithComments", "MessageTextWithComments", "MessageURLWithComments").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
           null)) {
        reader.rewind()
        onRoomMessageWithComments = OnRoomMessageWithComments.fromJson(reader, customScalarAdapters)
      }

      // The base message fragment is parsed for every type and needs its own rewind, for the same
      // reason as the branches above.
      reader.rewind()
      val baseMessage = BaseMessageImpl_ResponseAdapter.BaseMessage.fromJson(reader,
          customScalarAdapters)
      // content is asserted here, after all sub-reads, so a message lacking content fails only at
      // this point. Inline fragment fields whose condition did not match stay null.
      return pl.lorlalio.fragment.RoomMessageDetailsFragment(
        __typename = __typename,
        content = content!!,
        onMessageText = onMessageText,
        onMessageTextWithComments = onMessageTextWithComments,
        onMessageCoupon = onMessageCoupon,
        onMessageCouponWithComments = onMessageCouponWithComments,
        onRoomMessageWithComments = onRoomMessageWithComments,
        baseMessage = baseMessage
      )
    }

    /**
     * Writes one flat set of fields into the object the caller has opened: the two direct fields,
     * then the fields of each non-null inline fragment in a fixed order, then the base message
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: pl.lorlalio.fragment.RoomMessageDetailsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      // A null inline fragment writes nothing. On the next read, whether it is filled again
      // depends only on the written __typename, not on which fragments were present here.
      if (value.onMessageText != null) {
        OnMessageText.toJson(writer, customScalarAdapters, value.onMessageText)
      }
      if (value.onMessageTextWithComments != null) {
        OnMessageTextWithComments.toJson(writer, customScalarAdapters,
            value.onMessageTextWithComments)
      }
      if (value.onMessageCoupon != null) {
        OnMessageCoupon.toJson(writer, customScalarAdapters, value.onMessageCoupon)
      }
      if (value.onMessageCouponWithComments != null) {
        OnMessageCouponWithComments.toJson(writer, customScalarAdapters,
            value.onMessageCouponWithComments)
      }
      if (value.onRoomMessageWithComments != null) {
        OnRoomMessageWithComments.toJson(writer, customScalarAdapters,
            value.onRoomMessageWithComments)
      }
      // Base message fields are written for every value, matching the unconditional read in
      // fromJson.
      BaseMessageImpl_ResponseAdapter.BaseMessage.toJson(writer, customScalarAdapters,
          value.baseMessage)
    }
  }
}
