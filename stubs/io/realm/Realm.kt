// Stand-in for Realm's io.realm.Realm (Realm's AAR carries native code and a bytecode
// transformer, so it can't run here): a small in-memory replacement with the members the app
// calls. Each configuration's file path (under the app's files directory, as Realm.init gives it)
// has one store (RealmStore) that lives for the process; writes need a transaction, which holds
// the store's write lock for the calling thread until commit or cancel.
package io.realm

import android.content.Context
import java.io.Closeable
import java.io.File

class Realm private constructor(private val store: RealmStore) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun beginTransaction() {
        check(!store.writeLock.isHeldByCurrentThread) { "The Realm is already in a write transaction in ${store.path}" }
        store.writeLock.lock()
        store.keepForCancel()
    }

    fun commitTransaction() {
        store.checkInTransaction()
        store.writeLock.unlock()
    }

    /** Drops the changes made since beginTransaction and ends the transaction. */
    fun cancelTransaction() {
        store.checkInTransaction()
        store.restoreKept()
        store.writeLock.unlock()
    }

    /** Runs [transaction] in a transaction: committed when it returns, cancelled when it throws. */
    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            cancelTransaction()
            throw e
        }
    }

    /** The store lives for the process and an instance holds nothing of its own to release. */
    override fun close() {}

    /** Copies [realmObject] into the Realm, replacing the object kept under the same primary key. */
    fun insertOrUpdate(realmObject: RealmObject) {
        store.checkInTransaction()
        store.insertOrUpdate(realmObject)
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(store, clazz)

    companion object {
        private var filesDirectory: File? = null
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = HashMap<String, RealmStore>()

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            filesDirectory = (context.applicationContext ?: context).filesDir
            defaultConfiguration = RealmConfiguration.Builder().build()
        }

        /** The directory Realm.init was given; configurations built before init are refused. */
        @JvmStatic
        @Synchronized
        internal fun directory(): File =
            filesDirectory ?: throw IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration")

        @JvmStatic
        @Synchronized
        fun getDefaultConfiguration(): RealmConfiguration =
            defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")

        @JvmStatic
        @Synchronized
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm = open(getDefaultConfiguration())

        @Synchronized
        private fun open(configuration: RealmConfiguration): Realm {
            val store = stores.getOrPut(configuration.path) { RealmStore(configuration.path) }
            when {
                store.schemaVersion < 0 -> store.schemaVersion = configuration.schemaVersion
                configuration.schemaVersion < store.schemaVersion -> throw IllegalArgumentException(
                    "Provided schema version ${configuration.schemaVersion} is less than last set version ${store.schemaVersion}."
                )
                configuration.schemaVersion > store.schemaVersion -> {
                    configuration.migration?.migrate(DynamicRealm(store), store.schemaVersion, configuration.schemaVersion)
                    store.schemaVersion = configuration.schemaVersion
                }
            }
            return Realm(store)
        }

        /** Drops everything kept for [configuration]; true when there was a store to drop. */
        @JvmStatic
        @Synchronized
        fun deleteRealm(configuration: RealmConfiguration): Boolean {
            val store = stores[configuration.path] ?: return false
            check(!store.writeLock.isLocked) { "It's not allowed to delete the file associated with an open Realm. Remaining open Realms: ${store.path}" }
            stores.remove(configuration.path)
            return true
        }
    }
}
