/*
 * Maps a fragment to the dashboard menu item it belongs to, and decides whether the floating
 * action button shows on it. getSelectedTabForFragment matches the fragment's concrete type
 * against a fixed list. isFabVisibleInFragment handles a few fragment types itself and otherwise
 * takes visibility from that mapped item, so both functions share one mapping. Both return null
 * for a fragment they do not list.
 */
package pl.lorlalio.screen.dashboard.tabs

import androidx.fragment.app.Fragment
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.banners.BannersOfferFragment
import pl.lorlalio.screen.betmarket.BetMarketFragment
import pl.lorlalio.screen.categoryoffer.CategoryOfferFragment
import pl.lorlalio.screen.chat.ChatFragment
import pl.lorlalio.screen.common.eventdetailsbase.EventDetailsBaseFragment
import pl.lorlalio.screen.contact.ContactFragment
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment
import pl.lorlalio.screen.couponshistory.ShareCouponsFragment
import pl.lorlalio.screen.eventdetails.EventDetailsFragment
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment
import pl.lorlalio.screen.liveevents.LiveEventsFragment
import pl.lorlalio.screen.news.NewsFragment
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment
import pl.lorlalio.screen.offer.OfferFragment
import pl.lorlalio.screen.payments.payin.PayInFragment
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import pl.lorlalio.screen.search.SearchFragment
import pl.lorlalio.screen.sessionhistory.SessionHistoryFragment
import pl.lorlalio.screen.tvbet.TvBETFragment
import pl.lorlalio.screen.virtualevents.categories.VirtualEventCategoriesFragment
import pl.lorlalio.screen.virtualevents.virtualeventswebview.VirtualEventsWebViewFragment

object DashboardTabsHandler {
    fun getSelectedTabForFragment(fragment: Fragment): DashboardMenuItemType? {
        // The when branches are checked top to bottom and the first match wins, so a fragment that
        // is an instance of two listed classes gets the earlier branch's item. Many unrelated
        // screens share POPULAR.
        return when (fragment) {
            is PopularOfferFragment -> DashboardMenuItemType.POPULAR
            is NewsFragment -> DashboardMenuItemType.POPULAR
            is NewsDetailsFragment -> DashboardMenuItemType.POPULAR
            is TvBETFragment -> DashboardMenuItemType.POPULAR
            is VirtualEventCategoriesFragment -> DashboardMenuItemType.POPULAR
            is VirtualEventsWebViewFragment -> DashboardMenuItemType.POPULAR
            is BetMarketFragment -> DashboardMenuItemType.POPULAR
            is BannersOfferFragment -> DashboardMenuItemType.POPULAR
            is SearchFragment -> DashboardMenuItemType.POPULAR

            is EventDetailsFragment -> DashboardMenuItemType.OFFER
            is OfferFragment -> DashboardMenuItemType.OFFER
            is CategoryOfferFragment -> DashboardMenuItemType.OFFER

            is LiveEventDetailsFragment -> DashboardMenuItemType.LIVES
            is LiveEventsFragment -> DashboardMenuItemType.LIVES

            is ChatFragment -> DashboardMenuItemType.CHAT
            is ShareCouponsFragment -> DashboardMenuItemType.CHAT

            is CouponsDetailsFragment -> DashboardMenuItemType.COUPONS
            is CouponsHistoryFragment -> DashboardMenuItemType.COUPONS

            is PayInFragment -> DashboardMenuItemType.NONE
            is SessionHistoryFragment -> DashboardMenuItemType.NONE
            is UserAccountFragment -> DashboardMenuItemType.NONE

            else -> null
        }
    }

    fun isFabVisibleInFragment(fragment: Fragment): Boolean? {
        // The explicit cases come before the fallback, so they override the tab rule. For example,
        // CouponsDetailsFragment maps to COUPONS, which would enable the button, but this when
        // returns false first. Event details screens show the button only while
        // isChatInputHiddenByCouponShortcut returns false. ContactFragment has no tab, so without
        // its branch the result would be null.
        return when (fragment) {
            is TvBETFragment -> false
            is CouponsDetailsFragment -> false
            is ContactFragment -> false
            is EventDetailsBaseFragment<*, *> -> !fragment.isChatInputHiddenByCouponShortcut()
            else -> getSelectedTabForFragment(fragment)?.isTabFabEnabled()
        }
    }

    /**
     * Only CHAT and NONE disable the button; every other item enables it, including any value
     * added to the enum later.
     */
    private fun DashboardMenuItemType.isTabFabEnabled(): Boolean {
        return when(this) {
            DashboardMenuItemType.CHAT, DashboardMenuItemType.NONE -> false
            else -> true
        }
    }
}
