/*
 * Holds one gesture reading: a type and a flat array of nine (x, y) pairs. readPoint copies pair
 * index into a PointF, or writes (-1, -1) when the data is invalid or the index is out of range.
 */
package app.chorus.anim

import android.graphics.PointF

/**
 * 手势数据，包含类型和坐标
 */
class GestureData(
    var gestureType: Int,
    var confidence: Float,
    var points: FloatArray,
) {
    /**
     * Data is valid only with a positive type and exactly 18 floats, so reset and createEmpty
     * always produce invalid data.
     */
    val isValid: Boolean get() = gestureType > 0 && points.size == 18

    fun readPoint(index: Int, output: PointF) {
        if (!isValid) {
            output.x = -1f
            output.y = -1f
            return
        }
        output.x = points.getOrNull(index * 2) ?: -1f
        output.y = points.getOrNull(index * 2 + 1) ?: -1f
    }

    fun reset() {
        gestureType = -1
        points = FloatArray(0)
    }

    companion object {
        fun createEmpty(): GestureData = GestureData(-1, 0f, FloatArray(0))
    }
}
