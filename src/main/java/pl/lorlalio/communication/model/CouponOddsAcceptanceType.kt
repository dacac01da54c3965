/*
 * Declares three plain constants that carry no data or behaviour.
 */
package pl.lorlalio.communication.model

enum class CouponOddsAcceptanceType {
    ACCEPT_ALL,
    ACCEPT_HIGHER,
    ACCEPT_NOTHING
}
