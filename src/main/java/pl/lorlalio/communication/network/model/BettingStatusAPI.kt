/*
 * Holds whether betting is allowed, plus a list of text reasons for it being disabled.
 */
package pl.lorlalio.communication.network.model

class BettingStatusAPI(
    val bettingAllowed: Boolean,
    val bettingDisabledReasons: List<String>
)
