/*
 * Pairs a game type with a sort id, compared by reference.
 */
package pl.lorlalio.communication.model.liveinfo

class LiveGameTypeConfig(
    val gameType: Int,
    val sortId: Int
)
