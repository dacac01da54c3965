/*
 * Maps numeric slip type ids to entries with a display string resource. Every SYSTEM_n entry
 * shares one string resource, so only the id tells them apart.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

enum class SlipType(val id: Int, @StringRes val typeNameResId: Int) {

    ACCUMULATOR(0, R.string.slip_type_accumulator),
    SINGLE(100, R.string.slip_type_single),
    SYSTEM_1(1, R.string.slip_type_system),
    SYSTEM_2(2, R.string.slip_type_system),
    SYSTEM_3(3, R.string.slip_type_system),
    SYSTEM_4(4, R.string.slip_type_system),
    SYSTEM_5(5, R.string.slip_type_system),
    SYSTEM_6(6, R.string.slip_type_system),
    SYSTEM_7(7, R.string.slip_type_system),
    SYSTEM_8(8, R.string.slip_type_system),
    SYSTEM_9(9, R.string.slip_type_system),
    SYSTEM_10(10, R.string.slip_type_system),
    SYSTEM_11(11, R.string.slip_type_system),
    SYSTEM_12(12, R.string.slip_type_system),
    SYSTEM_13(13, R.string.slip_type_system);

    companion object {
        /**
         * Searches the entries in turn for a matching id. An id with no match, such as 14 or -1,
         * falls back to SYSTEM_2 instead of failing.
         */
        fun fromId(id: Int): SlipType {
            return values().firstOrNull { it.id == id } ?: SYSTEM_2
        }
    }
}
