/*
 * Face layout of 256 landmarks; distance and angle are both measured from landmark 221 to landmark
 * 215.
 */
package com.lordaren.ralroza.lightsdk.anim

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

object FacePointType : PointType {

    private val reservedValue = 84

    /**
     * Scratch points shared by every call; each result is computed before the next call overwrites
     * them.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()

    override fun isValidPoints(points: FloatArray): Boolean {
        // 256个点，每个点x、y两个值
        return points.size == 256 * 2
    }

    override fun getDistance(aiPointData: AiPointData): Float {
        aiPointData.getPoint(221, startPoint)
        aiPointData.getPoint(215, endPoint)

        val x = endPoint.x - startPoint.x
        val y = endPoint.y - startPoint.y

        return sqrt(x * x + y * y)
    }

    override fun getAngle(aiPointData: AiPointData): Float {
        aiPointData.getPoint(221, startPoint)
        aiPointData.getPoint(215, endPoint)

        val deltaX = endPoint.x - startPoint.x
        val deltaY = endPoint.y - startPoint.y

        val len = sqrt((deltaX * deltaX + deltaY * deltaY))

        // acos gives 0..π and the sign comes from -deltaY, so start (0,0) and end (10,10) yield
        // -π/4; a deltaY of 0 keeps the positive angle.
        val angle: Float = acos(deltaX / len)
        val add = if (deltaY == 0f) 1f else (-deltaY / abs(deltaY)).toFloat()
        return angle * add
    }
}
