/*
 * Groups four nullable change values that a bet details row can carry.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

class BetslipChanges(
    val stakeChange: Double?,
    val possibleWinChange: Double?,
    val courseChange: Double?,
    val taxFactorChange: Float?
)
