/*
 * Converts the report-message mutation response between JSON and ReportMessageMutation objects, in
 * both directions. Data reads the top-level reportMessage field and passes the nested object to
 * ReportMessage through obj(). ReportMessage then reads id through whichever adapter
 * customScalarAdapters holds for the UUID scalar. Writing follows the same path: each level writes
 * its field name and hands the value down. Neither adapter keeps state between calls.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.ReportMessageMutation
import pl.lorlalio.type.UUID

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "USELESS_CAST")
object ReportMessageMutation_ResponseAdapter {
    object Data : Adapter<ReportMessageMutation.Data> {
        /**
         * selectName returns a name's position in this list when it matches. Only index 0 has a
         * branch below, so a new name added here also needs its own case in the when.
         */
        val RESPONSE_NAMES: List<String> = listOf("reportMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReportMessageMutation.Data {
            var _reportMessage: ReportMessageMutation.ReportMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any result other than 0 ends the loop. A repeated reportMessage key would
                    // overwrite the value read earlier.
                    0 -> _reportMessage =
                        ReportMessage.obj().fromJson(reader ,customScalarAdapters) as
                                ReportMessageMutation.ReportMessage
                    else -> break
                }
            }
            // Throws a NullPointerException when the JSON has no reportMessage field, because the
            // loop leaves the variable null.
            return ReportMessageMutation.Data(
                    reportMessage = _reportMessage!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ReportMessageMutation.Data
        ) {
            writer.name("reportMessage")
            ReportMessage.obj().toJson(writer, customScalarAdapters,
                    value.reportMessage)
        }
    }

    object ReportMessage : Adapter<ReportMessageMutation.ReportMessage> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReportMessageMutation.ReportMessage {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The UUID is held as a String. The adapter registered for UUID.type in
                    // customScalarAdapters turns the JSON value into that String.
                    0 -> _id =
                        customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            return ReportMessageMutation.ReportMessage(
                    id = _id!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ReportMessageMutation.ReportMessage
        ) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
                    value.id)
        }
    }
}
