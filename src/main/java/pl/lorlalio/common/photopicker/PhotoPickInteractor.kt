/*
 * Runs a pick-and-crop photo flow for one fragment. pickPhoto stores the caller's callback,
 * creates a temp JPEG and shows a dialog offering camera or gallery. Both paths end in the crop
 * contract, which writes into that same temp file and passes the cropped URI, or null, to the
 * callback. Permission requests repeat their step when granted and do nothing when refused.
 * Because every launcher is registered in a property initializer, the object must be built before
 * the fragment reaches STARTED.
 */
package pl.lorlalio.common.photopicker

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.Pair
import pl.lorlalio.R

/**
 * A SavedStateRegistry throws when the same key is registered twice, so each fragment can hold
 * only one instance.
 */
private const val IMAGE_FILE_KEY = "photo_pick_image_file"

class PhotoPickInteractor(val fragment: Fragment) {

    /**
     * Set in showPickerDialog before the dialog shows, and kept in the fragment's saved state so a
     * recreated fragment's launchers get the same file. Launchers reading it earlier throw.
     */
    private lateinit var newImageFile: File

    init {
        // Saves only the path, or null before any file exists; the file itself stays on disk.
        fragment.savedStateRegistry.registerSavedStateProvider(IMAGE_FILE_KEY) {
            bundleOf(IMAGE_FILE_KEY to if (::newImageFile.isInitialized) newImageFile.path else null)
        }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Restored state can be consumed only after the registry restores, which is why
                // this waits for ON_CREATE; with nothing saved, the property stays uninitialised.
                fragment.savedStateRegistry.consumeRestoredStateForKey(IMAGE_FILE_KEY)
                    ?.getString(IMAGE_FILE_KEY)?.let { newImageFile = File(it) }
            }
        })
    }

    private fun createImageFile(): File {
        val storageDir = fragment.requireContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts a random part between prefix and suffix, so two picks in the same
        // second still get distinct files. The !! above throws when external storage is
        // unavailable.
        return File.createTempFile(
                        "PROFIILE_"
                                + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()),
                        ".jpg",
                        storageDir
                    )
    }

    private fun currentImageUri() : Uri{
        return Uri.fromFile(newImageFile)
    }

    private fun createCameraUri() : Uri = FileProvider.getUriForFile(
        fragment.requireContext(),
        "pl.lorlalio.file_provider",
        newImageFile
    )
    private val cropLauncher = fragment.registerForActivityResult(CropImageContract()) { uri: Uri? ->
        onPickedImaged(uri)
    }


    private val galleryLauncher = fragment.registerForActivityResult(PickImageFromGalleryContract()) { result: Uri? ->
        result?.let { cropLauncher.launch(Pair(it, currentImageUri())) }
    }

    private val cameraLauncher = fragment.registerForActivityResult(TakePicture()) {
        // The crop reads from and writes to the same file, so it overwrites the photo; a cancelled
        // capture ends the flow without calling the callback.
        result -> if (result) cropLauncher.launch(Pair(currentImageUri(), currentImageUri()))
    }

    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = fragment.registerForActivityResult(PickVisualMedia()){
            result -> result?.let { cropLauncher.launch(Pair(result, currentImageUri())) }
    }

    private fun launchCamera(){
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) ==  PackageManager.PERMISSION_GRANTED){
           cameraLauncher.launch(createCameraUri())
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun launchGallery(){
        // Below Android 13 the gallery needs READ_EXTERNAL_STORAGE; from 13 on, the system photo
        // picker is used and needs no permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) ==  PackageManager.PERMISSION_GRANTED){
                galleryLauncher.launch("image/*")
            } else {
                readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        } else {
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
    }

    private val writePermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Re-enters with the callback already stored; if the permission is refused, the
                // flow stops without calling it.
                showPickerDialog(onPickedImaged)
            }
        }

    private val cameraPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                cameraLauncher.launch(createCameraUri())
            }
        }

    private val readPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                galleryLauncher.launch("image/*")
            }
        }

    private object NoOpUriHandler : (Uri?) -> Unit{
        override fun invoke(uri: Uri?) = Unit
    }

    /**
     * Replaced on every showPickerDialog call, so only the most recent caller receives the cropped
     * URI.
     */
    var onPickedImaged : (Uri?) -> Unit = NoOpUriHandler

    private fun showPickerDialog(onSuccess: (Uri?) -> Unit) {
        onPickedImaged = onSuccess
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=  PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {

            writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Each call makes a fresh temp file, even if the user then dismisses the dialog.
            newImageFile = createImageFile()
            // Installs an empty process-wide VM policy, so no VM checks set earlier stay active.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            MaterialDialog(fragment.requireContext()).show {
                title(R.string.photo_pick_type_title)
                listItems(R.array.photo_pick_options) { _, index, _ ->
                    when (index) {
                        // Index 0 opens the camera and every other index opens the gallery, so the
                        // camera entry must stay first in R.array.photo_pick_options.
                        0 -> launchCamera()
                        else -> launchGallery()
                    }
                }
            }
        }
    }

   fun pickPhoto(onSuccess: (Uri?) -> Unit){
        showPickerDialog(onSuccess)
   }
}
