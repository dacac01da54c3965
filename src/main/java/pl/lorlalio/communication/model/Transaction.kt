/*
 * Models a placed bet slip and derives its system-bet combinations from its selection items. On
 * construction, initGroupsMap sorts the items by block id and writes a groupId into each
 * TransactionDetails, so the items are grouped before getCombinationsInfo runs.
 * getCombinationsInfo then folds each group into one CouponGroupInfo and keeps bankers apart. It
 * passes the groups to PermutationUtils with the slip's system size and splits the stake evenly
 * across the combinations it gets back.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime
import pl.lorlalio.common.utils.PermutationUtils

class Transaction(
    val transactionId: Long,
    val regDate: ZonedDateTime,
    val slipType: SlipType,
    val stake: Double,
    val confirmedReturn: Double,
    val possibleReturn: Double,
    val bonus: Double,
    val bonusId: Int,
    val statusCode: Int,
    val transactionDetails: List<TransactionDetails>,
    val transactionsCount: Int,
    val decidedDate: ZonedDateTime?,
    val factor: Float?,
    val totalOdds: Float?,
    val isCashoutable: Boolean,
    val tax: Float?
) {
    /**
     * Maps each negative block id to the group id first handed out for it, so later items in that
     * block reuse it.
     */
    private val groupsMap = HashMap<Int, Int>()

    init {
        initGroupsMap()
    }

    private fun getCombinationLength() = when (slipType) {
        SlipType.SYSTEM_2 -> 2
        SlipType.SYSTEM_3 -> 3
        SlipType.SYSTEM_4 -> 4
        SlipType.SYSTEM_5 -> 5
        SlipType.SYSTEM_6 -> 6
        SlipType.SYSTEM_7 -> 7
        SlipType.SYSTEM_8 -> 8
        SlipType.SYSTEM_9 -> 9
        SlipType.SYSTEM_10 -> 10
        SlipType.SYSTEM_11 -> 11
        SlipType.SYSTEM_12 -> 12
        SlipType.SYSTEM_13 -> 13
        else -> 1
    }

    // Items sharing a negative block id form one group; each block id 0 item is its own group.
    private fun initGroupsMap() {
        // Next free group id; because the sort is ascending, negative blocks are numbered before
        // block 0 items, e.g. block ids -2, 0, -2, -1 get groups 0, 2, 0, 1.
        var i = 0
        transactionDetails
            .sortedBy { it.blockId }
            .forEach { transaction ->
                when {
                    // Bankers get the shared sentinel id and use no group number; non-banker items
                    // with a positive block id match no branch and keep groupId -1.
                    transaction.banker -> transaction.groupId = TransactionDetails.GROUP_ID_BANKER
                    transaction.blockId < 0 -> {
                        when {
                            groupsMap.containsKey(transaction.blockId) -> {
                                transaction.groupId = groupsMap[transaction.blockId]!!
                            }
                            else -> {
                                transaction.groupId = i
                                groupsMap[transaction.blockId] = i
                                i++
                            }
                        }
                    }
                    transaction.blockId == 0 -> {
                        transaction.groupId = i
                        i++
                    }
                }
            }
    }

    fun getCombinationsInfo(): List<CouponCombination> {
        val infoList = mutableListOf<CouponGroupInfo>()
        // Falls back to -1 when only bankers have group ids, which makes the range below empty.
        val maxGroupId =
            transactionDetails.filter { it.groupId != TransactionDetails.GROUP_ID_BANKER }
                .map { it.groupId }.maxOrNull() ?: -1

        (0..maxGroupId).forEach { groupId ->
            val items = transactionDetails.filter { it.groupId == groupId }
            // A group's odds are the product of its items' odds, e.g. 1.5 and 2.0 give 3.0; group
            // ids from initGroupsMap run consecutively from 0, so no group in this range is empty.
            val odds = items.map { it.odds }.reduce { acc, d -> acc * d }
            infoList.add(
                CouponGroupInfo(
                    odds.toFloat(),
                    groupId,
                    TransactionStatusType.statusFromList(
                        items.map { it.statusCode }.map { TransactionStatusType.statusTypeFromStatus(it) }
                    )
                )
            )
        }
        val bankerItems = transactionDetails
            .filter { it.banker }
            .map {
                CouponGroupInfo(
                    it.odds.toFloat(),
                    it.groupId,
                    TransactionStatusType.statusTypeFromStatus(it.statusCode)
                )
            }

        val combinations = PermutationUtils.createPermutation(infoList, getCombinationLength())
        // Each combination gets an equal share, e.g. a stake of 12.0 over 3 combinations gives
        // 4.0; the divisor of 1 is used only when there are no combinations.
        val stakePerCombination = stake / (if (combinations.isNotEmpty()) combinations.size else 1)

        return combinations.map { CouponCombination(it, bankerItems, stakePerCombination.toFloat()) }
    }

    /**
     * Uses possibleReturn while it is positive, otherwise confirmedReturn.
     */
    val possibleOrConfirmedReturn get() = if (possibleReturn > 0.0) possibleReturn else confirmedReturn

    fun hasLiveEvents() = transactionDetails.any { it.eventType.isLiveEvent() }

    fun hasVirtualEvents() = transactionDetails.any { it.eventType.isVirtualEvent() }

    fun isOutstanding() = statusCode == 1

    fun isSystemBet(): Boolean =
        SlipType.SYSTEM_1.id <= slipType.id && slipType.id <= SlipType.SYSTEM_13.id

    fun transactionItemsAmount() = transactionDetails.size

}
