/*
 * Draws an ExoMediaPlayer's video onto the layout's TextureView and offers play, pause and a
 * display matrix. If the texture already exists, setPlayer hands the player a Surface at once;
 * otherwise a listener does it once the texture becomes available. attachSurface swaps surfaces
 * and releases the old one, and detaching from the window releases the current one.
 */
package pl.lorlalio.common.customview.videoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.widget.RelativeLayout
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer
import pl.lorlalio.common.interface_.SurfaceTextureListenerBuilder
import pl.lorlalio.databinding.ViewForbetVideoLayoutBinding

class ForbetVideoView: RelativeLayout {
    private var player: ExoMediaPlayer? = null
    private lateinit var binding: ViewForbetVideoLayoutBinding
    private var transformation: Matrix? = null
    private var currentSurface: Surface? = null
    
    constructor(context: Context): super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ViewForbetVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun pausePlayback() {
        player?.playWhenReady = false
    }

    fun setPlayer(
        player: ExoMediaPlayer?,
        surfaceAvailableListener: () -> Unit = {},
    ) {
        // A null player returns early and leaves any earlier player and surface in place.
        if (player == null) return
        this.player = player
        if (binding.videoTextureView.isAvailable) {
            attachSurface(player, binding.videoTextureView.surfaceTexture)
            surfaceAvailableListener()
        } else {
            // The callback uses the player captured here, not the field, and replaces any listener
            // set earlier on the texture view.
            binding.videoTextureView.surfaceTextureListener = SurfaceTextureListenerBuilder()
                .setOnSurfaceTextureAvailable { surface: SurfaceTexture, width: Int, height: Int ->
                    attachSurface(player, surface)
                    surfaceAvailableListener()
                }
                .build()
        }
    }

    private fun attachSurface(player: ExoMediaPlayer, texture: SurfaceTexture?) {
        val previous = currentSurface
        val newSurface = Surface(texture)
        currentSurface = newSurface
        player.setSurface(newSurface)
        // The old surface is released only after the player has the new one, so the player is
        // never left holding a released surface.
        previous?.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentSurface?.release()
        currentSurface = null
    }

    fun setTransformation(transformation: Matrix) {
        this.transformation = transformation
        binding.videoTextureView.setTransform(transformation)
    }

    fun startPlayback() {
        player?.playWhenReady = true
    }
}
