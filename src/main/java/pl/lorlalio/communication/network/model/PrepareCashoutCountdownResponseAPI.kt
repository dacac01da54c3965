/*
 * Wraps a single Long named value, with no conversion logic.
 */
package pl.lorlalio.communication.network.model

class PrepareCashoutCountdownResponseAPI(
    val value: Long
)
