/*
 * Reads and writes a user ban as fields of a JSON object that is already open. customerId is a
 * string, and restrictions is a list whose items go through BannableOperation_ResponseAdapter.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import pl.lorlalio.type.BannableOperation
import pl.lorlalio.type.adapter.BannableOperation_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserBanFragmentImpl_ResponseAdapter {

  object UserBanFragment : Adapter<pl.lorlalio.fragment.UserBanFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.UserBanFragment {
      var _customerId: String? = null
      var _restrictions: List<BannableOperation>? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() wraps the item adapter so that each array element is read with it; an empty
          // array gives an empty list.
          1 -> _restrictions = BannableOperation_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, and a missing one makes !! throw NullPointerException; an empty
      // restrictions array is still accepted.
      return pl.lorlalio.fragment.UserBanFragment(
        customerId = _customerId!!,
        restrictions = _restrictions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.UserBanFragment) {
      writer.name("customerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("restrictions")
      // Writes the list as a JSON array, keeping the items in list order.
      BannableOperation_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.restrictions)
    }

 val RESPONSE_NAMES = listOf("customerId", "restrictions")
  }
}
