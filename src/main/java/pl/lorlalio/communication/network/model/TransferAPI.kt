/*
 * Holds a transfer record from the network and converts it into the domain Transfer.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.communication.model.TransfersStatusType
import pl.lorlalio.communication.model.TransfersType

class TransferAPI(
    val transactionId: Long,
    val regDate: ZonedDateTime,
    val type: Int,
    val amount: Double,
    val currencyCode: String,
    val statusCode: String,
    val responseText: String?,
    val referenceId: Long?
) {
    /**
     * The numeric type and the string status code are resolved through the TransfersType and
     * TransfersStatusType lookups. responseText and referenceId pass through, so nulls stay null.
     */
    fun toTransfer() = Transfer(
        transactionId,
        regDate,
        TransfersType.getTypeFromId(type),
        amount,
        currencyCode,
        TransfersStatusType.statusFromId(statusCode),
        responseText,
        referenceId
    )
}
