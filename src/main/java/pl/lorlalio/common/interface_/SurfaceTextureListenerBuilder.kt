/*
 * Builds a TextureView.SurfaceTextureListener from optional lambdas. Each setter stores its lambda
 * on one shared SurfaceTextureListenerImp and returns the builder for chaining, and build hands
 * back that same instance. Callbacks never set fall back to no-op defaults, and the destroyed
 * callback defaults to false. Because build returns the held instance, a setter called after build
 * still changes the listener already handed out.
 */
package pl.lorlalio.common.interface_

import android.graphics.SurfaceTexture
import android.view.TextureView

class SurfaceTextureListenerBuilder {

    /**
     * Created once per builder: every setter mutates it and every build call returns it, so one
     * builder never yields two independent listeners.
     */
    private val listener = SurfaceTextureListenerImp()

    fun setOnSurfaceTextureAvailable(listener: (SurfaceTexture, Int, Int) -> Unit): SurfaceTextureListenerBuilder {
        this.listener.onSurfaceTextureAvailable = listener
        return this
    }

    fun setOnSurfaceTextureDestroyed(listener: (SurfaceTexture) -> Boolean): SurfaceTextureListenerBuilder {
        this.listener.onSurfaceTextureDestroyed = listener
        return this
    }

    fun setOnSurfaceTextureSizeChanged(listener: (SurfaceTexture, Int, Int) -> Unit): SurfaceTextureListenerBuilder {
        this.listener.onSurfaceTextureSizeChanged = listener
        return this
    }

    fun setOnSurfaceTextureUpdated(listener: (SurfaceTexture) -> Unit): SurfaceTextureListenerBuilder {
        this.listener.onSurfaceTextureUpdated = listener
        return this
    }

    fun build(): TextureView.SurfaceTextureListener {
        return listener
    }

    /**
     * Each override forwards to the matching mutable lambda property, so callbacks can be swapped
     * even while the listener is attached to a TextureView.
     */
    class SurfaceTextureListenerImp(
        var onSurfaceTextureSizeChanged: (SurfaceTexture, Int, Int) -> Unit = { _, _, _ -> },
        var onSurfaceTextureUpdated: (SurfaceTexture) -> Unit = {  },
        var onSurfaceTextureDestroyed: (SurfaceTexture) -> Boolean = { false },
        var onSurfaceTextureAvailable: (SurfaceTexture, Int, Int) -> Unit = { _, _, _ -> }
    ) : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            onSurfaceTextureAvailable.invoke(surface, width, height)
        }

        // The lambda's Boolean goes straight back to TextureView; with the default false, the
        // SurfaceTexture is not released on return and must be released elsewhere.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return onSurfaceTextureDestroyed.invoke(surface)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            onSurfaceTextureSizeChanged.invoke(surface, width, height)
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            onSurfaceTextureUpdated.invoke(surface)
        }
    }
}
