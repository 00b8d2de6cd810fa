/*
 * Holds one frame of audio visualization data, an amplitude plus an FFT float array, as a mutable
 * holder that update() overwrites in place and returns. Equality and hashing go by value, and the
 * array is compared by its contents. Each method first checks one bit of SwordSwitches.switches20.
 * When that bit is set and SwordProxy reports the call supported, the method returns the proxy's
 * result instead of running its own body.
 */
package com.tencent.karaoke.module.record.template.audiovisualization.cache

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Arrays

class VisualData(
    var amplitude: Float,
    var fftData: FloatArray
) {
    /**
     * Keeps the caller's array reference itself, so later writes to that array show through this
     * object. Returning this lets one instance be refilled frame after frame.
     */
    fun update(amplitude: Float, fftData: FloatArray): VisualData {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[176].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(amplitude, fftData), this, 47009)
            if (proxyResult.isSupported) return proxyResult.result as VisualData
        }
        this.amplitude = amplitude
        this.fftData = fftData
        return this
    }

    override fun equals(obj: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[180].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(obj, this, 47042)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        if (this === obj) return true
        if (obj?.javaClass != VisualData::class.java) return false
        val data = obj as VisualData
        if (amplitude != data.amplitude) return false
        // Arrays.equals compares length and then each element, so two instances holding separate
        // arrays with equal contents are equal.
        if (!Arrays.equals(fftData, data.fftData)) return false
        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[181].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47052)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        // Example: amplitude 0f has bits 0, and an empty fftData hashes to 1, so the result is 31
        // * 0 + 1 = 1.
        var result = java.lang.Float.floatToIntBits(amplitude)
        result = 31 * result + Arrays.hashCode(fftData)
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[177].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47019)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        // The text leaves fftData out.
        return "VisualData:[amplitude: $amplitude]"
    }
}
