/*
 * Each uniform type pairs a stored value with an apply that writes it through the matching
 * glUniform call, and makes no call when location is -1. Array types keep a flat array, pass its
 * length divided by the components per element as the element count, and skip an empty array, so
 * an array uniform never set uploads nothing. Where a Kotlin var named value or texture would
 * compile to a JVM setter with the same signature as an explicit set function, that function is
 * renamed for Java with JvmName.
 */
package com.tencent.intoo.component.globjects.core

import android.opengl.GLES20
import app.geom.Point2
import app.geom.Point3F
import app.geom.Point4F
import app.geom.PointF2

/**
 * A uniform of a ShaderProgram: the setter stores the value, ShaderProgram.use() uploads it.
 * location is -1 when the linked program has no such active uniform.
 */
abstract class Uniform(val name: String, val location: Int) {
    /**
     * Every apply checks this first, so no glUniform call is made for a name the linked program
     * has no active uniform for.
     */
    fun isLocationValid(): Boolean = location != -1

    internal abstract fun apply()
}

class FloatUniform(name: String, location: Int) : Uniform(name, location) {
    var value: Float = 0f

    /**
     * The var value above already compiles to setValue(float); without the rename the two methods
     * would clash, so Java sees this one as assignValue.
     */
    @JvmName("assignValue")
    fun setValue(value: Float) {
        this.value = value
    }

    override fun apply() {
        if (isLocationValid()) GLES20.glUniform1f(location, value)
    }
}

class IntUniform(name: String, location: Int) : Uniform(name, location) {
    var value: Int = 0

    @JvmName("assignValue")
    fun setValue(value: Int) {
        this.value = value
    }

    override fun apply() {
        if (isLocationValid()) GLES20.glUniform1i(location, value)
    }
}

class Vec2Uniform(name: String, location: Int) : Uniform(name, location) {
    var value: PointF2 = PointF2.ORIGIN

    @JvmName("assignValue")
    fun setValue(value: PointF2) {
        this.value = value
    }

    override fun apply() {
        if (isLocationValid()) GLES20.glUniform2f(location, value.x, value.y)
    }
}

/** A sampler uniform; unit is the texture unit that the program gives it. */
class TextureUniform(name: String, location: Int, val unit: Int) : Uniform(name, location) {
    var texture: Texture? = null

    /**
     * Renamed for the same reason as assignValue: the texture property already compiles to
     * setTexture.
     */
    @JvmName("assignTexture")
    fun setTexture(texture: Texture?) {
        this.texture = texture
    }

    /** The texture under the name the other uniforms give their value. */
    var value: Texture?
        get() = texture
        set(value) {
            texture = value
        }

    override fun apply() {
        // A null texture returns before any GL call, so the sampler keeps whatever value the
        // program held before.
        val t = texture ?: return
        if (!isLocationValid()) return
        // The unit is made active before binding because glBindTexture binds to the active unit;
        // unit 2 selects GL_TEXTURE2, binds the texture to its own target there and sets the
        // sampler to 2.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit)
        GLES20.glBindTexture(t.target, t.textureId)
        GLES20.glUniform1i(location, unit)
    }
}

class FloatArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: FloatArray = FloatArray(0)

    fun setValue(value: FloatArray) {
        // The caller's array is stored as is, so changes made to it before apply show in the
        // upload.
        this.value = value
    }

    override fun apply() {
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform1fv(location, value.size, value, 0)
    }
}

/** A 4x4 matrix uniform, column-major as android.opengl.Matrix builds it. */
class Mat4Uniform(name: String, location: Int) : Uniform(name, location) {
    private var value: FloatArray = FloatArray(0)

    fun setValue(value: FloatArray) {
        this.value = value
    }

    override fun apply() {
        // Only the first 16 floats are read, as one matrix with no transpose; a shorter array
        // uploads nothing.
        if (isLocationValid() && value.size >= 16) GLES20.glUniformMatrix4fv(location, 1, false, value, 0)
    }
}

class Vec4ArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: FloatArray = FloatArray(0)

    fun setValues(values: Array<Point4F>) {
        value = Point4F.toFloatArray(*values)
    }

    override fun apply() {
        // The count is the number of floats divided by 4: for example, 12 floats upload as 3
        // vec4s.
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform4fv(location, value.size / 4, value, 0)
    }
}

class IntArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: IntArray = IntArray(0)

    fun setValue(value: IntArray) {
        this.value = value
    }

    fun setValues(values: IntArray) = setValue(values)

    override fun apply() {
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform1iv(location, value.size, value, 0)
    }
}

class Vec2ArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: FloatArray = FloatArray(0)

    fun setValue(values: Array<PointF2>) {
        // Points are interleaved: [(1,2),(3,4)] becomes [1,2,3,4], which apply sends as 2 vec2s.
        value = FloatArray(values.size * 2)
        values.forEachIndexed { i, p ->
            value[2 * i] = p.x
            value[2 * i + 1] = p.y
        }
    }

    fun setValues(values: Array<PointF2>) = setValue(values)

    override fun apply() {
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform2fv(location, value.size / 2, value, 0)
    }
}

class Vec3Uniform(name: String, location: Int) : Uniform(name, location) {
    var value: Point3F = Point3F.ORIGIN

    @JvmName("assignValue")
    fun setValue(value: Point3F) {
        this.value = value
    }

    override fun apply() {
        if (isLocationValid()) GLES20.glUniform3f(location, value.x, value.y, value.z)
    }
}

class Vec3ArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: FloatArray = FloatArray(0)

    fun setValues(values: Array<Point3F>) {
        value = Point3F.toFloatArray(*values)
    }

    override fun apply() {
        // As with the vec4 array, the count is the number of floats divided by 3: 9 floats upload
        // 3 vec3s.
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform3fv(location, value.size / 3, value, 0)
    }
}

class IVec2ArrayUniform(name: String, location: Int) : Uniform(name, location) {
    private var value: IntArray = IntArray(0)

    fun setValues(values: Array<Point2>) {
        value = Point2.toIntArray(*values)
    }

    override fun apply() {
        // apply reads the ints as pairs: 6 ints upload as 3 ivec2s.
        if (isLocationValid() && value.isNotEmpty()) GLES20.glUniform2iv(location, value.size / 2, value, 0)
    }
}
