// Stand-in for the ExoMedia library 4.x (not served in that version): the callbacks an
// ExoMediaPlayer gives its listeners.
package com.devbrackets.android.exomedia.core.listener

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer

interface ExoPlayerListener {

    fun onStateChanged(playWhenReady: Boolean, playbackState: Int)

    fun onError(exoMediaPlayer: ExoMediaPlayer, e: Exception)

    fun onVideoSizeChanged(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float)

    fun onSeekComplete()
}
