/*
 * Converts the API place-bet result into the app's PlaceBetResponse model, exposed through apply
 * for RxJava chains.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.PlaceBetResponse
import pl.lorlalio.communication.network.model.PlaceBetResponseAPI

object PlaceBetResponseMapper : Function<PlaceBetResponseAPI, PlaceBetResponse> {
    fun toPlaceBetResponse(apiModel: PlaceBetResponseAPI): PlaceBetResponse {
        // The field mapping lives in the toPlaceBetResponse extension on the API model, so edits
        // to the conversion go there.
        return apiModel.toPlaceBetResponse()
    }

    override fun apply(apiModel: PlaceBetResponseAPI): PlaceBetResponse {
        return toPlaceBetResponse(apiModel)
    }
}
