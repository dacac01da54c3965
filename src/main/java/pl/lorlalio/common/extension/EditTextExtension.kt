/*
 * Wraps a plain String callback in a TextWatcher, so callers react to each text change without
 * writing the other two empty methods; the watcher is added here and never removed.
 */
package pl.lorlalio.common.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addTextChangedListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(
        object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged.invoke(s.toString())
            }
        }
    )
}
