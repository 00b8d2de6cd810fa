/*
 * Holds one animation layer: its renderer plays animation files, while rotation, scale, position,
 * offset and size decide how the layer's quad texture coordinates are transformed.
 * buildCoordBuffer sends each corner of textureCoords through transformPoint, which shifts the
 * corner into the layer's local space, normalizes it by size and scale, and rotates it around the
 * offset point. Position, offset and size can only be changed through the PointF instances their
 * getters return, while rotation and scale have setters. The coordinate array, the direct buffer
 * and the scratch points are reused on every call, so each build overwrites the previous result.
 */
package com.tencent.ralroza.recordsdk.processor.anim

import android.graphics.PointF
import com.lordaren.ralroza.lightsdk.anim.AnimFrameRenderer as AnimRenderer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

class AnimLayer {
    val renderer = AnimRenderer()

    private var rotation = 0F
    private var size = PointF(0f, 0f)
    private var position = PointF(0f, 0f)
    private var offset = PointF(0f, 0f)
    private var scale = 1F
    /**
     * Working copy with the same length as textureCoords, rewritten on every build.
     */
    private val coords = textureCoords.copyOf()
    /**
     * Direct buffer in native byte order with four bytes per float, sized for the eight
     * coordinates. It is the same object on every build that has a nonzero size.
     */
    private val coordBuffer =
        ByteBuffer.allocateDirect(textureCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    // Moves the point into the layer's local space, with the layer's top-left corner as origin.
    private fun alignPoint(pt: PointF, layer: AnimLayer) {
        pt.set(
            pt.x - (layer.position.x - layer.size.x / 2),
            pt.y - (layer.position.y - layer.size.y * layer.scale / 2)
        )
    }

    // Scales the point to the layer's size, so the layer spans 0..1 on both axes.
    private fun normalizePoint(pt: PointF, layer: AnimLayer) {
        pt.set(
            pt.x / layer.size.x, pt.y / (layer.size.y * layer.scale)
        )
    }

    /**
     * Scratch points: po holds the offset pivot and pr holds the corner being transformed, so no
     * point is allocated per corner.
     */
    private val po = PointF(0f, 0f)
    private val pr = PointF(0f, 0f)

    // Returns all-zero coordinates while the layer has no size.
    public fun buildCoordBuffer(): FloatBuffer {
        if (size.x == 0f || size.y == 0f) {
            return zeroCoordBuffer
        }
        // Steps two at a time over x,y pairs, so j and j+1 visit the four corners in turn.
        for (j in 0..(textureCoords.size - 1) step 2) {
            pr.set(textureCoords[j], textureCoords[j + 1])
            transformPoint(pr)
            coords[j] = pr.x
            coords[j + 1] = pr.y
        }
        coordBuffer.put(coords)
        // put moves the position to the end. Rewinding lets the caller read all eight floats and
        // keeps the next put from overflowing.
        coordBuffer.position(0)
        return coordBuffer
    }

    /**
     * Rotates point around pivot by rotationAngle in radians and writes into result. result may be
     * point itself, because both coordinates are read before either is written. Example: pivot
     * (0.5, 0.5), point (1, 0.5) and angle π/2 give (0.5, 1).
     */
    private fun rotatePoint(
        pivotPoint: PointF,
        point: PointF,
        rotationAngle: Float,
        result: PointF
    ) {
        val x = point.x - pivotPoint.x
        val y = point.y - pivotPoint.y

        val rotatedX = x * cos(rotationAngle) - y * sin(rotationAngle)
        val rotatedY = x * sin(rotationAngle) + y * cos(rotationAngle)

        result.x = pivotPoint.x + rotatedX
        result.y = pivotPoint.y + rotatedY
    }

    /**
     * These getters return the layer's own PointF rather than a copy, so callers move or resize
     * the layer by mutating it.
     */
    fun getPosition(): PointF {
        return position
    }

    fun getOffset(): PointF {
        return offset
    }

    fun getSize(): PointF {
        return size
    }

    fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun isPlaying(): Boolean {
        return renderer.isPlaying()
    }

    // Does nothing and returns false while an animation is still playing.
    fun playFile(file: File, loopTimes: Int = 0): Boolean {
        if (renderer.isPlaying()) {
            return false
        }
        renderer.setLoop(loopTimes)
        renderer.startPlay(file)
        return true
    }

    fun stop() {
        renderer.stopPlay()
    }

    // Maps a texture coordinate into the layer's space and rotates it around the offset point.
    public fun transformPoint(pt: PointF) {
        po.set(offset.x, offset.y)
        alignPoint(pt, this)
        alignPoint(po, this)
        normalizePoint(pt, this)
        normalizePoint(po, this)
        rotatePoint(po, pt, rotation, pt)
    }

    companion object {
        /**
         * Four vertices as x,y pairs. Their order here sets the order of the built buffer.
         */
        public val textureCoords = floatArrayOf(
            1f, 0f,
            0f, 0f,
            1f, 1f,
            0f, 1f
        )
        private val zeroCoords = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0f
        )
        /**
         * Shared by all layers. It is filled once and rewound so that reading starts at the first
         * float.
         */
        private val zeroCoordBuffer =
            ByteBuffer.allocateDirect(zeroCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(zeroCoords)
                position(0)
            }
    }
}
