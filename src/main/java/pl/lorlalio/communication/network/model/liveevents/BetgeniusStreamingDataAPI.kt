/*
 * Holds a streaming id from the network and copies it into a BetGeniusStreamingData model.
 */
package pl.lorlalio.communication.network.model.liveevents

import pl.lorlalio.communication.model.liveinfo.BetGeniusStreamingData

class BetgeniusStreamingDataAPI(
    val id: String,
) {
    fun toBetgeniusStreamingData(): BetGeniusStreamingData {
        return BetGeniusStreamingData(id = id)
    }
}
