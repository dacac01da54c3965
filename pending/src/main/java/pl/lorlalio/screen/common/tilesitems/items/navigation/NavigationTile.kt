package pl.lorlalio.screen.common.tilesitems.items.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction

/**
 * The shortcuts of the home navigation row; a tap sends action to the host with no bundle. The
 * calendar tile shows today's day of the month instead of an icon.
 */
enum class NavigationTile(val action: FragmentAction, @StringRes val nameRes: Int, @DrawableRes val iconRes: Int?) {
    LIVE(FragmentAction.SHOW_LIVE_EVENT, R.string.dashboard_tab_live, R.drawable.ic_video),
    LIVE_CALENDAR(FragmentAction.SHOW_LIVE_CALENDAR, R.string.events_calendar_tab, null),
    TODAY_EVENTS(FragmentAction.SHOW_TODAY_EVENTS, R.string.time_filter_today, R.drawable.ic_all_sports),
    FAVOURITE_EVENTS(FragmentAction.SHOW_FAVOURITE_EVENTS, R.string.favourite_category_header, R.drawable.ic_star_orange),
    SOCCER_EVENTS(FragmentAction.SHOW_SOCCER_EVENTS, R.string.soccer, R.drawable.ic_soccer),
    VIRTUALS(FragmentAction.SHOW_VIRUTAL_CATEGORIES_VIEW, R.string.virtuals_name_shortcut, R.drawable.ic_virtual_football),
    LUCKY_BET(FragmentAction.SHOW_LUCKY_BET, R.string.lucky_bet_tile_title, R.drawable.ic_tick),
    BETMARKET(FragmentAction.SHOW_BETMARKET, R.string.betmarket_title, R.drawable.ic_bookmaker)
}
