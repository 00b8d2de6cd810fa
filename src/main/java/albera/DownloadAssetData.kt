/*
 * Describes one asset by its type, local file path, optional remote address and duration, and
 * converts it into an AnuAsset. The local path setter and every method start with a switch-bit
 * check that may hand the call to a proxy. For the setter, a supported proxy call leaves the old
 * path in place, and for the others the proxy's result is returned unchanged. Equality and hashing
 * cover all four stored values, including the mutable ones, so changing a field after insertion
 * into a hashed collection alters its hash.
 */
package albera

import meltevel.AnuAsset
import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DownloadAssetData(
    val type: AnuAssetType,
    localPath: String,
    var remoteUrl: String?,
    var duration: Long
) {

    /**
     * A constructor property cannot carry a custom setter, so the parameter is copied into this
     * body property.
     */
    var localPath: String = localPath
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[167].toInt() shr 3) and 1) > 0) {
                SwordProxy.proxyOneArg(value, this, 46940).let {
                    // Returning here skips the assignment, so the field keeps its previous value.
                    if (it.isSupported) return
                }
            }

            field = value
        }

    fun toAssetData(): AnuAsset {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[168].toInt() shr 0) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46945).let {
                if (it.isSupported) return it.result as AnuAsset
            }
        }

        // The duration fills both of the last two slots, with 0 before them; for example, duration
        // 5000 gives (type, localPath, 0, 5000, 5000).
        return AnuAsset(
            type,
            localPath,
            0,
            duration,
            duration
        )
    }

    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[172].toInt() shr 6) and 1) > 0) {
            SwordProxy.proxyOneArg(other, this, 46983).let {
                if (it.isSupported) return it.result as Boolean
            }
        }

        if (this === other) return true
        if (other !is DownloadAssetData) return false

        if (type != other.type) return false
        if (localPath != other.localPath) return false
        if (remoteUrl != other.remoteUrl) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[172].toInt() shr 0) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46977).let {
                if (it.isSupported) return it.result as Int
            }
        }

        // Uses the usual 31-multiplier scheme over the same four fields equals compares, with a
        // null remoteUrl counting as 0, so equal objects hash alike.
        var result = type.hashCode()
        result = 31 * result + localPath.hashCode()
        result = 31 * result + (remoteUrl?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[170].toInt() shr 6) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46967).let {
                if (it.isSupported) return it.result as String
            }
        }

        return "DownloadAssetData(type=$type, localPath=$localPath, remoteUrl=$remoteUrl, duration=$duration)"
    }


}
