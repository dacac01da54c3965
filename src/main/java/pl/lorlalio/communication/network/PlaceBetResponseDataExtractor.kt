/*
 * Unwraps the place-bet result from a general response envelope. Its output is what
 * PlaceBetResponseMapper takes, so the two can be chained in RxJava.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PlaceBetResponseAPI

object PlaceBetResponseDataExtractor : Function<GeneralResponse<PlaceBetResponseAPI>, PlaceBetResponseAPI> {
    fun extractData(response: GeneralResponse<PlaceBetResponseAPI>): PlaceBetResponseAPI {
        // Returns the API model as received, without conversion.
        return response.data
    }

    override fun apply(response: GeneralResponse<PlaceBetResponseAPI>): PlaceBetResponseAPI {
        return extractData(response)
    }
}
