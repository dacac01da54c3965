/*
 * Describes a bonus offer tied to a withdrawal; only offerName is non-null.
 */
package pl.lorlalio.communication.network.model

class CancelBonusByWithdrawalAPI(
    val offerDefinitionId: Long?,
    val offerId: Long?,
    val offerType: String?,
    val offerName: String,
    val value: Float?
)
