/*
 * Takes the NewsDetailsAPI from a GeneralResponse and converts it with toNewsDetails, turning a
 * raw news details response into a NewsDetails model.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.NewsDetails
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.NewsDetailsAPI

object NewsDetailsMapper : Function<GeneralResponse<NewsDetailsAPI>, NewsDetails> {
    override fun apply(t: GeneralResponse<NewsDetailsAPI>): NewsDetails {
        return t.data.toNewsDetails()
    }
}
