/*
 * Holds a single code string and has no other fields or logic.
 */
package pl.lorlalio.communication.network.model

class RefreshSessionBodyAPI(
    val code: String
)
