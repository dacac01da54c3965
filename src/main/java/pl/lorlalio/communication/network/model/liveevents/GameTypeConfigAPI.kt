/*
 * Gson-mapped holder for the integer read from the JSON field gameType.
 */
package pl.lorlalio.communication.network.model.liveevents

import com.google.gson.annotations.SerializedName

data class GameTypeConfigAPI(
    @SerializedName("gameType") val gameType: Int,
)
