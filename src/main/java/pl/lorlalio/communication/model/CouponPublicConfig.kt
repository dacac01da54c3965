/*
 * Holds two outcome-count limits and a default stake, all read-only.
 */
package pl.lorlalio.communication.model

class CouponPublicConfig(val maxNumberOfOutcomesOnSlip: Int, val maxNumberOfOutcomesOnSystemSlip: Int, val defaultStake: Float)
