// Stand-in for the ExoMedia library 4.x (not served in that version): a media player that keeps
// the player's state without decoding media. It holds the Uri, audio stream type and surface;
// prepare() makes it ready (an error without a Uri), playWhenReady starts and pauses it, stop()
// returns it to idle, release() ends it. Listeners hear every state change as
// onStateChanged(playWhenReady, state) with the STATE_* values, and errors as onError.
package com.devbrackets.android.exomedia.core.exoplayer

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.Surface
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener

class ExoMediaPlayer(context: Context) {

    private val listeners = mutableListOf<ExoPlayerListener>()
    private var mediaUri: Uri? = null
    private var audioStreamType = AudioManager.STREAM_MUSIC
    private var surface: Surface? = null

    var playbackState = STATE_IDLE
        private set

    var isReleased = false
        private set

    val isPrepared: Boolean get() = playbackState == STATE_READY

    val isPlaying: Boolean get() = isPrepared && playWhenReady

    var playWhenReady = false
        set(value) {
            if (field == value || isReleased) return
            field = value
            notifyStateChanged()
        }

    fun addListener(listener: ExoPlayerListener) {
        listeners.add(listener)
    }

    fun getUri(): Uri? = mediaUri

    /** A new Uri returns a prepared player to idle; prepare() again to play it. */
    fun setUri(uri: Uri?) {
        mediaUri = uri
        if (playbackState != STATE_IDLE) setState(STATE_IDLE)
    }

    fun setAudioStreamType(streamType: Int) {
        audioStreamType = streamType
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    fun prepare() {
        if (isReleased) return
        if (mediaUri == null) {
            listeners.toList().forEach { it.onError(this, IllegalStateException("No media Uri set")) }
            return
        }
        setState(STATE_READY)
    }

    fun stop() {
        if (isReleased) return
        setState(STATE_IDLE)
    }

    fun release() {
        if (isReleased) return
        stop()
        isReleased = true
        surface = null
        listeners.clear()
    }

    private fun setState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        notifyStateChanged()
    }

    private fun notifyStateChanged() {
        listeners.toList().forEach { it.onStateChanged(playWhenReady, playbackState) }
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_READY = 3
    }
}
