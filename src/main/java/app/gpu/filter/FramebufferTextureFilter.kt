/*
 * Copies a texture by drawing it through a pass-through fragment shader into a texture it owns,
 * attached to a framebuffer. draw creates the output texture, framebuffer and program lazily and
 * reallocates the texture's storage only when the requested size differs from the last allocation.
 * It then attaches the texture, wraps the input id through GlObjectRegistry and draws. release
 * frees all three objects and resets the allocated size, so the next draw starts over.
 */
package app.gpu.filter

import android.opengl.GLES20
import app.filter.ShaderProgram
import app.gl.registry.GlObjectRegistry
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture

/**
 * Copies a 2D texture into a texture of its own through a framebuffer, at the size given by
 * setOutputSize. outputTexture is the id of that copy (0 before the first draw). GL objects are
 * made on the first draw, on the GL thread.
 */
class FramebufferTextureFilter {

    private class CopyProgram : ShaderProgram(
        "precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}"
    ) {
        val inputTexture = uniformFactory.createTextureUniform("inputImageTexture")
    }

    private var program: CopyProgram? = null
    private var framebuffer: Framebuffer? = null
    private var output: Texture? = null
    private var outputWidth = 0
    private var outputHeight = 0
    private var allocatedWidth = 0
    private var allocatedHeight = 0

    val outputTexture: Int
        get() = output?.textureId ?: 0

    fun setOutputSize(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    fun draw(textureId: Int) {
        val out = output ?: Texture().also { output = it }
        // For example, setOutputSize(1080, 1920) followed by draw allocates 1080x1920 once. A
        // later setOutputSize(720, 1280) reallocates on the next draw, and a size of 0x0 allocates
        // nothing.
        if (allocatedWidth != outputWidth || allocatedHeight != outputHeight) {
            out.bind()
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, outputWidth, outputHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            out.unbind()
            allocatedWidth = outputWidth
            allocatedHeight = outputHeight
        }
        val fb = framebuffer ?: Framebuffer().also { framebuffer = it }
        val copy = program ?: CopyProgram().also { program = it }
        // Attached on every draw, not only after a reallocation.
        fb.attachTexture(out, outputWidth, outputHeight)
        copy.inputTexture.setTexture(GlObjectRegistry.getOrCreate(textureId))
        copy.draw()
        // Unbinds after drawing, so later drawing does not go into the copy.
        fb.unbind()
    }

    fun release() {
        program?.release()
        framebuffer?.release()
        output?.release()
        program = null
        framebuffer = null
        output = null
        allocatedWidth = 0
        allocatedHeight = 0
    }
}
