/*
 * Live game data; every field except mainGame and status is nullable.
 */
package pl.lorlalio.communication.model.liveinfo

data class GameLiveInfo(
    val mainGame: Boolean,
    val status: Long,
    val sortOrder: Int?,
    val eventBuilder: Int?,
    val categoryBuilder: Int?,
    val argument: Float?
)
