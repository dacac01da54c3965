/*
 * Id and name of one country entry, Parcelable so it can travel in dialog arguments.
 */
package pl.lorlalio.common.customview.choosecountrydialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseCountryDialogItem(
    val id: Int,
    val name: String
) : Parcelable
