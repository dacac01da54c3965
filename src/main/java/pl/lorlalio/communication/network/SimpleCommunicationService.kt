/*
 * Contract for fetching the promo CSS and the getForbetIpAddress text as Singles.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single

interface SimpleCommunicationService {
    fun getCssForPromo(): Single<String>
    fun getForbetIpAddress(): Single<String>
}
