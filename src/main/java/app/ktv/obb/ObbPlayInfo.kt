/*
 * Value holder for three nullable string ids. Equality, hashing and text are all built from those
 * three ids, and each method first runs the SwordProxy switch check.
 */
package app.ktv.obb

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ObbPlayInfo(val mikeId: String?, val strMikeSongId: String?, val songMid: String?) {

    /**
     * Compares all three ids with null-aware equality, so two nulls in the same field count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[41].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(other, this, 5135)
            if (proxy.isSupported) {
                return (proxy.result as Boolean)
            }
        }
        if (this === other) return true
        if (other !is ObbPlayInfo) return false

        if (mikeId != other.mikeId) return false
        if (strMikeSongId != other.strMikeSongId) return false
        if (songMid != other.songMid) return false

        return true
    }

    override fun hashCode(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[41].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 5129)
            if (proxy.isSupported) {
                return (proxy.result as Int)
            }
        }
        // Uses the usual 31-multiplier mix with 0 for null, consistent with equals. For example,
        // if only mikeId is set with hash h, the result is 31 * 31 * h = 961h, and overflow wraps.
        var result = mikeId?.hashCode() ?: 0
        result = 31 * result + (strMikeSongId?.hashCode() ?: 0)
        result = 31 * result + (songMid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[38].toInt() shr 3 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 5108)
            if (proxy.isSupported) {
                return (proxy.result as String)
            }
        }
        // The label reads KtvObbPlayInfo rather than the class name, only mikeId is quoted, and a
        // null id prints as null.
        return "KtvObbPlayInfo(mikeId='$mikeId', strMikeSongId=$strMikeSongId, songMid=$songMid)"
    }
}
