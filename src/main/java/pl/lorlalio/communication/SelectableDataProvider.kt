/*
 * Declares the sources of choice lists for identity document, nationality and politician status
 * fields, each returned synchronously as a plain List.
 */
package pl.lorlalio.communication

import pl.lorlalio.communication.model.IdentityDocument
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.communication.model.PoliticianStatus

interface SelectableDataProvider {

    fun getIdentityDocumentOptions(): List<IdentityDocument>

    fun getNationalityOptions(): List<Nationality>

    fun getPoliticianStatusOptions(): List<PoliticianStatus>
}
