/*
 * Carries optional details about a failed bet placement, such as ids, statuses, odds, stake limits
 * and category names. Every field is nullable. Numbers arrive partly as strings and partly as
 * BigDecimal, and the four getters turn selected string fields into Float.
 */
package pl.lorlalio.communication.model.statscore

import java.math.BigDecimal

class PlaceBetErrorDetails(
    val gameId: Long?,
    val outcomeId: Long?,
    val eventId: Long?,
    val category: String?,
    val outcomeName: String?,
    val eventType: String?,
    val remoteStatus: Int?,
    val expected: String?,
    val requiredCategory: String?,
    val currentStatus: Int?,
    val gameStatus: Int?,
    val eventLocalStatus: Int?,
    val outcomeOddsFromUi: String?,
    val customerSlipsWithSameOutcomeLimit: Int?,
    val databaseOdds: String?,
    val minOutcomes: Int?,
    val acceptAnyNewOddsChanges: Boolean?,
    val acceptHigherOddsChanges: Boolean?,
    val betSlipStake: String?,
    val minStake: String?,
    val minOddsProduct: BigDecimal?,
    val minOdds: BigDecimal?,
    val minimumCombinationOdds: BigDecimal?,
    val customerMaxPossibleStakeOnSlip: BigDecimal?,
    val stakeRangeFrom: String?,
    val stakeRangeTo: String?,
    val MAX_POSSIBLE_RETURN: String?,
    val possibleReturn: String?,
    val limitValue: String?,
    val conflictedCategoryNames: String?,
    val categoryName: String?,
) {
    /**
     * Each getter returns null when its field is null and otherwise parses it with toFloat, which
     * throws NumberFormatException on text such as "1,50".
     */
    fun getCurrencyMinimalStake(): Float? = minStake?.toFloat()
    fun getUIOdds(): Float? = outcomeOddsFromUi?.toFloat()
    fun getBetSlipStakeAsFloat(): Float? = betSlipStake?.toFloat()
    fun getDatabaseOddsAsFloat(): Float? = databaseOdds?.toFloat()
}
