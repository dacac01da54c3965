/*
 * Pairs a numeric game type id with its default game name.
 */
package pl.lorlalio.communication.model

class GameTypeDetails(val gameTypeId: Int, val defaultGameName: String)
