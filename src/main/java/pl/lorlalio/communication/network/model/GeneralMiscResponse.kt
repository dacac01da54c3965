/*
 * Generic response wrapper that pairs a payload of type T with an optional error.
 */
package pl.lorlalio.communication.network.model

open class GeneralMiscResponse<T>(var error: MiscErrorAPI?, val data: T)
