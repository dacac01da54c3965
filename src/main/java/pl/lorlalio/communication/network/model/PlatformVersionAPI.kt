/*
 * Carries an integer version and require value, plus optional link and info text.
 */
package pl.lorlalio.communication.network.model

class PlatformVersionAPI(
    val version: Int,
    val require: Int,
    val link: String?,
    val info: String?
)
