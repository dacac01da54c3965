/*
 * Market type with an id, a display name and a sort position.
 */
package pl.lorlalio.communication.model

class MarketTypeDetails(val id: Int, val name: String, val sortOrder: Int)
