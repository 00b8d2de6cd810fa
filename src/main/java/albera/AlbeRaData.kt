/*
 * Holds an optional list of download assets, with equality, hashing and text form based on that
 * list alone. Each of the three methods first checks one bit of a shared switch byte array and,
 * when that bit is set and the proxy reports support, returns the proxy's result instead of
 * running its own body.
 */
package albera

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

data class AlbeRaData(
    val resources: List<DownloadAssetData>? = null
) {
    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        // A null switch array skips the proxy entirely and falls through to the plain comparison.
        if (switches20 != null && ((switches20[167].toInt() shr 4) and 1) > 0) {
            SwordProxy.proxyOneArg(other, this, 46941).let {
                if (it.isSupported) return it.result as Boolean
            }
        }

        if (this === other) return true
        if (other !is AlbeRaData) return false

        // Lists compare element by element in order, so both the order and each
        // DownloadAssetData.equals decide the result.
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[167].toInt() shr 0) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46937).let {
                if (it.isSupported) return it.result as Int
            }
        }

        return resources?.hashCode() ?: 0
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[166].toInt() shr 4) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46933).let {
                if (it.isSupported) return it.result as String
            }
        }

        return "AlbeRaData(resources=$resources)"
    }
}
