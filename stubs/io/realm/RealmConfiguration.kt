// Stand-in for Realm's io.realm.RealmConfiguration (Realm's AAR carries native code and a
// bytecode transformer): names the in-memory store (one per file path under the directory
// Realm.init was given) with its schema version and migration.
package io.realm

import java.io.File

class RealmConfiguration private constructor(
    val realmDirectory: File,
    val realmFileName: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {

    /** The Realm's file path: it names the in-memory store. */
    val path: String get() = File(realmDirectory, realmFileName).absolutePath

    class Builder {
        private val directory = Realm.directory()
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun schemaVersion(schemaVersion: Long): Builder {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
            return this
        }

        fun migration(migration: RealmMigration): Builder {
            this.migration = migration
            return this
        }

        fun build(): RealmConfiguration = RealmConfiguration(directory, DEFAULT_REALM_NAME, schemaVersion, migration)
    }

    companion object {
        const val DEFAULT_REALM_NAME = "default.realm"
    }
}
