package pl.lorlalio.communication.network.model

/**
 * Wraps the single value field of the cashout countdown reply.
 */
internal class PrepareCashoutCountdownResponseAPI(
    val value: Long
)
