package pl.lorlalio.communication.network.model

/**
 * Asks whether a registration value is still free: valueName names the field ("login", "email"),
 * value is what the user typed.
 */
class CheckUniqueBodyAPI(
    val valueName: String,
    val value: String
)
