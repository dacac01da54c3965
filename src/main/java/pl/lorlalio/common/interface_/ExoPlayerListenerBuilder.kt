/*
 * Lets callers build an ExoPlayerListener from lambdas in a chained style. Each setter writes its
 * lambda into the one ExoPlayerListenerImp held by the builder and returns the builder. Events
 * that get no setter keep their no-op defaults.
 */
package pl.lorlalio.common.interface_

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener

class ExoPlayerListenerBuilder {

    private val playerListener = ExoPlayerListenerImp()

    /**
     * Returns the held instance itself, so setters called after build still change the listener
     * already handed out.
     */
    fun build(): ExoPlayerListener = playerListener

    fun setOnSeekComplete(listener: () -> Unit): ExoPlayerListenerBuilder {
        // A second call replaces the earlier lambda, so only one handler per event is kept.
        playerListener.onSeekComplete = listener
        return this
    }

    fun setOnVideoSizeChanged(listener: (width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) -> Unit): ExoPlayerListenerBuilder {
        playerListener.onVideoSizeChanged = listener
        return this
    }

    fun setOnStateChanged(listener: (playWhenReady: Boolean, playbackState: Int) -> Unit): ExoPlayerListenerBuilder {
        playerListener.onStateChange = listener
        return this
    }

    fun setOnError(listener: (exoMediaPlayer: ExoMediaPlayer, e: Exception) -> Unit): ExoPlayerListenerBuilder {
        playerListener.onError = listener
        return this
    }

    /**
     * Each override passes its arguments to the matching var, which is read when the event fires,
     * so reassigning a property affects the next callback.
     */
    class ExoPlayerListenerImp(
        var onSeekComplete: () -> Unit = {},
        var onVideoSizeChanged: (width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) -> Unit = { _, _, _, _ -> },
        var onStateChange: (playWhenReady: Boolean, playbackState: Int) -> Unit = { _, _ -> },
        var onError: (exoMediaPlayer: ExoMediaPlayer, e: Exception) -> Unit = { _, _ -> }
    ) : ExoPlayerListener {
        override fun onError(exoMediaPlayer: ExoMediaPlayer, e: Exception) {
            onError.invoke(exoMediaPlayer, e)
        }

        override fun onSeekComplete() {
            onSeekComplete.invoke()
        }

        override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
            onStateChange.invoke(playWhenReady, playbackState)
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            onVideoSizeChanged.invoke(width, height, unAppliedRotationDegrees, pixelWidthHeightRatio)
        }
    }
}
