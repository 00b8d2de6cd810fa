/*
 * Pairs an unpacked resource directory with its parsed config, and resolves the animation file and
 * the detect type from that config.
 */
package com.lordaren.ralroza.lightsdk.anim

import java.io.File

class AnimRes(val resDir: File, val config: AnimConfig) {
    fun getFile(): File {
        return File(resDir, config.filePath)
    }

    fun isFaceAgent(): Boolean {
        // An exact, case-sensitive match; a null detectType counts as neither face nor hand.
        return config.detectType == "FACE_AGENT"
    }

    fun isHandAgent(): Boolean {
        return config.detectType == "HAND_AGENT"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimRes) return false

        if (resDir != other.resDir) return false
        // AnimConfig declares no equals, so configs match only when they are the same instance.
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resDir.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimRes(resDir=$resDir, config=$config)"
    }
}
