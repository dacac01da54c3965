// Stand-in for the Toasty library (not served here): success(...) makes a plain Android Toast with
// the message and duration; the caller shows it. The success icon is not drawn.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
