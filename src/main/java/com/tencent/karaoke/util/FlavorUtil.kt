package com.tencent.karaoke.util

import com.tencent.karaoke.FlavorAlienationPoint

/** The flavor checks under the names the room callers use; each hands on to CallbackHub. */
object FlavorUtil {
    @JvmStatic
    fun isJooxFlavor(point: FlavorAlienationPoint): Boolean = CallbackHub.isJooxFlavor(point)

    @JvmStatic
    fun isFlavor(point: FlavorAlienationPoint): Boolean = CallbackHub.isJooxFlavor(point)
}

/** Whether this alienation point is on for the flavor, as the room's user card reads it. */
val FlavorAlienationPoint.isJooxFlavor: Boolean
    get() = CallbackHub.isJooxFlavor(this)
