/*
 * Wraps the uCrop screen as an activity-result contract. The caller passes a (source, destination)
 * pair of URIs, createIntent builds a themed crop intent from them, and parseResult returns the
 * cropped image's URI or null.
 */
package pl.lorlalio.common.photopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCrop
import kotlin.Pair
import pl.lorlalio.R
import pl.lorlalio.common.Constants

class CropImageContract : ActivityResultContract<Pair<Uri, Uri>, Uri?>() {

    private fun createCropOptions(context: Context): UCrop.Options {
        return UCrop.Options().apply {
            setStatusBarColor(ContextCompat.getColor(context, R.color.navyBlue))
            setToolbarColor(ContextCompat.getColor(context, R.color.navyBlue))
            setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white_font))
            setToolbarTitle(context.resources.getString(R.string.crop_photo_toolbar_title))
            setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.green))
            withAspectRatio(Constants.PHOTO_CROP_ASPECT_RATIO_WIDTH, Constants.PHOTO_CROP_ASPECT_RATIO_HEIGHT)
        }
    }

    override fun createIntent(context: Context, uri: Pair<Uri, Uri>): Intent {
        // The first URI is the image to crop and the second is where the result is written;
        // callers may pass the same URI for both.
        val (source, destination) = uri
        return UCrop.of(source, destination)
            .withOptions(createCropOptions(context))
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any result code other than RESULT_OK, including a crop error, gives null, so callers
        // must handle null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            UCrop.getOutput(intent)
        } else {
            null
        }
    }
}
