/*
 * Serializable selection of a type code and its name, with optional free text.
 */
package pl.lorlalio.communication.model

import java.io.Serializable

class SelectedGiifItem(
    val giifType: Int,
    val giifTypeName: String,
    val giifTypeOtherText: String? = null
) : Serializable
