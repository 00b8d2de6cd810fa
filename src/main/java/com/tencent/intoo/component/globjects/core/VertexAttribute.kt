/*
 * Vertex data is copied into a native buffer when set, and pointed at as tightly packed vec2 pairs
 * when applied; disable switches the array off again at the same location.
 */
package com.tencent.intoo.component.globjects.core

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** A vec2 vertex attribute of a ShaderProgram; setValues stores, ShaderProgram.use() enables. */
class VertexAttribute(val name: String, val location: Int) {
    private var values: FloatBuffer? = null

    fun setValues(values: FloatArray) {
        // glVertexAttribPointer reads from native memory, so the floats go into a direct buffer in
        // native order, 4 bytes per float, rewound to 0.
        this.values = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(values).also { it.position(0) }
    }

    fun apply() {
        val v = values ?: return
        if (location < 0) return
        GLES20.glEnableVertexAttribArray(location)
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, v)
    }

    fun disable() {
        if (location >= 0) GLES20.glDisableVertexAttribArray(location)
    }
}
