/*
 * Holds one frame's key points as a flat x,y array plus the grid they are measured in. The current
 * PointType decides validity, distance and angle, so one instance can be refilled for face or hand
 * frames.
 */
package com.lordaren.ralroza.lightsdk.anim

import android.graphics.Point
import android.graphics.PointF

class AiPointData(
    var pointType: PointType,
    var detectTypeSub: String?,
    var confidence: Float,
    var points: FloatArray,
    val aiDetectSize: Point
) {
    companion object {
        fun createDefault(): AiPointData {
            // A 1x1 grid makes getAspectRatio return 1 instead of dividing by zero before the
            // first frame arrives.
            return AiPointData(HandPointType, null, 0f, FloatArray(0), Point(1, 1))
        }
    }

    // 无效或缺失的点返回(-1, -1)
    fun getPoint(i: Int, point: PointF) {
        if (!hasValidPoints()) {
            point.x = -1f
            point.y = -1f
            return
        }
        // Point i sits in slots 2i and 2i+1, so i=3 reads points[6] and points[7].
        point.x = points.getOrNull(i * 2) ?: -1f
        point.y = points.getOrNull(i * 2 + 1) ?: -1f
    }

    fun getAspectRatio(): Float {
        return aiDetectSize.x * 1f / aiDetectSize.y
    }

    fun getNormalizedDistance(): Float {
        return pointType.getDistance(this) / aiDetectSize.x
    }

    fun getAngle(): Float {
        return pointType.getAngle(this)
    }

    fun hasValidPoints(): Boolean {
        return pointType.isValidPoints(points)
    }

    fun clear() {
        detectTypeSub = null
        // Empty points fail every PointType size check, while pointType, confidence and the grid
        // size are kept.
        points = FloatArray(0)
    }
}
