package pl.lorlalio.communication.network.model

/**
 * Body of the search-by-phrase request.
 */
class SearchPhraseBodyAPI(
    val phrase: String
)
