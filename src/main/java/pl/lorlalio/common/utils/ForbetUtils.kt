/*
 * Turns a transaction group id into a short label.
 */
package pl.lorlalio.common.utils

import pl.lorlalio.communication.model.TransactionDetails

class ForbetUtils {

    companion object {
        private const val dashSymbol = '-'
        private const val bankerSymbol = 'P'
        private const val groupBaseSymbol = 'A'

        /**
         * The banker check comes first, so GROUP_ID_BANKER always gives "P". Other non-negative
         * ids count letters from 'A', so 0 gives "A" and 2 gives "C". Negative ids give "-".
         */
        fun getGroupName(groupId: Int): String {
            return when {
                groupId == TransactionDetails.GROUP_ID_BANKER -> bankerSymbol.toString()
                groupId >= 0 -> (groupBaseSymbol + groupId).toString()
                else -> dashSymbol.toString()
            }
        }
    }
}
