package pl.lorlalio.common.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.WindowManager

fun Activity.adjustPan() {
    this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Activity.adjustResize() {
    this.window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    )
}

/**
 * Opens an email app addressed to [email] with [name] as the subject, if one is available.
 */
fun Activity.openEmail(name: String, email: String) {
    // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, name)
    // Without this check, startActivity throws ActivityNotFoundException when no email app is
    // installed.
    if (intent.resolveActivity(this.packageManager) != null) {
        startActivity(intent)
    }
}
