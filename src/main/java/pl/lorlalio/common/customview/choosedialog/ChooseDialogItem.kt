/*
 * Parcelable option shown by the choose dialog, keyed by an int id or a text id.
 */
package pl.lorlalio.common.customview.choosedialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseDialogItem(
    val id: Int,
    val name: String,
    val isBlocked: Boolean = false,
): Parcelable {

    var textId: String? = null

    /**
     * Uses textId.hashCode() as the id and also keeps textId.
     */
    constructor(textId: String, name: String, isBlocked: Boolean): this(textId.hashCode(), name, isBlocked) {
        this.textId = textId
    }

}
