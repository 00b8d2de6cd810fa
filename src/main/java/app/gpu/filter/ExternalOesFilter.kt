package app.gpu.filter

import android.opengl.GLES11Ext
import android.opengl.Matrix
import app.filter.GlFilter
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture

/**
 * Draws an external OES texture (a camera or decoder SurfaceTexture) into a 2D texture of the
 * output size, through texMatrix, the SurfaceTexture's transform. The GL objects are made on the
 * first draw, on the thread of the GL context.
 */
class ExternalOesFilter {

    val texMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    private var outputWidth = 0
    private var outputHeight = 0
    private var flipVertical = false

    private var filter: GlFilter? = null
    private var framebuffer: Framebuffer? = null
    private var output: Texture? = null

    fun setOutputSize(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    fun setFlipVertical(flip: Boolean) {
        flipVertical = flip
    }

    /**
     * Returns the id of the 2D texture drawn into.
     */
    fun draw(oesTextureId: Int): Int {
        val f = filter ?: GlFilter().also { filter = it }
        val fb = framebuffer ?: Framebuffer().also { framebuffer = it }
        val out = output ?: Texture().also { output = it }
        fb.attachTexture(out, outputWidth, outputHeight)
        f.applyEffect(flipY = flipVertical)
        f.draw(Texture(oesTextureId, GLES11Ext.GL_TEXTURE_EXTERNAL_OES), texMatrix, 0, 1f, 1f, 0f, 0f)
        f.draw()
        fb.unbind()
        return out.textureId
    }

    fun release() {
        filter?.release()
        framebuffer?.release()
        output?.release()
        filter = null
        framebuffer = null
        output = null
    }
}
