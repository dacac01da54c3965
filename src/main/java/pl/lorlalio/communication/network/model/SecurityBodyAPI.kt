/*
 * Request body that carries a single security token to the server.
 */
package pl.lorlalio.communication.network.model

class SecurityBodyAPI(
    val securityToken: String,
)
