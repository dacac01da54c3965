/*
 * Cash source entry with an acceptance flag and optional custom data, plus an SOF constant.
 */
package pl.lorlalio.communication.model

data class CashSource(
    val id: Int,
    val sourceName: String?,
    val accepted: Boolean,
    val withCustomData: Boolean,
    val customData: String?
) {
    companion object {
        const val SOF = "SOF"
    }
}
