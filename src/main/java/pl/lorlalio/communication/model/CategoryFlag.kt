/*
 * Pairs a numeric id with a country code string.
 */
package pl.lorlalio.communication.model

data class CategoryFlag(
    val id: Int,
    val countryCode: String
)
