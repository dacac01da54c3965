/*
 * Describes the state of a placed coupon. It keeps both the original and the revised stake and
 * possible win, and raw odds changes as one string. The computed properties choose which stake and
 * win to show and parse the odds string into OddsChange objects. The status integer is compared
 * against the companion codes.
 */
package pl.lorlalio.communication.network.model

import java.io.Serializable

class PlaceCouponStatus(
    val customerId: Long,
    val slipId: Long,
    val status: Int,
    val traderAcceptationTime: Long?,
    val stake: Double?,
    val newStake: Double?,
    val oddsChanges: String?,
    val possibleWin: Double?,
    val newPossibleWin: Double?,
    val slipType: Int,
    val slipJSON: String?,
    val newTotalOdds: Double?,
    val salesTaxFactor: Double?
) : Serializable {

    /**
     * A revised stake is used only when it is present and nonzero. For example, stake 10.0 with
     * newStake 0.0 gives 10.0, and null for both gives 0.0.
     */
    val stakeForAcceptance: Double
        get() = if (newStake.let { it != null && it != 0.0 }) newStake ?: 0.0 else stake ?: 0.0

    /**
     * Uses the same rule as stakeForAcceptance, applied to the win amounts.
     */
    val possibleWinForAcceptance: Double
        get() = if (newPossibleWin.let { it != null && it != 0.0 }) newPossibleWin
            ?: 0.0 else possibleWin ?: 0.0

    // oddsChanges holds "outcomeId_oldOdds_newOdds" entries separated by "|"
    val oddsChangeList: List<OddsChange>
        get() {
            val list: MutableList<OddsChange> = ArrayList()
            oddsChanges?.split("|")
                ?.forEach {
                    val params = it.split("_")
                    // Entries without exactly three parts, such as "5_1.5", are skipped, and a
                    // null oddsChanges gives an empty list. A non-numeric part in a three-part
                    // entry throws NumberFormatException.
                    if (params.size == 3) {
                        list.add(OddsChange(params[0].toLong(), params[1].toDouble(), params[2].toDouble()))
                    }
                }
            return list
        }

    class OddsChange(val outcomeId: Long, val oldOdds: Double, val newOdds: Double)

    companion object {
        val STATUS_IN_PROGRESS = 0
        val STATUS_ACCEPTED = 1
        val STATUS_STAKE_CHANGED = 2
        val STATUS_ODDS_CHANGED = 3
        val STATUS_STAKE_AND_ODDS_CHANGED = 4
        val STATUS_REJECTED = 10
    }
}
