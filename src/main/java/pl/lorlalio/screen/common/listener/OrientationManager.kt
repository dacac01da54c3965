package pl.lorlalio.screen.common.listener

import android.content.Context
import android.view.OrientationEventListener

/**
 * Follows the device rotation sensor and tells the listener each time the screen orientation
 * changes, whatever orientation the activity itself is locked to.
 */
class OrientationManager(
    context: Context,
    rate: Int,
    private val listener: OrientationListener
) : OrientationEventListener(context, rate) {

    /**
     * angle is how far the content must be rotated to stand upright in this orientation.
     */
    enum class ScreenOrientation(val angle: Int) {
        PORTRAIT(0), REVERSED_LANDSCAPE(90), REVERSED_PORTRAIT(180), LANDSCAPE(270)
    }

    interface OrientationListener {
        fun onOrientationChange(screenOrientation: ScreenOrientation)
    }

    private var screenOrientation: ScreenOrientation? = null

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        // The device angle grows clockwise: 90 means its top points right (reversed landscape),
        // 270 means its top points left (landscape).
        val newOrientation = when (orientation) {
            in 60..140 -> ScreenOrientation.REVERSED_LANDSCAPE
            in 140..220 -> ScreenOrientation.REVERSED_PORTRAIT
            in 220..300 -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT
        }
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation
            listener.onOrientationChange(newOrientation)
        }
    }

    override fun disable() {
        super.disable()
        // The next enable reports the orientation again, even if it did not change meanwhile.
        screenOrientation = null
    }
}
