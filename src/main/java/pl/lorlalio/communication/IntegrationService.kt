/*
 * Declares integration calls that each return a Single: streaming details for one event, and a
 * string from getTvBET.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.StreamingMatchDetails

interface IntegrationService {

    companion object {
        const val TIME_HEADER = "time"
    }

    fun getMatchStreamDetails(event: Event): Single<StreamingMatchDetails>

    fun getTvBET(): Single<String>
}
