package pl.lorlalio.communication.network.model

/**
 * Registration result; value is the text the app passes on to the registration screen.
 */
class RegistrationResponseAPI(
    val value: String
)
