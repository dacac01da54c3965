package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import pl.lorlalio.type.ReactionOption

// @generated
object ReactionFragmentImpl_ResponseAdapter {

  object ReactedCustomer: Adapter<pl.lorlalio.fragment.ReactionFragment.ReactedCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ReactionFragment.ReactedCustomer {
      var id: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return pl.lorlalio.fragment.ReactionFragment.ReactedCustomer(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ReactionFragment.ReactedCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ReactionFragment: Adapter<pl.lorlalio.fragment.ReactionFragment> {
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "reactedCustomers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.ReactionFragment {
      var count: Int? = null
      var name: ReactionOption? = null
      var reactedCustomers: List<pl.lorlalio.fragment.ReactionFragment.ReactedCustomer>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = pl.lorlalio.type.adapter.ReactionOption_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> reactedCustomers = ReactedCustomer.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return pl.lorlalio.fragment.ReactionFragment(
        count = count!!,
        name = name!!,
        reactedCustomers = reactedCustomers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.ReactionFragment) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      pl.lorlalio.type.adapter.ReactionOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reactedCustomers")
      ReactedCustomer.obj().list().toJson(writer, customScalarAdapters, value.reactedCustomers)
    }
  }
}
