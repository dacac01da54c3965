/*
 * Request body that adds or removes a favourite item, with remove choosing which.
 */
package pl.lorlalio.communication.network.model

class EditFavouriteBodyAPI(
        val data: Long,
        val remove: Boolean,
        val type: String) {

    enum class AddToFavouriteType(val key: String) {
        LEAGUE("LEAGUE")
    }
}
