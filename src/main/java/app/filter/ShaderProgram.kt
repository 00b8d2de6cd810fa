/*
 * Builds the GL program once per instance, feeds its two vertex attributes the fixed quad and
 * texture coordinates, and lets subclasses make uniforms of this same program through the inner
 * factory. Subclasses set their uniform values, then call draw(), which makes the program current,
 * draws a four-vertex triangle strip and turns the attributes off again. release() frees the
 * program for good.
 */
package app.filter

import android.opengl.GLES20
import com.tencent.intoo.component.globjects.core.FloatArrayUniform
import com.tencent.intoo.component.globjects.core.FloatUniform
import com.tencent.intoo.component.globjects.core.IntArrayUniform
import com.tencent.intoo.component.globjects.core.IntUniform
import com.tencent.intoo.component.globjects.core.TextureUniform
import com.tencent.intoo.component.globjects.core.Vec2ArrayUniform
import com.tencent.intoo.component.globjects.core.Vec2Uniform
import effect.timing.GlFilterConfig
import com.tencent.intoo.component.globjects.core.ShaderProgram as GlProgram

/**
 * A full-frame quad program: a fragment shader (or a program binary) over the plain vertex shader
 * with the "position" and "inputTextureCoordinate" attributes. Subclasses make their uniforms
 * through uniformFactory; draw() uploads them and draws the quad into the bound framebuffer.
 */
open class ShaderProgram private constructor(private val program: GlProgram) {

    /** A program binary, in the format glGetProgramBinary gave. */
    constructor(format: Int, binary: ByteArray) : this(GlProgram(format, binary))

    /**
     * The fragment shader is compiled with VERTEX_SHADER, so it must read the varying
     * textureCoordinate.
     */
    constructor(fragmentShader: String) : this(GlProgram(VERTEX_SHADER, fragmentShader))

    /**
     * Property initializers run after the primary constructor has stored program, so the
     * attributes can be looked up here.
     */
    private val positionAttribute = program.attribute("position").apply {
        setValues(GlFilterConfig.POSITION_COORDINATES)
    }
    private val texCoordAttribute = program.attribute("inputTextureCoordinate").apply {
        setValues(GlFilterConfig.AudienceVideoController.TEXTURE_COORDINATES)
    }

    /**
     * An inner class, so every uniform it makes belongs to this instance's program.
     */
    protected val uniformFactory = UniformFactory()

    inner class UniformFactory {
        fun createTextureUniform(name: String): TextureUniform = program.textureUniform(name)
        fun createFloatUniform(name: String): FloatUniform = program.floatUniform(name)
        fun createIntUniform(name: String): IntUniform = program.intUniform(name)
        fun createVec2Uniform(name: String): Vec2Uniform = program.vec2Uniform(name)
        fun createFloatArrayUniform(name: String): FloatArrayUniform = program.floatArrayUniform(name)
        fun createIntArrayUniform(name: String): IntArrayUniform = program.intArrayUniform(name)
        fun createVec2ArrayUniform(name: String): Vec2ArrayUniform = program.vec2ArrayUniform(name)
    }

    fun isValid(): Boolean = program.isValid()

    fun draw() {
        program.use()
        // Four vertices in a triangle strip make the two triangles that cover the frame.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // The attributes are turned off after each draw, so they do not stay enabled for the next
        // program drawn in the context.
        positionAttribute.disable()
        texCoordAttribute.disable()
    }

    fun release() {
        program.release()
    }

    companion object {
        /**
         * Passes position straight to gl_Position and the texture coordinate's xy on as
         * textureCoordinate.
         */
        private const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main()\n{\ngl_Position = position;\ntextureCoordinate = inputTextureCoordinate.xy;\n}"
    }
}
