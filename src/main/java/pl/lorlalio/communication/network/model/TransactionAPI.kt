/*
 * Converts a network transaction record into the domain Transaction through toTransaction, copying
 * most fields and mapping slipType with SlipType.fromId. The companion ids mark a detail entry
 * that carries the factor rather than a selection. One helper drops such entries from the details
 * list, and the other reads the factor from one.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.SlipType
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.model.TransactionDetails

data class TransactionAPI(
    val customTransactionId: Long,
    val regDate: ZonedDateTime,
    val slipType: Int,
    val stake: Double,
    val confirmedReturn: Double,
    val possibleReturn: Double,
    val bonus: Double,
    val bonusId: Int,
    val statusCode: Int,
    val transactionDetails: List<TransactionDetailsAPI>,
    val transactionsCount: Int,
    val decidedDate: ZonedDateTime?,
    val cashoutable: Boolean,
    val totalOdds: Float?,
    val odds: Float?,
    val tax: Float?
) {

    private fun createTransactionDetailsList(
        transactionDetailsAPI: List<TransactionDetailsAPI>
    ): List<TransactionDetails> {
        val transactionDetailsList = mutableListOf<TransactionDetails>()
        // Keeps only entries where none of the ids is a factor marker
        val details = transactionDetailsAPI.filter {
            // An entry is dropped if any single id matches, so an entry with only eventId -1 is
            // excluded even though the factor lookup would not pick it.
            it.sportId != FACTOR_SPORT_ID && it.eventId != FACTOR_OTHER_ID
                    && it.gameId != FACTOR_OTHER_ID && it.outcomeId != FACTOR_OTHER_ID
        }
        details.forEach {
            transactionDetailsList.add(it.toTransactionDetails())
        }
        return transactionDetailsList
    }

    private fun fetchFactorFromDetails(): Float {
        // Uses odds when non-null; otherwise the first detail whose four ids all match (sportId
        // -1002, the rest -1) supplies its odds; if none exists, the factor is 0f.
        return odds ?: this@TransactionAPI.transactionDetails
            .firstOrNull {
                it.sportId == FACTOR_SPORT_ID && it.eventId == FACTOR_OTHER_ID
                        && it.gameId == FACTOR_OTHER_ID && it.outcomeId == FACTOR_OTHER_ID
            }?.odds?.toFloat() ?: 0f
    }

    fun toTransaction(): Transaction {
        return Transaction(
            transactionId = customTransactionId,
            regDate = regDate,
            slipType = SlipType.fromId(slipType),
            stake = stake,
            confirmedReturn = confirmedReturn,
            possibleReturn = possibleReturn,
            bonus = bonus,
            bonusId = bonusId,
            statusCode = statusCode,
            transactionDetails = createTransactionDetailsList(transactionDetails),
            transactionsCount = transactionsCount,
            decidedDate = decidedDate,
            factor = fetchFactorFromDetails(),
            totalOdds = totalOdds,
            isCashoutable = cashoutable,

            tax = tax
        )
    }

    companion object {

        const val FACTOR_SPORT_ID = -1002
        const val FACTOR_OTHER_ID = -1

    }
}
