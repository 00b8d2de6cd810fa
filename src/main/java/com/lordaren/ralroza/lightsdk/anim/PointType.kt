/*
 * Contract for a key-point layout: validity by array size, plus a landmark distance and angle.
 */
package com.lordaren.ralroza.lightsdk.anim

interface PointType {

    fun isValidPoints(points: FloatArray): Boolean

    fun getDistance(aiPointData: AiPointData): Float

    fun getAngle(aiPointData: AiPointData): Float
}
