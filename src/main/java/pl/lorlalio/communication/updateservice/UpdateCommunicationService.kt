/*
 * Contract for update checks and downloads: each Single yields one result or an error, while each
 * Maybe may also complete with no value.
 */
package pl.lorlalio.communication.updateservice

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.updateinfo.UpdateVersion
import pl.lorlalio.communication.network.model.ApplicationVersionAPI

interface UpdateCommunicationService {
    fun checkApplicationUpdate(): Single<ApplicationVersionAPI>

    fun downloadApplicationUpdate(url: String): Single<String>

    fun getLastUpdateInfo(): Maybe<UpdateVersion>

    fun getUpdateInfo(): Maybe<List<UpdateVersion>>
}
