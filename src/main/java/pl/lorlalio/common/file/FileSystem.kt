/*
 * Declares the storage-path and directory-creation operations that AndroidFileSystem implements
 * using an Android Context.
 */
package pl.lorlalio.common.file

interface FileSystem {

    fun getExternalFilesDirPath(): String

    fun getAppFilesDirPath(): String

    fun createDirectory(directory: String): Boolean
}
