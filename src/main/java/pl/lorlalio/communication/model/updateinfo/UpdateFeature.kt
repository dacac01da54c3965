/*
 * Describes one feature in an update, flagged when it is new.
 */
package pl.lorlalio.communication.model.updateinfo

class UpdateFeature(
    val description: String = "",
    val new: Boolean = false,
)
