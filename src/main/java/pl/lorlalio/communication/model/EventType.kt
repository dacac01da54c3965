/*
 * Wraps a numeric event type id and classifies it as standard, live, special or virtual by
 * comparing it with the companion constants. Being Parcelable, it can travel in Android bundles
 * and intents.
 */
package pl.lorlalio.communication.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventType(val id: Int) : Parcelable {

    fun isLiveEvent() = id == LIVE

    fun isPregameEvent() = id == STANDARD

    fun isSpecialEvent() = id == SPECIAL

    fun isVirtualEvent() = id in VIRTUAL_IDS

    companion object {
        const val STANDARD = 1
        const val LIVE = 2
        const val SPECIAL = 3
        const val VIRTUAL_FOOTBALL_LEAGUE = 6
        const val VIRTUAL_TENNIS = 5
        const val VIRTUAL_BASKETBALL = 17
        const val VIRTUAL_FOOTBALL_BETRADAR = 20
        const val VIRTUAL_FOOTBALL_CUP = 19
        const val VIRTUAL_DOG_RACING = 13
        const val VIRTUAL_HORSE_RACES = 8
        /**
         * Only these seven ids count as virtual, so 6 or 20 is virtual while 1, 2 and 3 never are.
         */
        private val VIRTUAL_IDS = listOf(
            VIRTUAL_FOOTBALL_LEAGUE,
            VIRTUAL_FOOTBALL_CUP,
            VIRTUAL_TENNIS,
            VIRTUAL_BASKETBALL,
            VIRTUAL_FOOTBALL_BETRADAR,
            VIRTUAL_DOG_RACING,
            VIRTUAL_HORSE_RACES
        )
    }
}
