package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import pl.lorlalio.type.MessageContentType

// @generated
object MessageTextDetailsFragmentImpl_ResponseAdapter {

  object ContentPart: Adapter<pl.lorlalio.fragment.MessageTextDetailsFragment.ContentPart> {
    val RESPONSE_NAMES: List<String> = listOf("type", "url", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageTextDetailsFragment.ContentPart {
      var type: MessageContentType? = null
      var url: String? = null
      var content: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = pl.lorlalio.type.adapter.MessageContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return pl.lorlalio.fragment.MessageTextDetailsFragment.ContentPart(
        type = type!!,
        url = url,
        content = content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.MessageTextDetailsFragment.ContentPart) {
      writer.name("type")
      pl.lorlalio.type.adapter.MessageContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  object MessageTextDetailsFragment: Adapter<pl.lorlalio.fragment.MessageTextDetailsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("contentParts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageTextDetailsFragment {
      var contentParts: List<pl.lorlalio.fragment.MessageTextDetailsFragment.ContentPart>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentParts = ContentPart.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return pl.lorlalio.fragment.MessageTextDetailsFragment(
        contentParts = contentParts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.MessageTextDetailsFragment) {
      writer.name("contentParts")
      ContentPart.obj().list().nullable().toJson(writer, customScalarAdapters, value.contentParts)
    }
  }
}
