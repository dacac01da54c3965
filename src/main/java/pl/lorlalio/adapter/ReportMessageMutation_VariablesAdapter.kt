/*
 * ReportMessageMutation's single variable goes out under the key "reportMessageId2". It is written
 * as a UUID custom scalar.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pl.lorlalio.ReportMessageMutation
import pl.lorlalio.type.UUID

object ReportMessageMutation_VariablesAdapter : Adapter<ReportMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportMessageMutation {
    // Reading variables is unsupported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportMessageMutation,
  ) {
    writer.name("reportMessageId2")
    // The UUID adapter comes from customScalarAdapters, so the written form of the id depends on
    // what is registered for UUID.type.
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.reportMessageId2)
  }
}
