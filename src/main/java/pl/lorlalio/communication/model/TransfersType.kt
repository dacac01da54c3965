/*
 * Lists the known transfer type codes, each tied to a label string resource, and resolves an
 * integer code into one of them, as held in Transfer's type field. Codes outside the list are not
 * rejected but collapse into a single fallback constant, so callers always get a non-null type and
 * a label to show. Adding a code means adding a constant here plus its string resource.
 */
package pl.lorlalio.communication.model

import androidx.annotation.StringRes
import pl.lorlalio.R

/**
 * Typ transferów z backendu
 */
enum class TransfersType(val id: Int, @StringRes val typeNameResId: Int) {

    /**
     * Each name repeats its id, but only the id property is matched, so the two must be kept equal
     * by hand.
     */
    TRANSFER_TYPE_102(id = 102, typeNameResId = R.string.transfer_type_102),
    TRANSFER_TYPE_123(id = 123, typeNameResId = R.string.transfer_type_123),
    TRANSFER_TYPE_156(id = 156, typeNameResId = R.string.transfer_type_156),
    TRANSFER_TYPE_161(id = 161, typeNameResId = R.string.transfer_type_161),
    TRANSFER_TYPE_187(id = 187, typeNameResId = R.string.transfer_type_187),
    TRANSFER_TYPE_202(id = 202, typeNameResId = R.string.transfer_type_202),
    TRANSFER_TYPE_238(id = 238, typeNameResId = R.string.transfer_type_238),
    TRANSFER_TYPE_1310(id = 1310, typeNameResId = R.string.transfer_type_1310),
    TRANSFER_TYPE_1311(id = 1311, typeNameResId = R.string.transfer_type_1311),
    TRANSFER_TYPE_1660(id = 1660, typeNameResId = R.string.transfer_type_1660),
    TRANSFER_TYPE_1661(id = 1661, typeNameResId = R.string.transfer_type_1661),
    TRANSFER_TYPE_1662(id = 1662, typeNameResId = R.string.transfer_type_1662),
    TRANSFER_TYPE_1663(id = 1663, typeNameResId = R.string.transfer_type_1663),
    TRANSFER_TYPE_1930(id = 1930, typeNameResId = R.string.transfer_type_1930),
    TRANSFER_TYPE_1931(id = 1931, typeNameResId = R.string.transfer_type_1931),
    TRANSFER_TYPE_1932(id = 1932, typeNameResId = R.string.transfer_type_1932),
    TRANSFER_TYPE_1933(id = 1933, typeNameResId = R.string.transfer_type_1933),
    TRANSFER_TYPE_2220(id = 2220, typeNameResId = R.string.transfer_type_2220),
    TRANSFER_TYPE_2221(id = 2221, typeNameResId = R.string.transfer_type_2221),
    TRANSFER_TYPE_2222(id = 2222, typeNameResId = R.string.transfer_type_2222),
    TRANSFER_TYPE_2223(id = 2223, typeNameResId = R.string.transfer_type_2223),
    TRANSFER_TYPE_2956(id = 2956, typeNameResId = R.string.transfer_type_2956),
    TRANSFER_TYPE_3940(id = 3940, typeNameResId = R.string.transfer_type_3940),
    TRANSFER_TYPE_3945(id = 3945, typeNameResId = R.string.transfer_type_3945),
    TRANSFER_TYPE_3946(id = 3946, typeNameResId = R.string.transfer_type_3946),
    TRANSFER_TYPE_5040(id = 5040, typeNameResId = R.string.transfer_type_5040),
    TRANSFER_TYPE_5042(id = 5042, typeNameResId = R.string.transfer_type_5042);

    companion object {

        /**
         * Lookup scans values() in declaration order, so with duplicate ids the first wins; an
         * unmatched id such as 157 yields TRANSFER_TYPE_156 and is then labelled like a genuine
         * 156.
         */
        fun getTypeFromId(id: Int): TransfersType = values().firstOrNull { it.id == id } ?: TRANSFER_TYPE_156

    }

}
