/*
 * Pulls the category details payload out of a general response envelope. apply forwards to
 * extractData so the object plugs into an RxJava chain.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CategoryDetailsAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object CategoryDetailsExtractor : Function<GeneralResponse<CategoryDetailsAPI>, CategoryDetailsAPI> {
    fun extractData(response: GeneralResponse<CategoryDetailsAPI>): CategoryDetailsAPI {
        // No validation happens here; whatever the envelope carries is returned unchanged.
        return response.data
    }

    override fun apply(response: GeneralResponse<CategoryDetailsAPI>): CategoryDetailsAPI {
        return extractData(response)
    }
}
