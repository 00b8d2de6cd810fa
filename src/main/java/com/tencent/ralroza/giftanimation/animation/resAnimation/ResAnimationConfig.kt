/*
 * Holds the settings for one resource animation: source url, looping, auto-play, progress bounds,
 * resize mode, resource type and the local resource file. All fields are mutable properties with
 * defaults, and the companion's type codes decide which player ResAnimationFactory builds.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.ralroza.giftanimation.animation.config.LottieExtra
import java.io.File

class ResAnimationConfig(source: String) {
    /**
     * [sourcePath] Url
     */
    var sourcePath: String = source
        set(path) {
            val switches18 = SwordSwitches.switches18
            // Bit 4 of switches18[253] sends the new path to SwordProxy; if supported, the old
            // value stays. The constructor value is stored directly and never passes through this
            // check.
            if (switches18 != null && (switches18[253].toInt() shr 4 and 1) > 0) {
                val suspicious = SwordProxy.proxyOneArg(path, this, 42829)
                if (suspicious.isSupported) {
                    return
                }
            }
            field = path
        }

    /**
     * [loop] 是否无限循环
     * [repeatCount]         循环次数
     */
    var loop: Boolean? = null
    var repeatCount: Int? = null

    /**
     * [autoPlay] 下载成功自动播放标记
     */
    var autoPlay: Boolean = true

    /**
     * 停止前，返回到某一帧的接口
     */
    var toProgress = 1f

    /**
     * Defaults to contain but may also be set to null.
     */
    var resizeMode: String? = "contain"


    /**
     * Stays TYPE_UNKNOWN until set, and ResAnimationFactory returns no player for that code.
     */
    var type: Int = TYPE_UNKNOWN
    var config: AnimResConfig? = null
    var lottieExtra: LottieExtra? = null

    /** The setter under the name the lottie player calls. */
    @JvmName("assignLottieExtra")
    fun setLottieExtra(extra: LottieExtra?) {
        // The JVM name differs from the property's own generated setLottieExtra; both store the
        // same field.
        lottieExtra = extra
    }

    var minProgress = 0f

    /**
     * [resFile] 资源存放地址
     */
    var resFile: File? = null

    companion object {
        const val CONFIG_JSON = "config.json"
        const val RESOURCE = "resource_1"

        const val TYPE_UNKNOWN = 0
        const val TYPE_FRAME = 1
        const val TYPE_LOTTIE = 2
        const val TYPE_VIDEO = 3
        /**
         * No code 4 is defined; the factory builds players for 1, 2, 3 and 5 only.
         */
        const val TYPE_PAG = 5
    }
}
