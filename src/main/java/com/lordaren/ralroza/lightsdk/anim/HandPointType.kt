/*
 * Hand layout of 32 landmarks; size comes from landmarks 1 to 3, while rotation uses the separate
 * pair 13 to 17.
 */
package com.lordaren.ralroza.lightsdk.anim

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

object HandPointType : PointType {

    private val startPoint = PointF()
    private val endPoint = PointF()

    override fun isValidPoints(points: FloatArray): Boolean {
        // Only an array of exactly 64 floats, that is 32 x,y pairs, counts as valid.
        return points.size == 32 * 2
    }

    override fun getDistance(aiPointData: AiPointData): Float {
        aiPointData.getPoint(1, startPoint)
        aiPointData.getPoint(3, endPoint)

        val x = endPoint.x - startPoint.x
        val y = endPoint.y - startPoint.y

        return sqrt(x * x + y * y)
    }

    override fun getAngle(aiPointData: AiPointData): Float {
        aiPointData.getPoint(13, startPoint)
        aiPointData.getPoint(17, endPoint)

        val deltaX = endPoint.x - startPoint.x
        val deltaY = endPoint.y - startPoint.y

        val len = sqrt((deltaX * deltaX + deltaY * deltaY))

        // Signed like the face angle: end (10,-10) from start (0,0) gives +π/4.
        val angle: Float = acos(deltaX / len)
        val add = if (deltaY == 0f) 1f else (-deltaY / abs(deltaY)).toFloat()
        return angle * add
    }
}
