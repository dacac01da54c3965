/*
 * Fetches update information from two sources and downloads new APKs. checkApplicationUpdate asks
 * a fixed HTTP endpoint for JSON mapped to ApplicationVersionAPI. getLastUpdateInfo and
 * getUpdateInfo read release notes from Firebase Realtime Database and turn each snapshot into an
 * UpdateVersion through parseVersion and parseFeatures. downloadApplicationUpdate hands the URL to
 * the system DownloadManager and waits for its completion broadcast. The HTTP check and the
 * download are wrapped in Single.create, so neither starts until it is subscribed, and each
 * finishes its emitter from an asynchronous callback.
 */
package pl.lorlalio.communication.updateservice

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import java.net.UnknownHostException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import pl.lorlalio.R
import pl.lorlalio.common.extension.addAll
import pl.lorlalio.common.file.FileSystem
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.RxFirebase
import pl.lorlalio.communication.model.updateinfo.UpdateFeature
import pl.lorlalio.communication.model.updateinfo.UpdateVersion
import pl.lorlalio.communication.network.model.ApplicationVersionAPI
import pl.lorlalio.communication.persistence.PersistenceStore

class NetworkUpdateCommunicationService(
    val persistenceStore: PersistenceStore,
    val fileSystem: FileSystem,
    val resourcesProvider: ResourcesProvider,
    val context: Context,
) : UpdateCommunicationService {

    /**
     * Default Firebase instance; both read methods start from its root reference.
     */
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    /**
     * Each entry becomes one UpdateFeature, in input order; a missing or non-Boolean "new" counts
     * as false, but a missing or non-text description throws and fails the whole parse.
     */
    private fun parseFeatures(featuresMap: ArrayList<HashMap<String, *>>): List<UpdateFeature> {
        return buildList {
            featuresMap.forEach { feature ->
                val isNew = feature["new"] as? Boolean ?: false
                val description = feature["description"] as String
                add(UpdateFeature(description = description, new = isNew))
            }
        }
    }

    /**
     * Expects the snapshot's value to be a map. versionName, features and updateDate are required,
     * and a missing one throws, while note, minimumAndroidVersion and minimumAndroidVersionName
     * fall back to empty text or 0.
     */
    private fun parseVersion(dataProvider: DataSnapshot): UpdateVersion {
        val value = dataProvider.value as Map<*, *>
        val features = value["features"] as ArrayList<HashMap<String, *>>
        val versionName = value["versionName"] as String
        // The Z pattern letter takes an offset with no colon, such as +0100; an offset written as
        // +01:00 is rejected.
        val updateDate = ZonedDateTime.parse(
            value["updateDate"] as String,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        )
        val versionInfo = value["note"] as? String ?: ""
        // Blocked version codes sit under blockedVersions/android in the same snapshot; each child
        // value is cast to Long, which matches how Firebase returns whole numbers, so a
        // non-integer entry throws.
        val otherVersionsChildren = dataProvider
            .child("blockedVersions")
            .child("android")
            .children

        val blockedVersions = buildList {
            otherVersionsChildren.forEach { versionSnapshot ->
                add((versionSnapshot.value as Long))
            }
        }

        val minimumAndroidVersion = value["minimumAndroidVersion"] as? Long ?: 0L
        val minimumAndroidVersionName = value["minimumAndroidVersionName"] as? String ?: ""

        return UpdateVersion(
            versionName = versionName,
            updateDate = updateDate,
            note = versionInfo,
            blockedVersions = blockedVersions,
            minimumAndroidVersion = minimumAndroidVersion,
            minimumAndroidVersionName = minimumAndroidVersionName,
            features = parseFeatures(features),
        )
    }

    /**
     * Every direct child of the given snapshot is parsed as a version, so one malformed child
     * fails the whole list.
     */
    private fun parseVersions(dataProvider: DataSnapshot): List<UpdateVersion> {
        return buildList {
            dataProvider.children.forEach { version ->
                add(parseVersion(version))
            }
        }
    }

    /**
     * The request is sent on subscription, and the callback from createCheckCallback completes the
     * emitter.
     */
    override fun checkApplicationUpdate(): Single<ApplicationVersionAPI> {
        return Single.create { emitter -> requestUpdateInfo(emitter) }
    }

    /**
     * Resolves with the downloaded file's URI as text once DownloadManager reports that this
     * download has finished.
     */
    override fun downloadApplicationUpdate(url: String): Single<String> {
        return Single.create { emitter -> startDownload(url, emitter) }
    }

    /**
     * Treats the child keyed "0" at the database root as the latest entry.
     */
    override fun getLastUpdateInfo(): Maybe<UpdateVersion> {
        val dbRef = database.reference.child("0")
        return RxFirebase.observeMaybeValueEvent(dbRef)
            .map { parseVersion(it) }
    }

    /**
     * Reads the whole database root and parses each child as one version.
     */
    override fun getUpdateInfo(): Maybe<List<UpdateVersion>> {
        val databaseReference = database.reference
        return RxFirebase.observeMaybeValueEvent(databaseReference)
            .map { emptyList<UpdateVersion>().addAll(parseVersions(it)) }
    }

    /**
     * enqueue runs the call asynchronously, so this returns at once and the result arrives in the
     * callback.
     */
    private fun requestUpdateInfo(emitter: SingleEmitter<ApplicationVersionAPI>) {
        val request = Request.Builder()
            .url("https://mobile.betting-app.example/version.txt")
            .build()

        OkHttpClient.Builder()
            .build()
            .newCall(request)
            .enqueue(createCheckCallback(emitter))
    }

    private fun startDownload(url: String, emitter: SingleEmitter<String>) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The target directory is created before the download is enqueued, so the file has a place
        // to be written.
        fileSystem.createDirectory(getDownloadDirectoryPath())
        val id = downloadManager.enqueue(createDownloadRequest(url))
        // The receiver hears every download completion and filters by id; it is registered and
        // unregistered on the service's own context, not the one passed to onReceive.
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent == null) return
                    // A broadcast without the extra reads as 0.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    if (downloadId == id) {
                        // Unregistering before emitting means this download completes the emitter
                        // at most once.
                        this@NetworkUpdateCommunicationService.context.unregisterReceiver(this)
                        val query = DownloadManager.Query().setFilterById(id)
                        val c = downloadManager.query(query)
                        val hasRow = c.moveToFirst()
                        val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        // Success needs a row for the id, a status column and STATUS_SUCCESSFUL; a
                        // failed download also sends the completion broadcast and takes the error
                        // branch.
                        if (hasRow && columnIndex >= 0 && c.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL)
                            emitter.onSuccess(downloadManager.getUriForDownloadedFile(id).toString())
                        else {
                            val columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON)
                            // The error message is the numeric COLUMN_REASON code as text, or a
                            // generic message when no row or status column was found.
                            emitter.onError(
                                if (hasRow && columnIndex >= 0) Throwable(c.getInt(columnReason).toString())
                                else Throwable("Unknown exception")
                            )
                        }
                        // The cursor is closed after either branch has emitted.
                        c.close()
                    }
                }
            }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     * The notification stays visible after completion, and the file goes to apkFileName under the
     * same directory path that startDownload created.
     */
    private fun createDownloadRequest(url: String) =
        DownloadManager.Request(Uri.parse(url))
            .setTitle(resourcesProvider.getString(R.string.app_update_notification_title))
            .setDescription(resourcesProvider.getString(R.string.app_update_notification_description))
            .setMimeType("application/vnd.android.package-archive")
            .setDestinationInExternalFilesDir(
                context,
                getDownloadDirectoryPath(),
                apkFileName
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

    /**
     * Appends directoryName to the external files path, giving the external files path followed by
     * /BetApp.
     */
    private fun getDownloadDirectoryPath() =
        fileSystem.getExternalFilesDirPath() + directoryName

    private fun createCheckCallback(emitter: SingleEmitter<ApplicationVersionAPI>) =
        object : Callback {
            // An UnknownHostException is passed through unchanged; any other IOException is
            // replaced by its cause, or by a generic error when it has none.
            override fun onFailure(call: Call, exception: IOException) {
                when (exception) {
                    is UnknownHostException -> emitter.onError(exception)
                    else -> emitter.onError(
                        exception.cause ?: Throwable("Error with checking update")
                    )
                }

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    try {
                        val applicationVersionAPI = GsonBuilder()
                            .create()
                            .fromJson(
                                response.body?.string().toString(),
                                ApplicationVersionAPI::class.java
                            )
                        emitter.onSuccess(applicationVersionAPI)
                    } catch (e: Exception) {
                        // Only the exception's cause is forwarded; a parse error without a cause
                        // is reported as the generic message.
                        emitter.onError(e.cause ?: Throwable("Error with checking update"))
                    }
                } else {
                    // The unsuccessful response is closed before the failure is reported.
                    response.close()
                    emitter.onError(Throwable("Error with checking update"))
                }
            }
        }

    companion object {
        /**
         * Appended directly to the external files path, so it starts with a slash.
         */
        private const val directoryName = "/BetApp"
        private const val apkFileName = "app.apk"
    }

}
