/*
 * Describes one bet slip placement error by its code, with an optional referenced object, that
 * object's name and extra error details.
 */
package pl.lorlalio.communication.model

import pl.lorlalio.communication.model.statscore.PlaceBetErrorDetails

class PlaceBetError(
    val betSlipErrorCode: Int,
    val referenceObject: ReferenceObject?,
    val referenceObjectName: String?,
    val errorDetails: PlaceBetErrorDetails?
)
