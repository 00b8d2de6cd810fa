/*
 * Holds two mutable float volume biases, one named for vocals and one for accompaniment, and gives
 * them value equality, hashing and a text form. Each method first tests a bit in
 * SwordSwitches.switches20. When that bit is set and SwordProxy reports the call as supported, the
 * method returns the proxy's result instead of running its own body.
 */
package audio.volume

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class VolumeBiasData(
    var autoVocVolumeBias: Float,
    var autoAccVolumeBias: Float
) {

    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[205].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 47242);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        if (this === other) {
            return true
        }
        if (other !is VolumeBiasData) {
            return false
        }
        // compareTo rather than == treats NaN as equal to NaN and keeps 0.0f apart from -0.0f,
        // which matches Float.hashCode used below.
        return autoVocVolumeBias.compareTo(other.autoVocVolumeBias) == 0 &&
                autoAccVolumeBias.compareTo(other.autoAccVolumeBias) == 0
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[204].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47239);
            if (result.isSupported) {
                return result.result as Int;
            }
        }
        var result = autoVocVolumeBias.hashCode()
        // Both fields are var, so changing either bias after the object is placed in a hash-based
        // collection changes its hash.
        result = 31 * result + autoAccVolumeBias.hashCode()
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[204].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47234);
            if (result.isSupported) {
                return result.result as String;
            }
        }
        return "AutoVoiceVolumeBiasData(" +
                "autoVocVolumeBias=" + autoVocVolumeBias + ", " +
                "autoAccVolumeBias=" + autoAccVolumeBias + ")"
    }
}
