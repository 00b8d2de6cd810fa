/*
 * Holds a user id and a time stamp as a value. equals stays the generated two-field comparison,
 * while hashCode and toString first let SwordProxy supply the result when their switch bit is set.
 */
package app.galdebex

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class GameUserData(
    val uid: Long,
    val timeStamp: Long,
) {
    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[86].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43889)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Mixes the two Long hashes with factor 31 over the same fields that equals compares; uid
        // 1 and timeStamp 2 give 1 * 31 + 2 = 33.
        return uid.hashCode() * 31 + timeStamp.hashCode()
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[85].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43885)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "GameUserData(uid=$uid, timeStamp=$timeStamp)"
    }
}
