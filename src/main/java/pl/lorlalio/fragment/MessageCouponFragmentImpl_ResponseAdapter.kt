package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated
object MessageCouponFragmentImpl_ResponseAdapter {

  object MessageCouponFragment: Adapter<pl.lorlalio.fragment.MessageCouponFragment> {
    val RESPONSE_NAMES: List<String> = listOf("confirmedReturn", "possibleReturn", "slipType", "stake", "statusCode", "transactionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pl.lorlalio.fragment.MessageCouponFragment {
      var confirmedReturn: Double? = null
      var possibleReturn: Double? = null
      var slipType: Int? = null
      var stake: Double? = null
      var statusCode: Int? = null
      var transactionId: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> confirmedReturn = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> possibleReturn = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> slipType = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> stake = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> statusCode = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return pl.lorlalio.fragment.MessageCouponFragment(
        confirmedReturn = confirmedReturn!!,
        possibleReturn = possibleReturn!!,
        slipType = slipType!!,
        stake = stake!!,
        statusCode = statusCode!!,
        transactionId = transactionId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: pl.lorlalio.fragment.MessageCouponFragment) {
      writer.name("confirmedReturn")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.confirmedReturn)
      writer.name("possibleReturn")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.possibleReturn)
      writer.name("slipType")
      IntAdapter.toJson(writer, customScalarAdapters, value.slipType)
      writer.name("stake")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.stake)
      writer.name("statusCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.statusCode)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    }
  }
}
