/*
 * Picks the key-point layout for a resource's detect type; any type other than face or hand
 * throws.
 */
package com.lordaren.ralroza.lightsdk.anim

fun AnimRes.pointTypeOf(): PointType {
    return if (isFaceAgent()) {
        FacePointType
    } else if (isHandAgent()) {
        HandPointType
    } else {
        throw IllegalArgumentException("unknown ai type")
    }
}
