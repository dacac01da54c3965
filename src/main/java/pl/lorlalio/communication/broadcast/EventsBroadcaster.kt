/*
 * Defines a broadcast channel where registered lambdas receive an Int action code and an optional
 * Bundle. The companion holds the Int codes from 1 to 11 used as actions, and sendBroadcast sends
 * no data unless a Bundle is given.
 */
package pl.lorlalio.communication.broadcast

import android.os.Bundle

interface EventsBroadcaster {

    fun registerReceiver(listener: (action: Int, data: Bundle?) -> Unit)

    fun sendBroadcast(action: Int, data: Bundle? = null)

    fun unregisterReceiver(listener: (action: Int, data: Bundle?) -> Unit)

    companion object {
        const val ACTION_COUPON_CHANGED = 1
        const val ACTION_LOGIN_STATUS_CHANGED = 2
        const val ACTION_BALANCE_CHANGED = 3
        const val ACTION_EVENTS_ADDED_TO_FAVOURITES = 4
        const val NO_INTERNET_CONNECTION = 5
        const val ACTION_INTERNAL_MESSAGES_COUNTER_CHANGED = 6
        const val ACTION_COUPON_BET_SUCCESS = 7
        const val MONEY_TURNOVER_FINISHED = 8
        const val ODDS_CHANGED = 9
        const val COUPON_REJECTED = 10
        const val ACTION_COUPON_SHORTCUT_VISIBILITY_CHANGED = 11
    }
}
