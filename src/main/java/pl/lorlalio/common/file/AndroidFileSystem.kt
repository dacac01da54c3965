package pl.lorlalio.common.file

import android.content.Context
import android.os.Environment
import java.io.File

class AndroidFileSystem(val context: Context) : FileSystem {
    override fun getExternalFilesDirPath(): String {
        // Returns the shared external storage root, not an app-specific external directory.
        return Environment.getExternalStorageDirectory().absolutePath
    }

    override fun getAppFilesDirPath(): String {
        return context.filesDir.absolutePath
    }

    override fun createDirectory(directory: String): Boolean {
        // mkdirs() returns false when the directory already exists, as well as on failure.
        return File(directory).mkdirs()
    }
}
