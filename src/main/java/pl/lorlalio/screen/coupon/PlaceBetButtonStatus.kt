/*
 * Lists the states the place-bet button can take, passed to BetslipView.updateSendCouponButton.
 */
package pl.lorlalio.screen.coupon

enum class PlaceBetButtonStatus {
    LOGIN,
    BLOCKED_PLACE_BET,
    PROMOTION_CONDITIONS_NOT_ACCEPTED,
    UNCHECK_BLOCKED_OUTCOMES,
    ACCEPT_ALL_ODDS_CHANGES,
    BLOCKED_BALANCE,
    BLOCKED_BONUS,
    PLACE_BET
}
