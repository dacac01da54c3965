/*
 * Holds the display name of one coupon filter row.
 */
package pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist

class BetMarketCouponsFilterItem(val name: String)
