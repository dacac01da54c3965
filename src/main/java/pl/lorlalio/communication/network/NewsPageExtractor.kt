/*
 * Unwraps a single NewsPageAPI from its GeneralResponse for an RxJava map step and leaves it in
 * API form.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.NewsPageAPI

class NewsPageExtractor : Function<GeneralResponse<NewsPageAPI>, NewsPageAPI> {

    override fun apply(t: GeneralResponse<NewsPageAPI>): NewsPageAPI = t.data

    companion object {
        val instance = NewsPageExtractor()
    }
}
