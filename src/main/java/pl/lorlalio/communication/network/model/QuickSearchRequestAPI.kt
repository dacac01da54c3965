/*
 * Builds a quick-search request from a pattern and limit. Unless overridden, it searches live
 * events, prematch events and categories in both prefix and infix modes, with language "pl".
 */
package pl.lorlalio.communication.network.model

private const val PREMATCH_EVENT = "PREMATCH_EVENT"
private const val LIVE_EVENT = "LIVE_EVENT"
private const val CATEGORY = "CATEGORY"

private const val PREFIX = "PREFIX"
private const val INFIX = "INFIX"

private const val LANGUAGE = "pl"

class QuickSearchRequestAPI(
    val pattern: String,
    val limit: Int,
    val areas: List<String> = listOf(LIVE_EVENT, PREMATCH_EVENT, CATEGORY),
    val modes: List<String> = listOf(PREFIX, INFIX),
    val languageCode: String = LANGUAGE
)
