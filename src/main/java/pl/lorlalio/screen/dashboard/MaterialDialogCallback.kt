/*
 * Turns a no-argument accept action into a MaterialDialog callback. The dialog passed in is
 * ignored, and onAccept runs once per invocation.
 */
package pl.lorlalio.screen.dashboard

import com.afollestad.materialdialogs.MaterialDialog

internal class MaterialDialogCallback(private val onAccept: () -> Unit) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) = acceptDialog(dialog)

    @Suppress("UNUSED_PARAMETER")
    private fun acceptDialog(dialog: MaterialDialog) {
        onAccept()
    }
}
