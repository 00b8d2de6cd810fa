package com.tencent.wesing.media.video.hard.glutil

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** A quad to draw: vertex positions and texture coordinates, two floats a vertex. */
class Drawable2d(val prefab: Prefab) {

    enum class Prefab(internal val vertices: FloatArray, internal val texCoords: FloatArray) {
        /** The whole viewport with the texture upright. */
        FULL_RECTANGLE(
            floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f),
            floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
        ),

        /** The whole viewport for the recorder: framebuffer textures are read upside down. */
        FULL_RECTANGLE_RECORD(
            floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f),
            floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
        )
    }

    val vertexArray: FloatBuffer = floatBuffer(prefab.vertices)
    val texCoordArray: FloatBuffer = floatBuffer(prefab.texCoords)
    val vertexCount: Int = prefab.vertices.size / COORDS_PER_VERTEX

    companion object {
        const val COORDS_PER_VERTEX = 2
        const val STRIDE = COORDS_PER_VERTEX * 4

        private fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
