/*
 * Generic response wrapper that pairs payload T with a numeric code and an optional description.
 */
package pl.lorlalio.communication.network.model

open class GeneralResponse<T>(var code: Int, var description: String?, val data: T)
