// Stand-in for the uCrop library (the served version lacks setActiveControlsWidgetColor): builds
// the intent that opens UCropActivity on a source image, with the destination Uri and the screen
// options as extras; getOutput reads the cropped image's Uri from the result intent.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropExtras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withOptions(options: Options): UCrop {
        cropExtras.putAll(options.optionBundle)
        return this
    }

    fun getIntent(context: Context): Intent =
        Intent(context, UCropActivity::class.java).putExtras(cropExtras)

    /** Looks of the crop screen and the aspect ratio of its crop frame. */
    class Options {
        internal val optionBundle = Bundle()

        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)

        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOLBAR_COLOR, color)

        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color)

        fun setToolbarTitle(title: String?) = optionBundle.putString(EXTRA_TOOLBAR_TITLE, title)

        fun setActiveControlsWidgetColor(color: Int) =
            optionBundle.putInt(EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, color)

        fun withAspectRatio(x: Float, y: Float) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }
    }

    companion object {
        private const val PREFIX = "com.yalantis.ucrop"
        internal const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        internal const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        internal const val EXTRA_ERROR = "$PREFIX.Error"
        internal const val EXTRA_STATUS_BAR_COLOR = "$PREFIX.StatusBarColor"
        internal const val EXTRA_TOOLBAR_COLOR = "$PREFIX.ToolbarColor"
        internal const val EXTRA_TOOLBAR_WIDGET_COLOR = "$PREFIX.ToolbarWidgetColor"
        internal const val EXTRA_TOOLBAR_TITLE = "$PREFIX.ToolbarTitle"
        internal const val EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR = "$PREFIX.ActiveControlsWidgetColor"
        internal const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"

        /** Result code of UCropActivity when the image could not be read or written. */
        const val RESULT_ERROR = 96

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
