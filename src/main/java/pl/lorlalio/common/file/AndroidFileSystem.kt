package pl.lorlalio.common.file

import android.content.Context
import java.io.File

class AndroidFileSystem(val context: Context) : FileSystem {
    override fun getExternalFilesDirPath(): String {
        // Returns the app-specific external files directory, or the internal files directory when external storage is unavailable.
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }

    override fun getAppFilesDirPath(): String {
        return context.filesDir.absolutePath
    }

    override fun createDirectory(directory: String): Boolean {
        // mkdirs() returns false when the directory already exists, as well as on failure.
        return File(directory).mkdirs()
    }
}
