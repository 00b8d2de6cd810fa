package com.tencent.intoo.component.globjects.core

import android.opengl.GLES20
import android.opengl.GLES30
import com.tencent.component.utils.LogUtil
import java.nio.ByteBuffer

/**
 * A linked GL program, from vertex and fragment sources or from a program binary (its format and
 * bytes, as glGetProgramBinary gave them). Uniforms and attributes looked up here hold their
 * values until use(), which makes the program current and uploads them.
 */
class ShaderProgram private constructor(linkedProgram: Int) {

    constructor(vertexShader: String, fragmentShader: String) : this(link(vertexShader, fragmentShader))

    constructor(binaryFormat: Int, binary: ByteArray) : this(loadBinary(binaryFormat, binary))

    var program: Int = linkedProgram
        private set

    private val uniforms = ArrayList<Uniform>()
    private val attributes = ArrayList<VertexAttribute>()
    private var textureUnits = 0

    fun isValid(): Boolean = program != 0

    fun attribute(name: String): VertexAttribute =
        VertexAttribute(name, GLES20.glGetAttribLocation(program, name)).also { attributes.add(it) }

    fun floatUniform(name: String): FloatUniform = FloatUniform(name, location(name)).also { uniforms.add(it) }

    fun intUniform(name: String): IntUniform = IntUniform(name, location(name)).also { uniforms.add(it) }

    fun vec2Uniform(name: String): Vec2Uniform = Vec2Uniform(name, location(name)).also { uniforms.add(it) }

    fun vec3Uniform(name: String): Vec3Uniform = Vec3Uniform(name, location(name)).also { uniforms.add(it) }

    fun vec3ArrayUniform(name: String): Vec3ArrayUniform =
        Vec3ArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun ivec2ArrayUniform(name: String): IVec2ArrayUniform =
        IVec2ArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun floatArrayUniform(name: String): FloatArrayUniform =
        FloatArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun intArrayUniform(name: String): IntArrayUniform =
        IntArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun vec2ArrayUniform(name: String): Vec2ArrayUniform =
        Vec2ArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun vec4ArrayUniform(name: String): Vec4ArrayUniform =
        Vec4ArrayUniform(name, location(name)).also { uniforms.add(it) }

    fun mat4Uniform(name: String): Mat4Uniform = Mat4Uniform(name, location(name)).also { uniforms.add(it) }

    fun textureUniform(name: String): TextureUniform =
        TextureUniform(name, location(name), textureUnits++).also { uniforms.add(it) }

    fun use() {
        GLES20.glUseProgram(program)
        uniforms.forEach { it.apply() }
        attributes.forEach { it.apply() }
    }

    fun release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    private fun location(name: String) = GLES20.glGetUniformLocation(program, name)

    private companion object {
        const val TAG = "ShaderProgram"

        fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            if (shader == 0) return 0
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] == 0) {
                LogUtil.w(TAG, "compile failed: ${GLES20.glGetShaderInfoLog(shader)}")
                GLES20.glDeleteShader(shader)
                return 0
            }
            return shader
        }

        fun link(vertexShader: String, fragmentShader: String): Int {
            val vsh = compile(GLES20.GL_VERTEX_SHADER, vertexShader)
            val fsh = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            if (vsh == 0 || fsh == 0) return 0
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vsh)
            GLES20.glAttachShader(program, fsh)
            GLES20.glLinkProgram(program)
            GLES20.glDeleteShader(vsh)
            GLES20.glDeleteShader(fsh)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                LogUtil.w(TAG, "link failed")
                GLES20.glDeleteProgram(program)
                return 0
            }
            return program
        }

        fun loadBinary(binaryFormat: Int, binary: ByteArray): Int {
            val program = GLES20.glCreateProgram()
            if (program == 0) return 0
            GLES30.glProgramBinary(program, binaryFormat, ByteBuffer.wrap(binary), binary.size)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                LogUtil.w(TAG, "program binary not accepted")
                GLES20.glDeleteProgram(program)
                return 0
            }
            return program
        }
    }
}
