/*
 * Holds a market type tab's id, its name and an optional favourite flag.
 */
package pl.lorlalio.screen.liveeventdetails

class MarketTypeTabItem(val id: Int, val name: String, val isFavourite: Boolean? = null)
