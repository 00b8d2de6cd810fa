/*
 * Maps a ResAnimationConfig type code to a new player bound to the given layer, creating a fresh
 * instance on each call.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal object ResAnimationFactory {

    fun getResAnimationPlayer(type: Int, layer: ViewGroup): ResAnimationPlayer? {
        val switches18 = SwordSwitches.switches18
        // Bit 2 of switches18[22] lets SwordProxy answer instead; its result, possibly null, is
        // returned as is.
        if (switches18 != null && (switches18[22].toInt() shr 2 and 1) > 0) {
            val suspicious =
                SwordProxy.proxyMoreArgs(arrayOf(type, layer), this, 40979)
            if (suspicious.isSupported) {
                return suspicious.result as ResAnimationPlayer?
            }
        }
        // For example TYPE_PAG (5) yields a new PagResPlayer on layer.
        return when (type) {
            ResAnimationConfig.TYPE_FRAME -> {
                FrameResPlayer(layer)
            }
            ResAnimationConfig.TYPE_PAG -> {
                PagResPlayer(layer)
            }
            ResAnimationConfig.TYPE_VIDEO -> {
                VideoResPlayer(layer)
            }
            ResAnimationConfig.TYPE_LOTTIE -> {
                LottieResPlayer(layer)

            }
            else -> {
                // TYPE_UNKNOWN (0), 4 or any other code gives null, so callers must check the
                // result.
                null
            }
        }
    }
}
