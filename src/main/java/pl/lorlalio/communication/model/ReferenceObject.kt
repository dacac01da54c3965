/*
 * Wraps an untyped list, so items may hold values of any type.
 */
package pl.lorlalio.communication.model

class ReferenceObject(
    val items: List<Any>
)
