/*
 * Request body naming the transaction to cancel by its id.
 */
package pl.lorlalio.communication.network.model

class CancelPaymentBodyAPI(
        val transactionId: Long
)
