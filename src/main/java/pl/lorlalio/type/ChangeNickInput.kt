/*
 * Holds one required nick string, compared and copied as a data class.
 */
package pl.lorlalio.type

data class ChangeNickInput(
  val nick: String,
)
