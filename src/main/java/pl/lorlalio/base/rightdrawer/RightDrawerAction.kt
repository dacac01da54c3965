/*
 * Names the actions a right-drawer screen can send to whoever handles its callback, such as
 * CLOSE_RIGHT_DRAWER.
 */
package pl.lorlalio.base.rightdrawer

enum class RightDrawerAction {
    UPDATE_COUPON_BADGE,
    SHOW_BETSLIP_SUCCESS,
    SHOW_COUPON_DETAILS,
    SHOW_BETSLIP,
    CLOSE_RIGHT_DRAWER,
    SHOW_ACCEPT_COUPON_CHANGES,
    SHOW_USER_ACCOUNT_VIEW,
    SHOW_EVENT_DETAILS,
    OPEN_URL,
    SHOW_LIVE_EVENT_DETAILS,
    SHOW_PAY_IN_VIEW
}
