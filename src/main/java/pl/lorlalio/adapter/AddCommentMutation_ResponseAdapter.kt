/*
 * Converts the JSON response of AddCommentMutation to and from its Kotlin types, with one adapter
 * object for each nesting level. Data holds addComment, AddComment holds a list of comments, and
 * Comment holds an id. Each fromJson walks the keys with selectName against its RESPONSE_NAMES,
 * hands nested values to the next adapter and builds its object once the loop ends. Each toJson
 * writes the same fields in the same order, so a value written and read back keeps its shape.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import pl.lorlalio.AddCommentMutation
import pl.lorlalio.type.UUID

object AddCommentMutation_ResponseAdapter {
  object Data : Adapter<AddCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentMutation.Data {
      var _addComment: AddCommentMutation.AddComment? = null
      loop@ while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result
        // leaves the loop, and with a single name, index 0 is the only match.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addComment = AddComment.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without addComment leaves _addComment null, and the !! then throws a
      // NullPointerException, so the field is required.
      return AddCommentMutation.Data(
        addComment = _addComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCommentMutation.Data
    ) {
      writer.name("addComment")
      // obj() adds the braces of the nested object, because AddComment.toJson writes only its
      // name/value pairs.
      AddComment.obj().toJson(writer, customScalarAdapters, value.addComment)
    }
  }

  object AddComment : Adapter<AddCommentMutation.AddComment> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCommentMutation.AddComment {
      var _comments: List<AddCommentMutation.Comment>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the object adapter to each element of a JSON array, so an empty array
          // gives an empty list, while a missing key leaves null and fails at the !!.
          0 -> _comments = Comment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AddCommentMutation.AddComment(
        comments = _comments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCommentMutation.AddComment
    ) {
      writer.name("comments")
      Comment.obj().list().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Comment : Adapter<AddCommentMutation.Comment> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentMutation.Comment {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the UUID custom scalar, so its adapter is looked up in customScalarAdapters
          // under UUID.type and is typed here as String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AddCommentMutation.Comment(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddCommentMutation.Comment
    ) {
      writer.name("id")
      // Writing uses the same UUID scalar adapter as reading, so the written id matches the format
      // that fromJson expects.
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
