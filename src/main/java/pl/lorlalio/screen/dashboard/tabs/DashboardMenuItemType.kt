/*
 * Names the dashboard menu items a screen can map to, including NONE.
 */
package pl.lorlalio.screen.dashboard.tabs

enum class DashboardMenuItemType {
    POPULAR, OFFER, LIVES, CHAT, COUPONS, NONE
}
