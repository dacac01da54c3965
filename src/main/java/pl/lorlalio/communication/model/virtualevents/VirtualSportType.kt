/*
 * Maps numeric sport ids to virtual sport types, each with a drawable icon resource, and sends
 * unmatched ids to UNKNOWN.
 */
package pl.lorlalio.communication.model.virtualevents

import androidx.annotation.DrawableRes
import pl.lorlalio.R

enum class VirtualSportType(
    val id: Long,
    @DrawableRes val iconRes: Int
) {
    SOCCER(20L, R.drawable.ic_virtual_football),
    BASKETBALL(17L, R.drawable.ic_virtual_basketball),
    TENNIS(5L, R.drawable.ic_virtual_tennis),
    DOG_RACING(13L, R.drawable.ic_virtual_dog_racing),
    HORSE_RACES(8L, R.drawable.ic_virtual_horses),
    UNKNOWN(-1L, R.drawable.ic_unknown_sport);

    companion object {
        /**
         * Scans entries in declaration order, so withId(8) gives HORSE_RACES, while null or an
         * unlisted id gives UNKNOWN, as does -1.
         */
        fun withId(id: Long?): VirtualSportType {
            for (type in entries) {
                if (type.id == id) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
