/*
 * Turns a Uri's path into a File, or null without one.
 */
package pl.lorlalio.common.extension

import android.net.Uri
import java.io.File

fun Uri.toFile(): File? = path?.let { File(it) }
