/*
 * Hands the current frame to a snapshot callback as a bitmap while leaving the frame itself
 * unchanged. setCallback installs the receiver on a SnapshotCallbackHolder, and glProcess delivers
 * the frame's texture and size to it. An out-of-memory error triggers a garbage collection and one
 * retry before the frame is given up.
 */
package app.effect.render

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.kit.MagicEffectView
import effect.caption.adapter.SnapshotCallbackHolder
import render.GlRenderer
import render.RenderState

class SnapShotProcessor : GlRenderer<RenderState> {
    companion object {
        private const val TAG = "SnapShotProcessor"
    }

    private var outputTexture: Texture? = null
    private val snapshotter = SnapshotCallbackHolder()

    fun setCallback(callback: MagicEffectView.BitmapCallback?) {
        snapshotter.setCallback(callback)
    }

    override fun glInit() {
        outputTexture = Texture()
    }

    override fun glProcess(state: RenderState) {
        val currentTextureId = state.currentTexture.textureId
        val currentWidth = state.currentWidth
        val currentHeight = state.currentHeight
        // Delivery needs a positive texture id and a non-zero width and height; otherwise the
        // frame is skipped silently.
        if (currentTextureId > 0 && currentWidth != 0 && currentHeight != 0) {
            try {
                snapshotter.deliverBitmap(state.currentTexture, currentWidth, currentHeight)
            } catch (e: OutOfMemoryError) {
                LogUtil.w(TAG, "checkDoGetBitmap oom", e)
                // After the collection, delivery is retried exactly once, and a second
                // OutOfMemoryError is only logged. Other exceptions are not caught here.
                System.gc()
                try {
                    snapshotter.deliverBitmap(state.currentTexture, currentWidth, currentHeight)
                } catch (e1: OutOfMemoryError) {
                    LogUtil.w(TAG, "checkDoGetBitmap oom twice, return", e1)
                }
            }
        }
    }

    override fun glRelease() {
        outputTexture?.release()
        outputTexture = null
    }

}
